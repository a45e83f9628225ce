package app.dallevo.profile;

import w0.s;
import w0.x.c.j;

/**
 * Stateless callback; one shared instance is reused, since invoking it only returns s.a.
 */
public final class UnitAction extends j implements w0.x.b.a<s> {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public s invoke() {
        return s.a;
    }
}
