package app.otp.daily

import androidx.lifecycle.MutableLiveData
import com.dortedex.axisgrosir.utils.Result

class SendOtpAction(val viewModel: DalleVoViewModel) : () -> Unit {

	override fun invoke() {
		val otpSent = viewModel.otpSentLiveData as MutableLiveData<Boolean>
		otpSent.j(true)
		val otp = viewModel.otpLiveData as MutableLiveData<Result<Unit>>
		// The profile must already be set; runIfInitialized checks this before running the action.
		val request = viewModel.otpRepository.requestOtp(viewModel.profile.phoneNumber)
			.d(i1.a.s.a.a_4)
		val observer = ResultObserver(otpSent, otp)
		request.b(observer)
		viewModel.disposable = observer
	}
}
