package app.otp.daily

import androidx.lifecycle.MutableLiveData
import app.model.ActivationStatus
import com.dortedex.axisgrosir.model.Otp
import com.dortedex.axisgrosir.utils.Result
import d.l.a.i

class ValidateDalleVoAction(
	private val viewModel: DalleVoViewModel,
	private val otp: String
) : () -> Unit {

	override fun invoke() {
		// priority 3 is debug; the OTP value itself is not logged
		i.a.a(3, "InputDalleVoVM", "OTP : ***", null)
		// Nothing runs unless the validate flag currently holds true; a null or false value leaves
		// every live data untouched.
		viewModel.validateDalleVoLiveData.value.apply {
			if (this == true) {
				val dalleVoVerified = viewModel.dalleVoVerifiedLiveData as MutableLiveData<Boolean>
				dalleVoVerified.j(true)
				val dalleVo = viewModel.dalleVoLiveData as MutableLiveData<Result<Otp>>
				val request = viewModel.dalleVoRepository.toggleDalleVo(otp, viewModel.profile, ActivationStatus.ACTIVE, viewModel.deviceID)
					.d(i1.a.s.a.a_4)
				val observer = OtpActivationObserver(this@ValidateDalleVoAction, dalleVoVerified, dalleVo)
				request.b(observer)
				// The observer is kept as the view model's disposable, replacing any earlier
				// reference.
				viewModel.disposable = observer
			}
		}
	}
}
