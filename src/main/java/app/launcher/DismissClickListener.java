/*
 * Button handler that only closes the dialog; it holds no state, so the one shared INSTANCE can
 * serve any dialog.
 */
package app.launcher;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissClickListener INSTANCE = new DismissClickListener();
}
