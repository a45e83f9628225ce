/*
 * Accepts a throwable and discards it by returning null. The two shared instances, kinds 0 and 1,
 * behave the same way: a null argument ends in throw null, and any other kind throws at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import w0.x.c.i;

public final class ThrowableIgnorer extends Lambda implements Function1 {
    public static final ThrowableIgnorer ignoreInstance = new ThrowableIgnorer(0);
    public static final ThrowableIgnorer ignoreInstanceAlt = new ThrowableIgnorer(1);
    // Selects which of the merged lambda bodies runs
    public final int kind;

    public ThrowableIgnorer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object throwable) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (throwable == null) {
                i.f("it");
                throw null;
            }
            return null;
        }
        if (throwable == null) {
            i.f("it");
            throw null;
        }
        return null;
    }
}
