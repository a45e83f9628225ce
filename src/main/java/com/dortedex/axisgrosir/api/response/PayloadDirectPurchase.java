/*
 * Wraps one SellVoucher read from the "sellVoucher" key, and sends equality, hashing and text
 * output to that single value.
 */
package com.dortedex.axisgrosir.api.response;

import app.model.SellVoucher;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadDirectPurchase {
    @SerializedName("sellVoucher")
    private SellVoucher sellVoucher;

    @Override
    public boolean equals(Object object) {
        // Returns true for the same instance, or for another PayloadDirectPurchase whose
        // sellVoucher is equal under SellVoucher.equals or is null on both sides.
        if (this != object) {
            if (object instanceof PayloadDirectPurchase) {
                PayloadDirectPurchase other = (PayloadDirectPurchase)object;
                if (Intrinsics.areEqual(this.sellVoucher, other.sellVoucher)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        SellVoucher voucher = this.sellVoucher;
        // Reuses SellVoucher's hash, or 0 when the voucher is absent, which keeps it consistent
        // with equals.
        return voucher != null ? voucher.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadDirectPurchase(sellVoucher=");
        builder.append(this.sellVoucher);
        builder.append(")");
        return builder.toString();
    }
}
