/*
 * Delivers the outcome of a single OTP request to two LiveData streams. Loading is switched off
 * first, then the result is posted as Result.Success wrapping an OtpSimCardUpgrade, or as
 * Result.Failure wrapping the error.
 */
package app.ralvavex.phone;

import app.model.OtpSimCardUpgrade;
import app.navigation.Result;

import androidx.lifecycle.MutableLiveData;

public final class RequestObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final MutableLiveData $loadingLiveData;
    public final MutableLiveData $resultLiveData;

    public RequestObserver(MutableLiveData loadingLiveData, MutableLiveData resultLiveData) {
        this.$loadingLiveData = loadingLiveData;
        this.$resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object o) {
        OtpSimCardUpgrade otpSimCardUpgrade = (OtpSimCardUpgrade) o;
        // postValue is used so these callbacks may run off the main thread.
        this.$loadingLiveData.postValue(Boolean.FALSE);
        this.$resultLiveData.postValue(new Result.Success<>(otpSimCardUpgrade));
    }

    @Override
    public void onError(Throwable error) {
        this.$loadingLiveData.postValue(Boolean.FALSE);
        this.$resultLiveData.postValue(new Result.Failure<>(error));
    }
}
