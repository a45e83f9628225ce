/*
 * Gson target for a response split into a ResponseCommon header and a PayloadTraffic payload under
 * the JSON keys header and payload. It has no explicit constructor. Both fields start null and are
 * read only through the getters, so callers must check the header and payload for null before use.
 */
package app.model;

import com.dortedex.axisgrosir.api.response.ResponseCommon;

public final class ResponseTraffic {

    @com.google.gson.annotations.SerializedName("payload")
    private PayloadTraffic payload = null;

    @com.google.gson.annotations.SerializedName("header")
    private ResponseCommon header = null;

    public final ResponseCommon getHeader() {
        return this.header;
    }

    public final PayloadTraffic getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseTraffic) {
                ResponseTraffic responseTraffic = (ResponseTraffic) obj;
                // Compares header first and then payload through i.a. Both must pass, and two
                // instances with both fields null compare equal.
                if (w0.x.c.i.a(this.header, responseTraffic.header) && w0.x.c.i.a(this.payload, responseTraffic.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ResponseCommon responseCommon = this.header;
        int payloadHash = 0;
        // Computes headerHash * 31 + payloadHash, counting a null field as 0.
        int hashCode = (responseCommon != null ? responseCommon.hashCode() : 0) * 31;
        PayloadTraffic payloadTraffic = this.payload;
        if (payloadTraffic != null) {
            payloadHash = payloadTraffic.hashCode();
        }
        return hashCode + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ResponseTraffic(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
