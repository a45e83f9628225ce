/*
 * Button handler that closes the dialog and then calls the activity's setupPermissionsAndLogging,
 * so startup goes on whichever button was pressed; the which argument is ignored.
 */
package app.launcher;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.callback.setupPermissionsAndLogging();
    }

    public DismissCallbackListener(AppStartActivity callback) {
        super();
        this.callback = callback;
    }

    public final AppStartActivity callback;
}
