/*
 * Keeps the device's last known position and its GSM cell identity, using the app context given at
 * construction. requestLocation asks the fused location client for the last location and stores
 * any non-null result, which getCoordinates renders as "lat,lng". The anonymous phoneStateListener
 * fills the country code, network code, area code and cell id on GSM cell changes, and getCellId
 * joins them into one dotted string. SignalStrengthListener keeps signalStrength in dBm. Cell
 * callbacks only arrive once a listener is registered with a TelephonyManager, and onCleared
 * unregisters phoneStateListener.
 */
package app.beranda;

import android.annotation.SuppressLint;
import android.location.Location;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.dortedex.axisgrosir.menu.base.BaseApp;

import app.util.StringFormatter;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.orhanobut.logger.Logger;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import w0.x.c.i;

public final class LocationViewModel extends ViewModel {
    /**
     * Property descriptors for the two lazy delegates: index 0 is locationRequest and index 1 is
     * fusedLocationClient.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocationViewModel.class), "locationRequest", "getLocationRequest()Lcom/google/android/gms/location/LocationRequest;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocationViewModel.class), "fusedLocationClient", "getFusedLocationClient()Lcom/google/android/gms/location/FusedLocationProviderClient;"))};

    /**
     * Cell id as a decimal string; it stays null until the first GSM cell callback.
     */
    public String cellId;

