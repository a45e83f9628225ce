package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Common header of the responses here. There are no getters, so within this class responseCode and
 * responseMessage are read only by equals, hashCode and toString.
 */
public final class HeaderResponse {

    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("responseMessage")
    private String responseMessage;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderResponse)) {
            return false;
        }

        HeaderResponse headerResponse = (HeaderResponse) obj;

        // Both code and message must match. A null on one side equals only a null on the other.
        return (Objects.equals(responseCode, headerResponse.responseCode) && Objects.equals(responseMessage, headerResponse.responseMessage));
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (responseCode != null ? responseCode.hashCode() : 0);
        result = 31 * result + (responseMessage != null ? responseMessage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeaderResponse(responseCode=" + responseCode + ", " +
                "responseMessage=" + responseMessage +
                ")";
    }
}
