/*
 * Activates the daily OTP feature with an entered code, only when validateDalleVoLiveData
 * currently holds true. It marks verification as started, calls toggleDalleVo with ACTIVE status
 * on the IO scheduler and keeps the observer as the view model's disposable.
 */
package app.otp.daily

import androidx.lifecycle.MutableLiveData
import app.model.ActivationStatus
import app.model.Otp
import app.navigation.Result
import io.reactivex.schedulers.Schedulers
import com.orhanobut.logger.Logger as i

class ValidateDalleVoAction(
	val viewModel: DalleVoViewModel,
	val otp: String
) : () -> Unit {

	override fun invoke() {
		// priority 3 is debug; the OTP value itself is not logged
		i.log(3, "InputDalleVoVM", "OTP : ***", null)
		// Inside apply, this is the Boolean? value, so null or false does nothing. The action
		// itself must be passed as this@ValidateDalleVoAction.
		viewModel.validateDalleVoLiveData.value.apply {
			if (this == true) {
				val dalleVoVerified = viewModel.dalleVoVerifiedLiveData as MutableLiveData<Boolean>
				dalleVoVerified.setValue(true)
				val dalleVo = viewModel.dalleVoLiveData as MutableLiveData<Result<Otp>>
				val request = viewModel.dalleVoRepository.toggleDalleVo(otp, viewModel.profile, ActivationStatus.ACTIVE, viewModel.deviceID)
					.subscribeOn(Schedulers.io())
				val observer = OtpActivationObserver(this@ValidateDalleVoAction, dalleVoVerified, dalleVo)
				request.subscribe(observer)
				viewModel.disposable = observer
			}
		}
	}
}
