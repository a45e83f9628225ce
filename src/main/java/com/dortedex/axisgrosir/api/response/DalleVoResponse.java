package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Unlike the generic wrappers, the payload here is a concrete PayloadDalleVo. Both fields are
 * null when missing from the JSON.
 */
public final class DalleVoResponse {

    @SerializedName("header")
    private HeaderResponse header;
    @SerializedName("payload")
    private PayloadDalleVo payload;

    public final PayloadDalleVo getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalleVoResponse)) {
            return false;
        }

        DalleVoResponse dalleVoResponse = (DalleVoResponse) obj;
        return (Objects.equals(header, dalleVoResponse.header) && Objects.equals(payload, dalleVoResponse.payload));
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
        // Null fields print as the text null, e.g. DalleVoResponse(header=null, payload=null).
        return "DalleVoResponse(header=" + header + ", " +
                "payload=" + payload +
                ")";
    }
}
