/*
 * Handles clicks on the number-injection screen: id 0 closes the activity, id 1 validates and
 * submits the phone number and ICCID, and id 2 navigates to the ICCID help page. Submitting sets
 * loading to true. It then subscribes to the repository request on the IO scheduler, with a
 * ResultDispatcher that gets the loading, result and error LiveData, and stores the subscription
 * on the view model.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.model.InjectPhoneNumber
import app.model.PaymentTransaction as PairingTransaction
import app.route.viewmodel.RouteViewModel.Page
import app.jalveria.tembaknomor.InputKind as InputField
import app.jalveria.tembaknomor.ResultDispatcher
import app.jalveria.tembaknomor.TembakNomorFragment
import com.dortedex.axisgrosir.R

class JalveRiaClickListener(
  val id: Int,
  val target: Any
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(id) {
      0 -> (target as TembakNomorFragment).requireActivity().finish()
      1 -> {
        val target = target as TembakNomorFragment
        val phoneNumber = (target.findCachedView(R.id.txt_no_hp) as EditText).text.toString()
        val iccid = (target.findCachedView(R.id.txt_kode_produksi_sim) as EditText).text.toString()
        val viewModel = target.viewModel
        // Collect the inputs whose length is out of range
        val invalidFields = ArrayList<InputField>()
        // A phone number needs at least 12 characters and an ICCID 18 to 20, so an 11-character
        // number with a 19-character ICCID flags only the phone field.
        if (phoneNumber.length < 12) {
          invalidFields.add(InputField.PHONE_NUMBER)
        }
        if (iccid.length < 18 || iccid.length > 20) {
          invalidFields.add(InputField.ICCID)
        }
        if (invalidFields.isNotEmpty()) {
          (viewModel.validationErrors as MutableLiveData<List<InputField>>).value = invalidFields
        } else {
          val isLoading = viewModel.loading as MutableLiveData<Boolean>
          val pairingTransaction = viewModel.result as MutableLiveData<PairingTransaction>
          val error = viewModel.error as MutableLiveData<Throwable>
          val injection = InjectPhoneNumber(phoneNumber, iccid, null)
          isLoading.value = true
          val request = viewModel.repository
            .submitUpgrade(injection, viewModel.transaction)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          val observer = request.subscribe(ResultDispatcher(isLoading, pairingTransaction, error))
          // Assigning the subscription replaces any earlier one the view model held.
          viewModel.disposable = observer
        }
      }

      2 -> {
        val target = target as TembakNomorFragment
        target.listener?.navigate(Page.HELP_ICCID, null)
      }
      else -> throw NullPointerException()
    }
  }
}
