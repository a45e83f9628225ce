/*
 * Booking state that Gson reads and writes through the BookingStatusJsonAdapter named in the
 * annotation, not by constant name. BOOKED carries the code RESERVED and UNBOOKED carries a dash
 * in value.
 */
package app.model;

import com.dortedex.axisgrosir.model.jsonAdapter.BookingStatusJsonAdapter;

@com.google.gson.annotations.JsonAdapter(BookingStatusJsonAdapter.class)
public enum BookingStatus {
    BOOKED("RESERVED"),
    UNBOOKED("-");

    public static final Companion Companion = new Companion(null);
    public final String value;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    private BookingStatus(String value) {
        this.value = value;
    }
}
