package app.landenix.purchase;

import w0.s;

/**
 * Stateless single instance. invoke always returns s.a and does nothing else.
 */
public final class UnitProvider extends w0.x.c.j implements w0.x.b.a<s> {
    public static final UnitProvider INSTANCE;

    public UnitProvider() {
        super(0);
    }

    @Override
    public s invoke() {
        return s.a;
    }

    static {
        UnitProvider instance = new UnitProvider();
        INSTANCE = instance;
    }
}
