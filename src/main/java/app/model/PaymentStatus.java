/*
 * Payment state that Gson reads and writes through the PaymentStatusJsonAdapter named in the
 * annotation, not by constant name. PAID carries the code PAID and UNPAID carries a dash in value.
 */
package app.model;

import com.dortedex.axisgrosir.model.jsonAdapter.PaymentStatusJsonAdapter;

@com.google.gson.annotations.JsonAdapter(PaymentStatusJsonAdapter.class)
public enum PaymentStatus {
    PAID("PAID"),
    UNPAID("-");

    public static final Companion Companion = new Companion(null);
    public final String value;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    private PaymentStatus(String value) {
        this.value = value;
    }
}
