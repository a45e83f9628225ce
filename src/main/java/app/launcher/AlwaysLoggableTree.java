package app.launcher;

public final class AlwaysLoggableTree extends d.l.a.a {
    @Override
    public boolean b(int priority, String tag) {
        // Every priority and tag is allowed, so nothing is filtered here.
        return true;
    }
}
