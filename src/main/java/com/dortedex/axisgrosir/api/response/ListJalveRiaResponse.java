/*
 * Pairs a "header" with a "payload" whose jalveRia value is a JalveRia, so callers reach price and
 * listJalveRia through getPayload().getJalveRia().
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ListJalveRiaResponse {
    @SerializedName("header")
    private HeaderResponse headerResponse;
    @SerializedName("payload")
    private PayloadJalveRia<JalveRia> payload;

    public final PayloadJalveRia<JalveRia> getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object object) {
        // Two responses are equal when their headers are equal and their payloads are equal, with
        // null matching null on each side. Payload equality in turn compares the wrapped JalveRia.
        if (this != object) {
            if (object instanceof ListJalveRiaResponse) {
                ListJalveRiaResponse other = (ListJalveRiaResponse)object;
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
        // The result is 31 times the header hash plus the payload hash, using 0 for each null, so
        // a response with both parts missing hashes to 0.
        int result = 31 * (header != null ? header.hashCode() : 0);
        PayloadJalveRia<JalveRia> currentPayload = this.payload;
        return result + (currentPayload != null ? currentPayload.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ListJalveRiaResponse(headerResponse=");
        builder.append(this.headerResponse);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
