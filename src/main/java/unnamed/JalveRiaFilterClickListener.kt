/*
 * Handles clicks on the nice-number search screen by id: running a pattern search, clearing the
 * filter, paying for the selected number, or opening the filter activity. Search and clear both
 * set the query, reset the view model to page 1 and reload. Payment wraps TransactionEmitter in an
 * Rx Single, subscribes on the IO scheduler with a BookingObserver, and keeps that observer on the
 * view model.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.gartaren.BookingObserver
import app.gartaren.JalveRiaFragment
import app.gartaren.TransactionEmitter
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.axis_spot.jalveria.fragment.FilterJalveRiaActivity
import com.google.gson.Gson

class JalveRiaFilterClickListener(
    val id: Int,
    val target: Any
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (id) {
      0 -> {
        val target = target as JalveRiaFragment

        val activity = target.requireActivity()
        val currentFocus = activity.currentFocus
        // The keyboard is hidden only when some view has focus, because its window token is needed
        // for the call.
        if (currentFocus != null) {
          val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }

        target.showResetButton(false)
        target.setFooterVisible(false)

        val numbers = target.getPattern()

        with(target.viewModel) {
          query = numbers
          // The page is reset to 1 before reloading, so the new query starts from its first page.
          page = 1
          loadNiceNumbers()
        }
      }

      1 -> { //clear filter
        val target = target as JalveRiaFragment
        (target.findCachedView(R.id.input_num_1) as EditText).text.clear()
        (target.findCachedView(R.id.input_num_2) as EditText).text.clear()
        (target.findCachedView(R.id.input_num_3) as EditText).text.clear()
        (target.findCachedView(R.id.input_num_4) as EditText).text.clear()
        target.setFooterVisible(false)
        target.showResetButton(false)
        target.updatePatternState()

        with(target.viewModel) {
          query = ""
          page = 1
          loadNiceNumbers()
        }

        // Only the clear branch resets the scroll listener's finished flag, after the reload has
        // started; the search branch leaves it unchanged.
        target.endlessScrollListener.finished = false
      }

      2 -> { //payment
        val target = target as JalveRiaFragment
        val viewModel = target.viewModel
        val selectedJalveRia = viewModel.selectedNumber
        val currentError = viewModel.paymentError as MutableLiveData<Throwable>
        if (selectedJalveRia != null) {
          val currentState = viewModel.paymentCompletedLiveData as MutableLiveData<Boolean>
          // The completion LiveData is set to true before the request is built; with no selected
          // number, an exception is posted to paymentError instead and nothing is sent.
          currentState.value = true
          val request = io.reactivex.Single.create(TransactionEmitter(viewModel, selectedJalveRia))
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          val observer = BookingObserver(viewModel, currentState, currentError)
          request.subscribe(observer)
          viewModel.disposable = observer
        } else {
          currentError.value = Exception("No nice number hass been selected")
        }
      }
      3 -> { //open filter screen
        val target = target as JalveRiaFragment
        val lastSubCategories = target.viewModel.categories
        // The view model's current categories are turned into JSON with Gson and passed as the
        // last_filter extra, with the result expected under request code 10.
        val json = Gson().toJson(lastSubCategories)
        val intent = Intent(target.requireContext(), FilterJalveRiaActivity::class.java)
        intent.apply { putExtra("last_filter", json) }
        target.startActivityForResult(intent, 10)
      }
      else -> throw NullPointerException()
    }
  }
}
