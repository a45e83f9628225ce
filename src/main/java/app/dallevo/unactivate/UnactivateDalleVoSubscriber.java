/*
 * Connects the deactivation request's RxJava single to the sheet's LiveData. Each completion
 * becomes a cleared loading flag followed by a Success or Failure result.
 */
package app.dallevo.unactivate;

import io.reactivex.observers.DisposableSingleObserver;

import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class UnactivateDalleVoSubscriber extends DisposableSingleObserver {
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData resultLiveData;

    public UnactivateDalleVoSubscriber(MutableLiveData<Boolean> loadingLiveData, MutableLiveData<Result<Unit>> resultLiveData) {
        this.loadingLiveData = loadingLiveData;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object t) {
        // Any emitted value is reduced to Success(Unit.INSTANCE). Loading is cleared first on both paths.
        this.loadingLiveData.postValue(false);
        this.resultLiveData.postValue(new Success(Unit.INSTANCE));
    }

    @Override
    public void onError(Throwable e) {
        // The error is wrapped unchanged so UnactivateResultObserver can pick a message by its
        // type.
        this.loadingLiveData.postValue(false);
        this.resultLiveData.postValue(new Failure(e));
    }
}
