package app.beranda;

import android.content.Context;

public class ContextBinder implements o1.a.a.b {
    /**
     * The context argument is ignored; no field keeps it.
     */
    public ContextBinder(Context context) {
    }
}
