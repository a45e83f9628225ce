package app.jalveria;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * A base view model that provides {@link CoroutineScope} that is cancelled when the ViewModel is cleared
 */
public abstract class BaseViewModel extends AndroidViewModel implements CoroutineScope {
    /**
     * Parent job for every coroutine in this scope; cancelling it in onCleared cancels all child
     * coroutines at once.
     */
    public final CompletableJob job = JobKt.Job(null);

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines run on the main dispatcher unless a launch overrides it.
        return job.plus(Dispatchers.getMain());
    }

    @Override
    public void onCleared() {
        job.cancel(null);
    }
}
