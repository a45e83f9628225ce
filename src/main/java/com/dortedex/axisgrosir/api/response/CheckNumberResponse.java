/*
 * Holds the parsed JSON body of a number check: a header plus a payload whose type argument,
 * CheckNumber, Gson takes from the field's declared type. Callers read the result through
 * getPayload.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CheckNumberResponse {

    @SerializedName("header")
    private HeaderResponse header;
    @SerializedName("payload")
    private PayloadSimcardUpgradeCheckNumber<CheckNumber> payload;

    /**
     * Returns null when the JSON had no payload key.
     */
    public final PayloadSimcardUpgradeCheckNumber<CheckNumber> getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckNumberResponse)) {
            return false;
        }

        CheckNumberResponse checkNumberResponse = (CheckNumberResponse) obj;
        // Both fields must match through Objects.equals, so two responses that both lack a header
        // can still be equal.
        return (Objects.equals(header, checkNumberResponse.header) && Objects.equals(payload, checkNumberResponse.payload));
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ""
                + "CheckNumberResponse(header="
                + header +
                ", payload="
                + payload +
                ")";
    }

}
