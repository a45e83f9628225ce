/*
 * Shared DialogInterface cancel listener whose onCancel does nothing, so cancelling adds no extra
 * step.
 */
package app.beranda;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
