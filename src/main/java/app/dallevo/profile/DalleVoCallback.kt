package app.dallevo.profile

import androidx.lifecycle.MutableLiveData
import app.dallevo.unactivate.UnactivateDalleVoSheet
import app.model.ActivationStatus
import app.navigation.Result

/**
 * Callback that is invoked after user has successfully unactivate daily OTP.
 * The callback will flip the state of daily OTP to NON ACTIVE.
 *
 */
class DalleVoCallback(private val profileMainFragment: ProfileMainFragment): UnactivateDalleVoSheet.OnUnactivatedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onUnactivated() {
        // The toggle image is switched off right away, without waiting for the status update
        // below.
        profileMainFragment.setOtpToggle(false)
        val data: MutableLiveData<Result<ActivationStatus>> =
            profileMainFragment.viewModel.dalleVoStatus as MutableLiveData<Result<ActivationStatus>>
        // postValue may be called from any thread. Observers receive NON_ACTIVE later, on the main
        // thread.
        data.postValue(Result.Success(ActivationStatus.NON_ACTIVE))
    }

}
