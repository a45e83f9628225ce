/*
 * An RxJava single observer that turns an outcome into LiveData updates. It clears the loading
 * state, then posts Success(0) or Failure with the error. postValue allows this to run off the
 * main thread.
 */
package app.ralvavex.otp;

import app.navigation.Result;

import androidx.lifecycle.MutableLiveData;

public final class OtpRequestObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final MutableLiveData $loadingState;
    public final MutableLiveData $resultState;

    @Override
    public void onSuccess(Object o) {
        // Loading is cleared before the result is posted, in both success and error.
        this.$loadingState.postValue(Boolean.valueOf(false));
        this.$resultState.postValue(new Result.Success<>(Integer.valueOf(0)));
    }

    @Override
    public void onError(Throwable error) {
        this.$loadingState.postValue(Boolean.valueOf(false));
        this.$resultState.postValue(new Result.Failure<>(error));
    }

    public OtpRequestObserver(MutableLiveData loadingState, MutableLiveData resultState) {
        this.$loadingState = loadingState;
        this.$resultState = resultState;
    }
}
