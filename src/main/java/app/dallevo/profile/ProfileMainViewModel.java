/*
 * Holds the profile screen's daily OTP state: the device ID, profile and repository used for
 * requests, a subscription handle, and LiveData streams for the status result and the loading
 * flag.
 */
package app.dallevo.profile;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.LiveData;

import app.model.ActivationStatus;
import app.navigation.Result;
import app.repository.otp.DalleVoRepository;

import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ProfileMainViewModel extends ViewModel {
    public String deviceId;
    public Profile profile;
    public DalleVoRepository dalleVoRepository;
    public Disposable disposable;
    public final LiveData<Result<ActivationStatus>> dalleVoStatus = new MutableLiveData<>();
    public final LiveData<Boolean> loading = new MutableLiveData<>();

}
