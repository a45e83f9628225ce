/*
 * Holds the parsed JSON body of a charge call. Gson fills a header and a payload whose type
 * argument, ChargeTransaction, it reads from the field's declared generic type, and callers reach
 * the data through getPayload.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ChargeJalveRiaResponse {

    @SerializedName("header")
    private HeaderResponse header;
    @SerializedName("payload")
    private PayloadJalveRia<ChargeTransaction> payload;

    /**
     * Only the payload has a getter, and it is null when the JSON had no payload key; the header
     * is read only by equals, hashCode and toString.
     */
    public final PayloadJalveRia<ChargeTransaction> getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeJalveRiaResponse)) {
            return false;
        }

        ChargeJalveRiaResponse chargeNumberResponse = (ChargeJalveRiaResponse) obj;
        return (Objects.equals(header, chargeNumberResponse.header) && Objects.equals(payload, chargeNumberResponse.payload));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, each field is folded in as 31 * result + hash, so with both fields null
        // the result is 0.
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ""
                + "ChargeJalveRiaResponse(header="
                + header +
                ", payload="
                + payload +
                ")";
    }
}
