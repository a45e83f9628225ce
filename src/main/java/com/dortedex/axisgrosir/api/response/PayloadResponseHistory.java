/*
 * Wraps the "infoTrx" array, whose elements become T according to the type the caller deserializes
 * with. Equality and hashing come from that list.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadResponseHistory<T> {
    @SerializedName("infoTrx")
    private List<T> infoTrx;

    public final List<T> getInfoTrx() {
        return infoTrx;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PayloadResponseHistory) {
                // The raw cast ignores T, so two payloads are equal whenever their lists are
                // equal, whatever type argument each was declared with.
                PayloadResponseHistory other = (PayloadResponseHistory)object;
                if (Intrinsics.areEqual(this.infoTrx, other.infoTrx)) {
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
        List<T> transactions = this.infoTrx;
        return transactions != null ? transactions.hashCode() : 0;
    }

    @Override
    public String toString() {
        // String concatenation prints a null list as null.
        return "PayloadResponseHistory(infoTrx=" + this.infoTrx + ')';
    }

}
