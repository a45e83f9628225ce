package app.model;

import com.dortedex.axisgrosir.model.jsonAdapter.PaymentStatusJsonAdapter;

@d.f.c.t.a(PaymentStatusJsonAdapter.class)
public enum PaymentStatus {
    /**
     * value is the text form, not the constant name. UNPAID's is "-".
     */
    PAID("PAID"),
    UNPAID("-");

    public static final Companion Companion = new Companion(null);
    public final String value;

    public static final class Companion {
        public Companion(w0.x.c.f marker) {
        }
    }

    private PaymentStatus(String value) {
        this.value = value;
    }
}
