package app.ralvavex.phone;

import app.model.OtpSimCardUpgrade;
import app.navigation.Result;

import g1.o.p;

/**
 * Turns one OTP request outcome into two updates: loading is switched off, then a Success or
 * Failure result is published.
 */
public final class RequestObserver extends i1.a.r.a {
    public final p $loadingLiveData;
    public final p $resultLiveData;

    public RequestObserver(p pVar, p pVar2) {
        this.$loadingLiveData = pVar;
        this.$resultLiveData = pVar2;
    }

    @Override
    public void b(Object o) {
        OtpSimCardUpgrade otpSimCardUpgrade = (OtpSimCardUpgrade) o;
        // Loading is cleared before the result on both paths, so the loading state has already
        // ended when the result arrives.
        this.$loadingLiveData.j(Boolean.FALSE);
        this.$resultLiveData.j(new Result.Success<>(otpSimCardUpgrade));
    }

    @Override
    public void d(Throwable th) {
        this.$loadingLiveData.j(Boolean.FALSE);
        this.$resultLiveData.j(new Result.Failure<>(th));
    }
}
