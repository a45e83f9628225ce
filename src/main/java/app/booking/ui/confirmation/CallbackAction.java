/*
 * Kotlin zero-argument Lambda that runs another Function0 and returns Unit; PaymentErrorObserver
 * wraps its actions in it before handing them to ErrorDialog.
 */
package app.booking.ui.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 callback;

    @NotNull
    @Override
    public Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackAction(@NotNull Function0 callback) {
        // Arity 0 tells the Kotlin runtime that the lambda takes no parameters.
        super(0);
        this.callback = callback;
    }
}
