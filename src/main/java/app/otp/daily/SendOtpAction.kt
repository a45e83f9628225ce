/*
 * Requests an OTP for the profile's phone number: it flags otpSentLiveData true, subscribes a
 * ResultObserver on the IO scheduler and stores that observer as the view model's disposable.
 */
package app.otp.daily

import androidx.lifecycle.MutableLiveData
import app.navigation.Result
import io.reactivex.schedulers.Schedulers

class SendOtpAction(val viewModel: DalleVoViewModel) : () -> Unit {

	override fun invoke() {
		val otpSent = viewModel.otpSentLiveData as MutableLiveData<Boolean>
		otpSent.setValue(true)
		val otp = viewModel.otpLiveData as MutableLiveData<Result<Unit>>
		// Reading the lateinit otpRepository and profile throws if they are unset, so this action
		// is suited to runIfInitialized.
		val request = viewModel.otpRepository.requestOtp(viewModel.profile.phoneNumber)
			.subscribeOn(Schedulers.io())
		val observer = ResultObserver(otpSent, otp)
		request.subscribe(observer)
		viewModel.disposable = observer
	}
}
