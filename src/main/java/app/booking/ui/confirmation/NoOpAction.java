/*
 * Zero-argument Kotlin lambda that does nothing and returns Unit; its shared INSTANCE is the
 * dialog action for connection errors.
 */
package app.booking.ui.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE;

    @NotNull
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    static {
        // Built once when the class loads, so every caller shares one object.
        INSTANCE = new NoOpAction();
    }
}
