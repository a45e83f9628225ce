/*
 * Routes a click to one of the actions of an UnactivateDalleVoSheet chosen by selector: 0 starts a
 * deactivation request through the sheet's view model on the IO scheduler, and 1 and 2 both
 * dismiss the sheet.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dallevo.unactivate.UnactivateDalleVoSheet
import app.dallevo.unactivate.UnactivateDalleVoSubscriber
import app.model.ActivationStatus
import app.navigation.Result
import io.reactivex.schedulers.Schedulers

/**
 * Every accepted selector casts target to UnactivateDalleVoSheet. Any other selector throws.
 */
class DalleVoClickListener(private val selector: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(selector) {
            0 -> with(target as UnactivateDalleVoSheet) {
                // These casts assume the view model exposes loading and result as MutableLiveData;
                // any other runtime type fails with ClassCastException.
                val loading = viewModel.loading as MutableLiveData<Boolean>
                val result = viewModel.result as MutableLiveData<Result<Unit>>
                // Loading turns on synchronously on the clicking thread, before the request is
                // subscribed; UnactivateDalleVoSubscriber receives the same loading and result
                // LiveData to report the outcome.
                loading.value = true
                viewModel.otpService.toggleDalleVo("", viewModel.profile, ActivationStatus.NON_ACTIVE, viewModel.deviceId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(UnactivateDalleVoSubscriber(loading, result))
            }
            1, 2 -> with(target as UnactivateDalleVoSheet) {
                dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
