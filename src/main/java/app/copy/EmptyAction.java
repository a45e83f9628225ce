/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package app.copy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0's zero parameters.
        super(0);
    }
}
