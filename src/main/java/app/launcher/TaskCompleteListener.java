package app.launcher;

public final class TaskCompleteListener<TResult> implements d.f.a.b.o.d_2<Void> {
    @Override
    public final void a(d.f.a.b.o.i<Void> task) {
        // The handler runs only when n() holds; any other completion is ignored.
        if (task.n()) {
            this.resultHandler.a();
        }

    }

    public TaskCompleteListener(d.f.b.y.g resultHandler) {
        this.resultHandler = resultHandler;
    }

    public final d.f.b.y.g resultHandler;
}
