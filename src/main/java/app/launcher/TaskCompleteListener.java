package app.launcher;

public final class TaskCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        // The handler runs only when the task succeeded; any other completion is ignored.
        if (task.isSuccessful()) {
            this.resultHandler.activate();
        }

    }

    public TaskCompleteListener(com.google.firebase.remoteconfig.FirebaseRemoteConfig resultHandler) {
        this.resultHandler = resultHandler;
    }

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig resultHandler;
}
