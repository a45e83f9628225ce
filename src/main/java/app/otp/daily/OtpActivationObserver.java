/*
 * Receives the outcome of an OTP activation call and posts it to two LiveData. Loading is always
 * reset to false first, then the result is posted either as success with an Otp built from the
 * action or as failure with the error.
 */
package app.otp.daily;

import app.model.Otp;
import app.navigation.Result;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.Unit;

public final class OtpActivationObserver extends DisposableSingleObserver<Unit> {
	public final ValidateDalleVoAction action;
	public final MutableLiveData loadingLiveData;
	public final MutableLiveData resultLiveData;

	public OtpActivationObserver(ValidateDalleVoAction action, MutableLiveData loadingLiveData, MutableLiveData resultLiveData) {
		this.action = action;
		this.loadingLiveData = loadingLiveData;
		this.resultLiveData = resultLiveData;
	}

	@Override
	public void onSuccess(Unit unit) {
		// The Otp pairs the action's OTP value with the profile held by its view model.
		Otp otp = new Otp(action.getOtp(), action.getViewModel().getProfile());
		loadingLiveData.postValue(Boolean.FALSE);
		resultLiveData.postValue(new Result.Success<>(otp));
	}

	@Override
	public void onError(Throwable e) {
		loadingLiveData.postValue(Boolean.FALSE);
		resultLiveData.postValue(new Result.Failure<>(e));
	}
}
