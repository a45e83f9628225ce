/*
 * Holds the streams that UpgradeDetailFragment observes, plus the OTP it stores. Each stream is
 * typed as LiveData but created as MutableLiveData.
 */
package app.ralvavex.ui2;

import androidx.lifecycle.LiveData;

import app.model.OtpSimCardUpgrade;
import app.navigation.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class UpgradeViewModel extends ViewModel {
    public final LiveData<Result<Integer>> resultCodeEvent = new MutableLiveData<>();
    public final LiveData<Boolean> isLoading = new MutableLiveData<>();
    public final LiveData<List<InvalidInputType>> upgradeItems = new MutableLiveData<>();
    /**
     * Plain field with no observers; the fragment sets it before attaching its observers.
     */
    public OtpSimCardUpgrade otpData;
    public final LiveData<Result<OtpSimCardUpgrade>> otpEvent = new MutableLiveData<>();
    public final LiveData<Boolean> isSuccess = new MutableLiveData<>();
    public final LiveData<Boolean> isAgreed = new MutableLiveData<>();
}
