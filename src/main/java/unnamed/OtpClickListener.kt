/*
 * Handles clicks on an ActivateDalleVoSheet by selector: 0 requests an OTP for the profile's
 * msisdnForOtp value on the IO scheduler, 1 and 2 dismiss the sheet, and any other selector
 * throws.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dallevo.activate.ActivateDalleVoSheet
import app.dallevo.activate.ActivateDalleVoSubscriber
import app.navigation.Result
import io.reactivex.schedulers.Schedulers

class OtpClickListener(private val selector: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(selector) {
            0 -> with(target as ActivateDalleVoSheet) {
                val loading = viewModel.loading as MutableLiveData<Boolean>
                // Loading turns on before the OTP request starts. ActivateDalleVoSubscriber
                // receives both loading and result.
                loading.value = true
                val result = viewModel.result as MutableLiveData<Result<Unit>>
                // Only subscribeOn is set, so nothing here moves the subscriber's callbacks onto
                // the main thread.
                viewModel.otpService.requestOtp(viewModel.profile.msisdnForOtp())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ActivateDalleVoSubscriber(loading, result))
            }
            // Two selectors share the same dismiss action.
            1, 2 -> with(target as ActivateDalleVoSheet) {
                dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
