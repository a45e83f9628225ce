/*
 * Provides one shared Function0 that does nothing and returns Unit.INSTANCE, for dialogs that need
 * a callback without an action.
 */
package app.feedback.contact;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/* No-op callback for the message dialog */
public final class UnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitCallback instance = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
