package app.dallevo.activate;

import androidx.lifecycle.LiveData;

import app.navigation.Result;
import app.repository.otp2.OtpRepository;

import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

/**
 * Activation sheet state. The sheet sets profile and otpService in onViewCreated before it attaches observers
 * to loading and result.
 */
public final class ActivateDalleVoViewModel extends ViewModel {
    public final LiveData<Boolean> loading = new MutableLiveData<>();
    public final LiveData<Result<Unit>> result = new MutableLiveData<>();
    public OtpRepository otpService;
    public Profile profile;

}
