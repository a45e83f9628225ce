/*
 * Kotlin zero-argument function that does nothing and returns Unit. The static block creates the
 * one shared INSTANCE.
 */
package app.landenix.purchase;

import kotlin.Unit;

public final class UnitProvider extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final UnitProvider INSTANCE;

    public UnitProvider() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    static {
        UnitProvider instance = new UnitProvider();
        INSTANCE = instance;
    }
}
