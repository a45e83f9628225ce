package app.dallevo.activate;

import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;

import g1.o.p;

import w0.s;

public final class ActivateDalleVoSubscriber extends i1.a.r.a {
    public final p loadingLiveData;
    public final p resultLiveData;

    public ActivateDalleVoSubscriber(p<Boolean> loadingLiveData, p<Result<s>> resultLiveData) {
        this.loadingLiveData = loadingLiveData;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(Object t) {
        this.loadingLiveData.j(false);
        this.resultLiveData.j(new Success(s.a));
    }

    @Override
    public void d(Throwable e) {
        // Loading is cleared first on both paths, keeping the order the same as on success.
        this.loadingLiveData.j(false);
        this.resultLiveData.j(new Failure(e));
    }
}
