/*
 * Feeds the outcome of the daily OTP status request into the profile view model's LiveData.
 * Loading is cleared first, then a Success carrying the ActivationStatus or a Failure carrying the
 * error is posted.
 */
package app.dallevo.profile;

import io.reactivex.observers.DisposableSingleObserver;

import app.model.ActivationStatus;
import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;

import androidx.lifecycle.MutableLiveData;

public final class DalleVoStatusSubscriber extends DisposableSingleObserver {
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData resultLiveData;

    public DalleVoStatusSubscriber(MutableLiveData<Boolean> loadingLiveData, MutableLiveData<Result<ActivationStatus>> resultLiveData) {
        this.loadingLiveData = loadingLiveData;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the single emits anything other than an
        // ActivationStatus.
        ActivationStatus t = (ActivationStatus) o;
        this.loadingLiveData.postValue(false);
        this.resultLiveData.postValue(new Success(t));
    }

    @Override
    public void onError(Throwable e) {
        this.loadingLiveData.postValue(false);
        this.resultLiveData.postValue(new Failure(e));
    }
}
