/*
 * Reacts only to a failed ResultCallback by asking the held KritikSaranActivity to show fixed text
 * with UnitCallback's shared no-op instance. Success and the message are ignored.
 */
package app.feedback.contact;

import com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranActivity;

import app.network.callback.ResultCallback;

/* Shows a session error message on KritikSaranActivity when the callback reports failure */
public final class KritikSaranListener implements ResultCallback {
    public final KritikSaranActivity activity;

    public KritikSaranListener(KritikSaranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (!success) {
            this.activity.showMessage("Gagal mendapatkan sesi", "Pesan", UnitCallback.instance);
        }
    }
}
