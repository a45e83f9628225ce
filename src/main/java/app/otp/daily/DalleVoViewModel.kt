/*
 * Holds the state for the daily OTP flow, with repositories, profile and device ID assigned from
 * outside after construction. The LiveData fields are exposed read-only, and the action classes
 * cast them to MutableLiveData to write them. runIfInitialized runs an action only when both
 * repositories and the profile are set; otherwise it posts an exception to errorLiveData, and a
 * successful run resets that error to null.
 */
package app.otp.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Otp
import com.dortedex.axisgrosir.model.Profile
import app.repository.otp.DalleVoRepository
import app.repository.otp2.OtpRepository
import app.navigation.Result

class DalleVoViewModel : ViewModel() {

	lateinit var dalleVoRepository: DalleVoRepository
	val validateDalleVoLiveData: LiveData<Boolean> = MutableLiveData()
	val dalleVoLiveData: LiveData<Result<Otp>> = MutableLiveData()
	val otpLiveData: LiveData<Result<Unit>> = MutableLiveData()
	val dalleVoVerifiedLiveData: LiveData<Boolean> = MutableLiveData()
	val otpSentLiveData: LiveData<Boolean> = MutableLiveData()
	val errorLiveData: LiveData<Throwable> = MutableLiveData()

	lateinit var profile: Profile
	lateinit var deviceID: String
	lateinit var otpRepository: OtpRepository


	/**
	 * Holds the subscription of the action started most recently; each new action overwrites it.
	 */
	var disposable: io.reactivex.disposables.Disposable? = null

	fun runIfInitialized(action: () -> Unit) {
		(errorLiveData as MutableLiveData<Throwable?>).setValue(if (this::dalleVoRepository.isInitialized &&
			this::profile.isInitialized &&
			this::otpRepository.isInitialized
		) {
			action()
			null
		} else {
			// Each property appears in the message as its value, or as null when it is still
			// unset.
			Exception("Required property is not initialized correctly, " +
				"repo : ${if (this::dalleVoRepository.isInitialized) dalleVoRepository else null}, " +
				"profile: ${if (this::profile.isInitialized) profile else null}, " +
				"otp repo: ${if (this::otpRepository.isInitialized) otpRepository else null}")
		})
	}
}
