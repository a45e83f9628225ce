/*
 * Gson target that reads the JSON array under the key "products" into a list of Voucher objects,
 * with equality, hashing and text form on that list.
 */
package app.model;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import java.util.List;

import app.util.StringFormatter;

public final class PayloadVoucher {
    @com.google.gson.annotations.SerializedName("products") private List<? extends Voucher> vouchers = null;

    /**
     * The unchecked cast changes only the static type, so the same list instance is returned; it
     * is null when "products" was absent.
     */
    public final List<Voucher> getVouchers() {
        return (List<Voucher>) this.vouchers;
    }

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadVoucher) {
                return w0.x.c.i.a(this.vouchers, ((PayloadVoucher) obj).vouchers);
            }
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        List<? extends Voucher> vouchers = this.vouchers;
        return vouchers != null ? vouchers.hashCode() : 0;
    }

    @Override public String toString() {
        return StringFormatter.newBuilder("PayloadVoucher(vouchers=").append(this.vouchers).append(")").toString();
    }
}
