/*
 * Reads the "checkNumber" value into data of type T, returned by getData, and sends equality and
 * hashing to that value.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadSimcardUpgradeCheckNumber<T> {
    /**
     * T must be supplied as a full generic type when deserializing. Through the raw class, Gson
     * resolves T to Object and produces maps, lists and primitives instead of a typed object.
     */
    @SerializedName("checkNumber")
    private T data;


    public final T getData() {
        return data;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PayloadSimcardUpgradeCheckNumber) {
                PayloadSimcardUpgradeCheckNumber other = (PayloadSimcardUpgradeCheckNumber)object;
                if (Intrinsics.areEqual(this.data, other.data)) {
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
        T checkNumber = this.data;
        // Returns 0 when checkNumber is absent.
        return checkNumber != null ? checkNumber.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadSimcardUpgradeCheckNumber(data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
