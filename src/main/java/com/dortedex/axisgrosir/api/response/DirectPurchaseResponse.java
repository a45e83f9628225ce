/*
 * Holds the parsed JSON body of a direct purchase call as a header and a PayloadDirectPurchase,
 * with value equality over both parts.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DirectPurchaseResponse {

    @SerializedName("header")
    private HeaderResponse header;

    /**
     * Neither field has a getter, so outside code sees them only through equals, hashCode and
     * toString.
     */
    @SerializedName("payload")
    private PayloadDirectPurchase payload;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DirectPurchaseResponse)) {
            return false;
        }

        DirectPurchaseResponse directPurchaseResponse = (DirectPurchaseResponse) obj;
        return (Objects.equals(header, directPurchaseResponse.header) &&
                Objects.equals(payload, directPurchaseResponse.payload));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The header is mixed in before the payload. Example: a header hash h with a null payload
        // gives 31 * h.
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DirectPurchaseResponse(header=" + header +
        ", payload=" + payload + ")";
    }

}
