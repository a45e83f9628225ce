package unnamed;

import w0.x.b.l;
import w0.x.c.i;
import w0.x.c.j;

/**
 * Both kinds behave the same: a non-null throwable is discarded and null returned, while a null
 * argument ends in a throw.
 */
public final class ThrowableIgnorer extends j implements l {
    public static final ThrowableIgnorer ignoreInstance = new ThrowableIgnorer(0);
    public static final ThrowableIgnorer ignoreInstanceAlt = new ThrowableIgnorer(1);
    // Selects which of the merged lambda bodies runs
    public final int kind;

    public ThrowableIgnorer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object d(Object throwable) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException.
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
