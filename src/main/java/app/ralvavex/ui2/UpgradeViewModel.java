package app.ralvavex.ui2;

import androidx.lifecycle.LiveData;

import app.model.OtpSimCardUpgrade;
import app.navigation.Result;

import g1.o.p;
import g1.o.v;

import java.util.List;

/**
 * Screen state for the upgrade detail. The fragment sets otpData and observes every LiveData
 * field.
 */
public final class UpgradeViewModel extends v {
    public final LiveData<Result<Integer>> resultCodeEvent = new p<>();
    public final LiveData<Boolean> isLoading = new p<>();
    public final LiveData<List<UpgradeItem>> upgradeItems = new p<>();
    public OtpSimCardUpgrade otpData;
    public final LiveData<Result<OtpSimCardUpgrade>> otpEvent = new p<>();
    public final LiveData<Boolean> isSuccess = new p<>();
    public final LiveData<Boolean> isAgreed = new p<>();
}