    /**
     * Writes the outer signalStrength field on each strength change.
     */
    public final class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            if (signalStrength != null) {
                super.onSignalStrengthsChanged(signalStrength);
                // The raw GSM value is stored first and then rewritten in place on the next line,
                // e.g. 15 becomes 15 * 2 - 113 = -83.
                LocationViewModel.this.signalStrength = signalStrength.getGsmSignalStrength();
                // GSM ASU to dBm
                LocationViewModel.this.signalStrength = (LocationViewModel.this.signalStrength * 2) - 113;
                return;
            }
            // A null signalStrength passes its name to i.f and then throws instead of returning.
            i.f("signalStrength");
            throw null;
        }
    }

    /**
     * Lazy initializer for fusedLocationClient; it reads mContext, which the constructor sets
     * before any caller can reach the lazy value.
     */
    private final class FusedLocationClientProvider extends kotlin.jvm.internal.Lambda<FusedLocationProviderClient> implements kotlin.jvm.functions.Function0<FusedLocationProviderClient> {
        FusedLocationClientProvider() {
            super(0);
        }

        @Override
        public FusedLocationProviderClient invoke() {
            BaseApp context = LocationViewModel.this.mContext;
            return LocationServices.getFusedLocationProviderClient(context);
        }
    }

    /**
     * Location area code as a decimal string; it stays null until the first GSM cell callback.
     */
    public String locationAreaCode;
    /**
     * Starts at 0.0,0.0 from the constructor and is replaced only by a non-null last location.
     */
    public Location location;

    public final BaseApp mContext;
    public String mobileCountryCode;
    public String mobileNetworkCode;
    /**
     * This class never assigns it. While it is null, cell callbacks set both operator codes to
     * null and onCleared does nothing.
     */
    public TelephonyManager telephonyManager;

        /**
         * Each delegate builds its value on the first getValue: the request comes from
         * LocationRequestFactory, and the client is built on the first requestLocation.
         */
        public final kotlin.Lazy locationRequest$delegate = kotlin.LazyKt.lazy(LocationRequestFactory.INSTANCE);
        public final kotlin.Lazy fusedLocationClient$delegate = kotlin.LazyKt.lazy(new FusedLocationClientProvider());

            /**
             * Strength in dBm after conversion; 0 until the first callback.
             */
            public int signalStrength;
        public final PhoneStateListener phoneStateListener;

        /**
         * A null baseApp ends in i.f and a throw, so no instance exists without a context.
         */
        public LocationViewModel(BaseApp baseApp) {
        if (baseApp != null) {
            this.mContext = baseApp;
            // The 0.0,0.0 seed is what lets getCoordinates tell that no real fix has arrived yet.
            Location location = new Location("myloc");
            location.setLatitude(0.0d);
            location.setLongitude(0.0d);
            this.location = location;
            this.phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCellLocationChanged(CellLocation cellLocation) {
                    // A null cell location (none known yet) and non-GSM locations are ignored and
                    // leave all cell fields as they were.
                    if (cellLocation == null) {
                        return;
                    }
                    if (cellLocation instanceof GsmCellLocation) {
                        // the SIM operator is the MCC (first three digits) followed by the MNC
                        try {
                            TelephonyManager manager = LocationViewModel.this.telephonyManager;
                            String simOperator;
                            String countryCode;
                            if (manager != null && (simOperator = manager.getSimOperator()) != null) {
                                // E.g. "12345" gives "123"; an operator string shorter than three
                                // characters makes substring throw, and the catch stores null.
                                countryCode = simOperator.substring(0, 3);
                            } else {
                                countryCode = null;
                            }
                            LocationViewModel.this.mobileCountryCode = countryCode;
                        } catch (Exception e) {
                            LocationViewModel.this.mobileCountryCode = null;
                        }
                        try {
                            TelephonyManager manager = LocationViewModel.this.telephonyManager;
                            String simOperator;
                            String networkCode;
                            if (manager != null && (simOperator = manager.getSimOperator()) != null) {
                                // For "12345" this gives "45"; a string shorter than three
                                // characters throws, and the catch stores null.
                                networkCode = simOperator.substring(3);
                            } else {
                                networkCode = null;
                            }
                            LocationViewModel.this.mobileNetworkCode = networkCode;
                        } catch (Exception e) {
                            LocationViewModel.this.mobileNetworkCode = null;
                        }
                        GsmCellLocation gsmLocation = (GsmCellLocation) cellLocation;
                        // Both values are ints turned into decimal strings, so an unknown value of
                        // -1 is stored as "-1" rather than null.
                        LocationViewModel.this.cellId = String.valueOf(gsmLocation.getCid());
                        LocationViewModel.this.locationAreaCode = String.valueOf(gsmLocation.getLac());
                        Logger.d(StringFormatter.begin("dapet lac ").append(LocationViewModel.this.getCellId()).toString());
                    }
                }
            };
            return;
        }
        i.f("mContext");
        throw null;
    }

    public final String getCellId() {
        String str = this.mobileCountryCode;
        // If any of the four parts is null the result is "". Otherwise, e.g. "123", "45", "678"
        // and "9012" give "123.45.678.9012".
        if (str == null || this.mobileNetworkCode == null || this.cellId == null || this.locationAreaCode == null) {
            return "";
        }
        return str + "." + this.mobileNetworkCode + "." + this.locationAreaCode + "." + this.cellId;
    }

    public final String getCoordinates() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.location.getLatitude());
        sb.append(',');
        sb.append(this.location.getLongitude());
        // The joined pair is compared with "0.0,0.0", so the seed gives "" while a fix such as 1.5
        // and 2.25 gives "1.5,2.25". A real fix exactly at 0,0 also gives "".
        return !i.a("0.0,0.0", sb.toString()) ? String.valueOf(this.location.getLatitude()) + "," + this.location.getLongitude() : "";
    }

    /**
     * Unregisters phoneStateListener with PhoneStateListener.LISTEN_NONE. Nothing happens while
     * telephonyManager is null.
     */
    @Override
    public void onCleared() {
        TelephonyManager manager = this.telephonyManager;
        if (manager != null) {
            manager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void requestLocation() {
        kotlin.Lazy delegate = this.fusedLocationClient$delegate;
        kotlin.reflect.KProperty property = $$delegatedProperties[1];
        FusedLocationProviderClient client = (FusedLocationProviderClient) delegate.getValue();
        i.b(client, "fusedLocationClient");
        // getLastLocation returns the cached last fix rather than requesting a new one, and its
        // result may be null.
        Task<Location> task = client.getLastLocation();
        OnSuccessListener<Location> successListener = new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location o) {
                Location result = (Location) o;
                // A null result keeps the previous value, so location stays at the seed until a
                // fix has been stored.
                if (result != null) {
                    LocationViewModel.this.location = result;
                    Logger.d(StringFormatter.begin("dapet location ").append(LocationViewModel.this.location.getLatitude()).append(',')
                            .append(LocationViewModel.this.location.getLongitude()).toString());
                }
            }
        };
        // All three listeners run on the main thread, so location is written there.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnCanceledListener(executor, LocationCancelListener.INSTANCE);
        task.addOnFailureListener(executor, LocationFailureListener.INSTANCE);
    }
}
