package app.beranda;

import g1.o.p;
import g1.o.v;

/**
 * Holds a single Boolean-typed field named loading and no other state.
 */
public final class FlagViewModel extends v {
    public final p<Boolean> loading = new p<>();
}
