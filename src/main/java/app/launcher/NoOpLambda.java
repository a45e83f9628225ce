package app.launcher;

import w0.s;

/**
 * Does nothing and returns s.a; use the shared INSTANCE.
 */
public final class NoOpLambda extends w0.x.c.j implements w0.x.b.a<s> {
    @Override
    public final s invoke() {
        return s.a;
    }

    public NoOpLambda() {
        super(0);
    }

    public static final NoOpLambda INSTANCE;

    static {
        NoOpLambda lambda = new NoOpLambda();
        INSTANCE = lambda;
    }
}
