/*
 * Gson target for a response split into a ResponseCommon header and a PayloadVoucher payload under
 * the JSON keys header and payload. The constructor leaves both fields null. Data arrives only
 * when Gson writes the annotated fields, so both getters can return null.
 */
package app.model;

import com.dortedex.axisgrosir.api.response.ResponseCommon;

public final class ResponseVoucher {

    @com.google.gson.annotations.SerializedName("header")
    private ResponseCommon header;

    @com.google.gson.annotations.SerializedName("payload")
    private PayloadVoucher payload;

    public final ResponseCommon getHeader() {
        return this.header;
    }

    public final PayloadVoucher getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseVoucher) {
                ResponseVoucher responseVoucher = (ResponseVoucher) obj;
                // Compares header and then payload through i.a. An instance fresh from the
                // constructor equals any other instance whose fields are both still null.
                if (w0.x.c.i.a(this.header, responseVoucher.header) && w0.x.c.i.a(this.payload, responseVoucher.payload)) {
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
        // Computes headerHash * 31 + payloadHash, with 0 for each null field, so an unfilled
        // instance hashes to 0.
        int hashCode = (responseCommon != null ? responseCommon.hashCode() : 0) * 31;
        PayloadVoucher payloadVoucher = this.payload;
        if (payloadVoucher != null) {
            payloadHash = payloadVoucher.hashCode();
        }
        return hashCode + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ResponseVoucher(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Sets both fields to null explicitly. Gson can build the object through this no-argument
     * constructor and then fill the annotated fields.
     */
    public ResponseVoucher() {
        this.header = null;
        this.payload = null;
    }
}
