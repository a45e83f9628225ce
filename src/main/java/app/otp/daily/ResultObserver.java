/*
 * Posts the outcome of a Single that emits Unit to two LiveData: loading is set to false first,
 * then the result is posted as Success or Failure. postValue lets this run off the main thread.
 */
package app.otp.daily;

import app.navigation.Result;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.Unit;

public final class ResultObserver extends DisposableSingleObserver<Unit> {
	public final MutableLiveData loadingLiveData;
	public final MutableLiveData resultLiveData;

	public ResultObserver(MutableLiveData loadingLiveData, MutableLiveData resultLiveData) {
		this.loadingLiveData = loadingLiveData;
		this.resultLiveData = resultLiveData;
	}

	@Override
	public void onSuccess(Unit s) {
		loadingLiveData.postValue(Boolean.FALSE);
		resultLiveData.postValue(new Result.Success<>(s));
	}

	@Override
	public void onError(Throwable e) {
		loadingLiveData.postValue(Boolean.FALSE);
		resultLiveData.postValue(new Result.Failure<>(e));
	}
}
