/*
 * Holds the state of the OTP step of a SIM card upgrade: four lateinit inputs set from outside,
 * plus LiveData streams exposed read-only and cast to MutableLiveData internally by the action
 * classes. run is the guard that the action objects, which implement () -> Unit, fit into.
 */
package app.ralvavex.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.DetailSimCardUpgrade
import app.model.OtpSimCardUpgrade
import app.repository.upgrade.SimCardUpgradeRepository
import com.dortedex.axisgrosir.model.Profile
import app.navigation.Result

import io.reactivex.disposables.Disposable

class OtpViewModel : ViewModel() {
    internal lateinit var receivedOtp: OtpSimCardUpgrade
    internal lateinit var repository: SimCardUpgradeRepository
    internal lateinit var profile: Profile
    internal lateinit var upgradeDetail: DetailSimCardUpgrade
    /**
     * Holds the Disposable of the submit request started by SubmitOtpAction.
     */
    @JvmField internal var subscription: Disposable?= null
    val validateOtpLiveData : LiveData<Boolean> = MutableLiveData()
    val receivedOtpLiveData : LiveData<Result<OtpSimCardUpgrade>> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = MutableLiveData()
    val submitResultLiveData : LiveData<Result<Int>> = MutableLiveData()
    val submitLoadingLiveData: LiveData<Boolean> = MutableLiveData()
    val errorLiveData : LiveData<Throwable?> = MutableLiveData()

    // lets the action classes check the lateinit state of receivedOtp
    internal val hasReceivedOtp: Boolean
        get() = this::receivedOtp.isInitialized

    /**
     * Runs action only when all four inputs are set and then posts null to errorLiveData.
     * Otherwise the action is skipped and an Exception is posted instead. The value is set
     * synchronously, so run must be called on the main thread.
     */
    fun run(action: () -> Unit) {
        errorLiveData as MutableLiveData
        errorLiveData.value= when{
            this::receivedOtp.isInitialized
                    && this::repository.isInitialized
                    && this::profile.isInitialized
                    && this::upgradeDetail.isInitialized -> {
                    action()
                    null
            }
            else -> Exception("Required property is not initialized correctly, sim card : ${this::receivedOtp.isInitialized}, repo : ${this::repository.isInitialized}, profile ${this::profile.isInitialized}")
        }
    }

}
