/*
 * When the dialog is cancelled, closes it and continues the activity's permission and logging
 * setup, the same step DismissCallbackListener takes on a button click.
 */
package app.launcher;

import android.content.DialogInterface;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        this.callback.setupPermissionsAndLogging();
    }

    public CancelCallbackListener(AppStartActivity callback) {
        this.callback = callback;
    }

    public final AppStartActivity callback;
}
