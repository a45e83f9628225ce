/*
 * Shared OnFailureListener that logs the exception message of a failed Play services Task.
 */
package app.beranda;

import app.util.StringFormatter;
import com.google.android.gms.tasks.OnFailureListener;
import com.orhanobut.logger.Logger;

import w0.x.c.i;

public final class LocationFailureListener implements OnFailureListener {
    public static final LocationFailureListener INSTANCE = new LocationFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        // A null exception is not logged; the name "it" goes to i.f and the method then throws.
        if (exc != null) {
            StringBuilder begin = StringFormatter.begin("dapet location gagal ");
            begin.append(exc.getMessage());
            begin.append(' ');
            Logger.d(begin.toString());
            return;
        }
        i.f("it");
        throw null;
    }
}
