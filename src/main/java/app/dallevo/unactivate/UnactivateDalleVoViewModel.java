/*
 * Holds the deactivation sheet's state: the loading and result streams that the subscriber posts
 * to, plus the repository, profile and device ID that the sheet fills in once its checks pass.
 */
package app.dallevo.unactivate;

import androidx.lifecycle.LiveData;

import app.navigation.Result;
import app.repository.otp.DalleVoRepository;

import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

public final class UnactivateDalleVoViewModel extends ViewModel {
    public final LiveData<Boolean> loading = new MutableLiveData<>();
    public final LiveData<Result<Unit>> result = new MutableLiveData<>();
    public DalleVoRepository otpService;
    public Profile profile;
    public String deviceId;

}
