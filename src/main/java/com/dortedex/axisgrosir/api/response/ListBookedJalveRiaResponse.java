/*
 * Holds the parsed JSON body of a booked-list call: a header plus a non-generic
 * PayloadListBookedNumber payload, which callers reach through getPayload.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ListBookedJalveRiaResponse {

    @SerializedName("header")
    private HeaderResponse header;
    @SerializedName("payload")
    private PayloadListBookedNumber payload;

    /**
     * Returns null when the JSON had no payload key; the header has no getter and is read only by
     * equals, hashCode and toString.
     */
    public final PayloadListBookedNumber getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListBookedJalveRiaResponse)) {
            return false;
        }

        ListBookedJalveRiaResponse listBookedResponse = (ListBookedJalveRiaResponse) obj;
        // Equal only when header and payload both match through Objects.equals, with null matching
        // null.
        return (Objects.equals(header, listBookedResponse.header) && Objects.equals(payload, listBookedResponse.payload));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With both fields null the result stays 0; otherwise the header hash is multiplied by 31
        // before the payload hash is added.
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ""
                + "ListBookedJalveRiaResponse(header="
                + header +
                ", payload="
                + payload +
                ")";
    }
}
