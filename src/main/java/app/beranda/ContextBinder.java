/*
 * The constructor accepts a Context but keeps no reference and holds no state.
 */
package app.beranda;

import android.content.Context;

public class ContextBinder {
    public ContextBinder(Context context) {
    }
}
