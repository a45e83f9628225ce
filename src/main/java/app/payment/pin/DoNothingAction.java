/*
 * A Kotlin `Function0` that does nothing and returns `Unit`. The shared `INSTANCE` is passed where
 * a callback is required but no follow-up should happen, as with the error dialog.
 */
package app.payment.pin;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public  static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

}
