/*
 * Top-level check response pairing a CheckSPHeader with a RegistrationStatus payload; each stays
 * null if its key is missing from the JSON.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

public final class CheckSPResponse {

    @SerializedName("header")
    private CheckSPHeader header = null;

    @SerializedName("payload")
    private RegistrationStatus payload = null;

    public final CheckSPHeader getHeader() {
        return this.header;
    }

    public final RegistrationStatus getPayload() {
        return this.payload;
    }
}
