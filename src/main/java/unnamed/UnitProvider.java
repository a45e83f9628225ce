/*
 * Kotlin no-argument function that returns Unit.INSTANCE for type codes 0 and 1. ZERO and ONE are
 * shared instances of those two codes. Any other code throws NullPointerException when invoked.
 */
package unnamed;

public final class UnitProvider extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final UnitProvider ONE = new UnitProvider(1);
    public static final UnitProvider ZERO = new UnitProvider(0);
    public final int type;

    public UnitProvider(int type) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.type = type;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
