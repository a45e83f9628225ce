package app.model;

import com.dortedex.axisgrosir.model.jsonAdapter.BookingStatusJsonAdapter;

@d.f.c.t.a(BookingStatusJsonAdapter.class)
public enum BookingStatus {
    /**
     * value is the text form: BOOKED's is "RESERVED" and UNBOOKED's is "-".
     */
    BOOKED("RESERVED"),
    UNBOOKED("-");

    public static final Companion Companion = new Companion(null);
    public final String value;

    public static final class Companion {
        public Companion(w0.x.c.f marker) {
        }
    }

    private BookingStatus(String value) {
        this.value = value;
    }
}
