package app.feedback.contact;

import w0.s;
import w0.x.c.j;

/* No-op callback for the message dialog */
public final class UnitCallback extends j implements w0.x.b.a<s> {
    /**
     * The callback holds no state, so one shared instance is enough.
     */
    public static final UnitCallback instance = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public s invoke() {
        return s.a;
    }
}
