package app.dallevo.unactivate;

import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;

import g1.o.p;

import w0.s;

/**
 * Feeds one deactivation request into the loading and result holders.
 */
public final class UnactivateDalleVoSubscriber extends i1.a.r.a {
    public final p loadingLiveData;
    public final p resultLiveData;

    public UnactivateDalleVoSubscriber(p<Boolean> loadingLiveData, p<Result<s>> resultLiveData) {
        this.loadingLiveData = loadingLiveData;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(Object t) {
        // Any emitted value is reduced to Success(s.a). Loading is cleared first on both paths.
        this.loadingLiveData.j(false);
        this.resultLiveData.j(new Success(s.a));
    }

    @Override
    public void d(Throwable e) {
        this.loadingLiveData.j(false);
        this.resultLiveData.j(new Failure(e));
    }
}
