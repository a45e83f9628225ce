/*
 * Wraps a JSON response envelope of a HeaderResponse and a PayloadJalveRia typed with
 * JalveRiaTransaction, bound by Gson from the keys header and payload. Only payload has a getter,
 * so header is read only by equals, hashCode and toString.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionJalveRiaResponse {
    @SerializedName("payload")
    private PayloadJalveRia<JalveRiaTransaction> payload;

    @SerializedName("header")
    private HeaderResponse header;

    public final PayloadJalveRia<JalveRiaTransaction> getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransactionJalveRiaResponse) {
                TransactionJalveRiaResponse transactionJalveRiaResponse = (TransactionJalveRiaResponse) obj;
                if (Intrinsics.areEqual(this.header, transactionJalveRiaResponse.header) && Intrinsics.areEqual(this.payload, transactionJalveRiaResponse.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HeaderResponse headerResponse = this.header;
        int payloadHash = 0;
        int afterHeader = (headerResponse != null ? headerResponse.hashCode() : 0) * 31;
        PayloadJalveRia<JalveRiaTransaction> payloadJalveRia = this.payload;
        if (payloadJalveRia != null) {
            payloadHash = payloadJalveRia.hashCode();
        }
        return afterHeader + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransactionJalveRiaResponse(header=");
        sb.append(this.header);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
