package app.beranda;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestFactory extends w0.x.c.j implements w0.x.b.a<LocationRequest> {
    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

    public LocationRequestFactory() {
        super(0);
    }

    /**
     * 900000 ms is 15 minutes, and 60000 ms is one minute.
     */
    @Override
    public final LocationRequest invoke() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.L(100);
        LocationRequest.Q(900000L);
        locationRequest.k4 = 900000L;
        if (!locationRequest.m4) {
            // This 900000 / 6.0 result, 150000, is overwritten with 60000 below once m4 is set.
            locationRequest.l4 = (long) (900000L / 6.0);
        }
        LocationRequest.Q(60000L);
        locationRequest.m4 = true;
        locationRequest.l4 = 60000L;
        return locationRequest;
    }
}
