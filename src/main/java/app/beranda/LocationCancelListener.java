package app.beranda;

import app.logging.AnalyticsLogger;

import d.f.a.b.o.c;

public final class LocationCancelListener implements c {
    public static final LocationCancelListener INSTANCE = new LocationCancelListener();

    /**
     * Only logs; the stored location keeps its previous value.
     */
    @Override
    public final void d() {
        AnalyticsLogger.log("dapet location cancelled  ");
    }
}
