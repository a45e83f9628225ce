/*
 * Bridges an RxJava single into the activation sheet's LiveData. Each outcome first posts false to
 * the loading stream, then posts either a Success wrapping Unit or a Failure wrapping the error to
 * the result stream.
 */
package app.dallevo.activate;

import io.reactivex.observers.DisposableSingleObserver;

import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class ActivateDalleVoSubscriber extends DisposableSingleObserver {
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData resultLiveData;

    public ActivateDalleVoSubscriber(MutableLiveData<Boolean> loadingLiveData, MutableLiveData<Result<Unit>> resultLiveData) {
        this.loadingLiveData = loadingLiveData;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object t) {
        // postValue hands the value to the main thread, so these callbacks can run on any
        // scheduler thread.
        this.loadingLiveData.postValue(false);
        this.resultLiveData.postValue(new Success(Unit.INSTANCE));
    }

    @Override
    public void onError(Throwable e) {
        this.loadingLiveData.postValue(false);
        this.resultLiveData.postValue(new Failure(e));
    }
}
