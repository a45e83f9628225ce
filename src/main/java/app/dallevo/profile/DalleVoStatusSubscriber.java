package app.dallevo.profile;

import app.model.ActivationStatus;
import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;

import g1.o.p;

/**
 * Feeds one status request into two holders: the loading flag and the result.
 */
public final class DalleVoStatusSubscriber extends i1.a.r.a {
    public final p loadingLiveData;
    public final p resultLiveData;

    public DalleVoStatusSubscriber(p<Boolean> loadingLiveData, p<Result<ActivationStatus>> resultLiveData) {
        this.loadingLiveData = loadingLiveData;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(Object o) {
        ActivationStatus t = (ActivationStatus) o;
        // Loading is cleared before the result is posted, on success and on error alike, so the
        // progress view is hidden whenever a result arrives.
        this.loadingLiveData.j(false);
        this.resultLiveData.j(new Success(t));
    }

    @Override
    public void d(Throwable e) {
        this.loadingLiveData.j(false);
        this.resultLiveData.j(new Failure(e));
    }
}
