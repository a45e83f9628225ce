package app.beranda;

import app.logging.AnalyticsLogger;
import app.strings.StringFormatter;

import w0.x.c.i;

public final class LocationFailureListener implements d.f.a.b.o.e {
    public static final LocationFailureListener INSTANCE = new LocationFailureListener();

    /**
     * Logs the exception message and leaves the location unchanged. A null exception ends in a
     * throw rather than a log line.
     */
    @Override
    public final void e(Exception exc) {
        if (exc != null) {
            StringBuilder begin = StringFormatter.begin("dapet location gagal ");
            begin.append(exc.getMessage());
            begin.append(' ');
            AnalyticsLogger.log(begin.toString());
            return;
        }
        i.f("it");
        throw null;
    }
}
