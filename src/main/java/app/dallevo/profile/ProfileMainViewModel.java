package app.dallevo.profile;

import androidx.lifecycle.LiveData;

import app.model.ActivationStatus;
import app.navigation.Result;
import app.repository.otp.DalleVoRepository;

import com.dortedex.axisgrosir.model.Profile;

import g1.o.p;
import g1.o.v;

/**
 * State for the profile screen's daily OTP status. Both holders are final, so observers attached
 * once keep receiving later results.
 */
public final class ProfileMainViewModel extends v {
    public String msisdn;
    public Profile profile;
    public DalleVoRepository dalleVoService;
    public i1.a.n.b disposable;
    public final LiveData<Result<ActivationStatus>> dalleVoStatus = new p<>();
    public final LiveData<Boolean> loading = new p<>();

}
