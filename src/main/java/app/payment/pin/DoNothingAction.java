package app.payment.pin;

import w0.s;
import w0.x.c.j;

/**
 * Shared callback that does nothing, passed where the error dialog needs a close action.
 */
public final class DoNothingAction extends j implements w0.x.b.a<s> {

    public  static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return s.a;
    }

}
