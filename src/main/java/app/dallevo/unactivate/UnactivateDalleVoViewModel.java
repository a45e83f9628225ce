package app.dallevo.unactivate;

import androidx.lifecycle.LiveData;

import app.navigation.Result;
import app.repository.otp.DalleVoRepository;

import com.dortedex.axisgrosir.model.Profile;

import g1.o.p;
import g1.o.v;

import w0.s;

/**
 * Deactivation sheet state. The sheet fills in deviceId, profile and otpService before it attaches
 * observers to loading and result.
 */
public final class UnactivateDalleVoViewModel extends v {
    public final LiveData<Boolean> loading = new p<>();
    public final LiveData<Result<s>> result = new p<>();
    public DalleVoRepository otpService;
    public Profile profile;
    public String deviceId;

}
