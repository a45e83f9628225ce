/*
 * Shared, stateless OnCanceledListener that only writes a debug log line when a Play services Task
 * is cancelled.
 */
package app.beranda;

import com.google.android.gms.tasks.OnCanceledListener;
import com.orhanobut.logger.Logger;

public final class LocationCancelListener implements OnCanceledListener {
    public static final LocationCancelListener INSTANCE = new LocationCancelListener();

    @Override
    public final void onCanceled() {
        Logger.d("dapet location cancelled  ");
    }
}
