/*
 * A zero-argument Kotlin function object for places that expect a Function0 returning Unit.
 */
package app.launcher;

import kotlin.Unit;

/**
 * Does nothing and returns Unit.INSTANCE; use the shared INSTANCE.
 */
public final class NoOpLambda extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        // The 0 passed up is the lambda's arity, matching Function0's empty parameter list.
        super(0);
    }

    public static final NoOpLambda INSTANCE;

    static {
        NoOpLambda lambda = new NoOpLambda();
        INSTANCE = lambda;
    }
}
