package app.otp.daily;

import app.navigation.Result;

import g1.o.p;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.Unit;

/**
 * Same flow as OtpActivationObserver, but the success Result carries the Unit itself rather than
 * an Otp.
 */
public final class ResultObserver extends DisposableSingleObserver<Unit> {
	public final p loadingLiveData;
	public final p resultLiveData;

	public ResultObserver(p loadingLiveData, p resultLiveData) {
		this.loadingLiveData = loadingLiveData;
		this.resultLiveData = resultLiveData;
	}

	@Override
	public void onSuccess(Unit s) {
		loadingLiveData.j(Boolean.FALSE);
		resultLiveData.j(new Result.Success<>(s));
	}

	@Override
	public void onError(Throwable e) {
		loadingLiveData.j(Boolean.FALSE);
		resultLiveData.j(new Result.Failure<>(e));
	}
}
