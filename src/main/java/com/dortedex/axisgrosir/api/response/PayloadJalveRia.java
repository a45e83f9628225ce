/*
 * Holds one value of type T from the "jalveRia" key. Gson fixes the concrete type from the type
 * the caller deserializes with. equals, hashCode and toString all pass through to that value.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic wrapper for the "jalveRia" value. ListJalveRiaResponse uses it with JalveRia.
 */
public final class PayloadJalveRia<T> {
    @SerializedName("jalveRia")
    private T jalveRia;

    public final T getJalveRia() {
        return jalveRia;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PayloadJalveRia) {
                // The cast is raw because the type argument is erased at runtime, so the check
                // compares only the wrapped values and ignores T.
                PayloadJalveRia other = (PayloadJalveRia)object;
                if (Intrinsics.areEqual(this.jalveRia, other.jalveRia)) {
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
        T number = this.jalveRia;
        // Returns the wrapped value's own hash, or 0 for null.
        return number != null ? number.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadJalveRia(jalveRia=");
        builder.append(this.jalveRia);
        builder.append(")");
        return builder.toString();
    }
}
