/*
 * Pairs a HeaderResponse with a PayloadResponseHistory<T>, so callers reach the list through
 * getPayload().getInfoTrx(). Equality and hashing combine both parts.
 */
package com.dortedex.axisgrosir.api.response;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseHistory<T> {
    private HeaderResponse headerResponse;
    private PayloadResponseHistory<T> payload;

    public final PayloadResponseHistory<T> getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResponseHistory) {
                ResponseHistory other = (ResponseHistory)object;
                // Compares both parts with Intrinsics.areEqual, and the raw cast means T plays no
                // part.
                if (Intrinsics.areEqual(this.headerResponse, other.headerResponse) && Intrinsics.areEqual(this.payload, other.payload)) {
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
        HeaderResponse header = this.headerResponse;
        // The result is 31 times the header hash plus the payload hash, using 0 for null.
        int result = 31 * (header != null ? header.hashCode() : 0);
        PayloadResponseHistory<T> currentPayload = this.payload;
        return result + (currentPayload != null ? currentPayload.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ResponseHistory(headerResponse=");
        builder.append(this.headerResponse);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
