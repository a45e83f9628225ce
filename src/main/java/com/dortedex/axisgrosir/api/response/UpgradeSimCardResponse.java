/*
 * Wraps a JSON response envelope of a HeaderResponse and a PayloadSimCardUpgrade, bound by Gson
 * from the keys header and payload. Only payload has a getter.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeSimCardResponse {
    @SerializedName("payload")
    private PayloadSimCardUpgrade payload;

    @SerializedName("header")
    private HeaderResponse header;

    public final PayloadSimCardUpgrade getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpgradeSimCardResponse) {
                UpgradeSimCardResponse upgradeSimCardResponse = (UpgradeSimCardResponse) obj;
                if (Intrinsics.areEqual(this.header, upgradeSimCardResponse.header) && Intrinsics.areEqual(this.payload, upgradeSimCardResponse.payload)) {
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
        PayloadSimCardUpgrade payloadSimCardUpgrade = this.payload;
        if (payloadSimCardUpgrade != null) {
            payloadHash = payloadSimCardUpgrade.hashCode();
        }
        return afterHeader + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpgradeSimCardResponse(header=");
        sb.append(this.header);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
