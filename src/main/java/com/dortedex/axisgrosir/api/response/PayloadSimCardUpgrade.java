/*
 * Reads the "rewriteResponse" object into a RewriteStatus, exposes it through getData, and sends
 * equality and hashing to it.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadSimCardUpgrade {
    /**
     * The JSON key differs from the Java name. Renaming the field keeps parsing working, but the
     * annotation value must stay as it is.
     */
    @SerializedName("rewriteResponse")
    private RewriteStatus data;

    public final RewriteStatus getData() {
        return data;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PayloadSimCardUpgrade) {
                PayloadSimCardUpgrade other = (PayloadSimCardUpgrade)object;
                if (Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        RewriteStatus status = this.data;
        // Returns 0 when rewriteResponse is absent, and otherwise RewriteStatus's own hash.
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadSimCardUpgrade(data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
