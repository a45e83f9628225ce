package app.payment.pin;

import androidx.lifecycle.LiveData;

import com.dortedex.axisgrosir.model.Profile;

import app.model.PinVallevo;
import app.navigation.Result;

import g1.o.p;
import g1.o.v;

/**
 * Screen state for the pin step. pinResult carries the Result type that PinVallevoResultObserver
 * reads.
 */
public final class PinVallevoViewModel extends v {

    public final LiveData<Boolean> isSubmitting = new p<>();

    public final LiveData<Result<PinVallevo>> pinResult = new p<>();

    public final LiveData<Boolean> isLoading = new p<>();

    public Profile profile;
}
