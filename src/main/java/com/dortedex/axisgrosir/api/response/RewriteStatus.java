/*
 * Holds statusCode and statusDescription strings, exposes the description through a getter, and
 * defines equality over both fields.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RewriteStatus {
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("statusDescription")
    private String statusDescription;

    public final String getStatusDescription() {
        return statusDescription;
    }

    @Override
    public boolean equals(Object object) {
        // Returns true for the same instance, or for another RewriteStatus whose code and
        // description both match, with null matching null.
        if (this != object) {
            if (object instanceof RewriteStatus) {
                RewriteStatus other = (RewriteStatus)object;
                if (Intrinsics.areEqual(this.statusCode, other.statusCode) && Intrinsics.areEqual(this.statusDescription, other.statusDescription)) {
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
        String code = this.statusCode;
        // The result is 31 times the code hash plus the description hash. statusCode "a" with
        // statusDescription "b" gives 31 * 97 + 98 = 3105, and both null give 0.
        int result = 31 * (code != null ? code.hashCode() : 0);
        String description = this.statusDescription;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints both fields in order, with null printed as null.
        StringBuilder builder = new StringBuilder();
        builder.append("RewriteStatus(statusCode=");
        builder.append(this.statusCode);
        builder.append(", statusDescription=");
        builder.append(this.statusDescription);
        builder.append(")");
        return builder.toString();
    }
}
