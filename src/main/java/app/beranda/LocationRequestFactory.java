/*
 * Kotlin Function0 singleton, used as a lazy initializer, that builds a high-accuracy
 * LocationRequest.
 */
package app.beranda;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestFactory extends kotlin.jvm.internal.Lambda<LocationRequest> implements kotlin.jvm.functions.Function0<LocationRequest> {
    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

    public LocationRequestFactory() {
        super(0);
    }

    @Override
    public final LocationRequest invoke() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: 900000 is 15 minutes between updates, and 60000 lets
        // updates arrive as often as once a minute.
        locationRequest.setInterval(900000L);
        locationRequest.setFastestInterval(60000L);
        return locationRequest;
    }
}
