package app.otp.daily;

import app.model.Otp;
import app.navigation.Result;

import g1.o.p;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.Unit;

public final class OtpActivationObserver extends DisposableSingleObserver<Unit> {
	public final DalleVoViewModel viewModel;
	public final p loadingLiveData;
	public final p resultLiveData;

	public OtpActivationObserver(DalleVoViewModel viewModel, p loadingLiveData, p resultLiveData) {
		this.viewModel = viewModel;
		this.loadingLiveData = loadingLiveData;
		this.resultLiveData = resultLiveData;
	}

	@Override
	public void onSuccess(Unit unit) {
		// The Otp is built when the call succeeds, so it takes the view model's otp and session
		// profile as they are at that moment.
		Otp otp = new Otp(viewModel.otp, viewModel.session.getProfile());
		// Both paths clear loading before handing over the Result, so a result never arrives while
		// loading is still true.
		loadingLiveData.j(Boolean.FALSE);
		resultLiveData.j(new Result.Success<>(otp));
	}

	@Override
	public void onError(Throwable e) {
		loadingLiveData.j(Boolean.FALSE);
		resultLiveData.j(new Result.Failure<>(e));
	}
}
