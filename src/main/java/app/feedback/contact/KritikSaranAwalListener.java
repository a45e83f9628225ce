/*
 * Reacts only to a failed ResultCallback by building an ErrorDialog on the held
 * KritikSaranAwalActivity with fixed text and AwalUnitCallback's shared no-op instance. Success
 * and the message are ignored.
 */
package app.feedback.contact;

import com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranAwalActivity;

import app.dialog.ErrorDialog;
import app.network.callback.ResultCallback;

import java.util.Objects;

/* Shows a session error dialog on KritikSaranAwalActivity when the callback reports failure */
public final class KritikSaranAwalListener implements ResultCallback {
    public final KritikSaranAwalActivity activity;

    public KritikSaranAwalListener(KritikSaranAwalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (!success) {
            KritikSaranAwalActivity activity = this.activity;
            AwalUnitCallback callback = AwalUnitCallback.instance;
            // Fails with NullPointerException before the dialog is built if the listener was
            // created with a null activity.
            Objects.requireNonNull(activity);
            new ErrorDialog(activity, "Gagal mendapatkan sesi", "Pesan", callback).show();
        }
    }
}
