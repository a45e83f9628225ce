package app.payment.pin;

import androidx.lifecycle.LiveData;

import com.dortedex.axisgrosir.model.Profile;

import app.model.PinVallevo;
import app.navigation.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Screen state for the pin step. pinResult carries the Result type that PinVallevoResultObserver
 * reads.
 */
public final class PinVallevoViewModel extends ViewModel {

    public final LiveData<Boolean> isSubmitting = new MutableLiveData<>();

    public final LiveData<Result<PinVallevo>> pinResult = new MutableLiveData<>();

    public final LiveData<Boolean> isLoading = new MutableLiveData<>();

    public Profile profile;
}
