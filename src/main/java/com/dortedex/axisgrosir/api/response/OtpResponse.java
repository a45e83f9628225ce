/*
 * Holds five string fields read from JSON: responseCode, statuscode, message, responseMessage and
 * object. statuscode and message are read through getters. equals, hashCode and toString cover all
 * five fields in declaration order.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResponse {
    @SerializedName("responseCode")
    private String responseCode;
    /**
     * The key is the lowercase "statuscode", separate from "responseCode" above. Each is stored on
     * its own, and neither falls back to the other in this class.
     */
    @SerializedName("statuscode")
    private String statuscode;
    @SerializedName("message")
    private String message;
    @SerializedName("responseMessage")
    private String responseMessage;
    @SerializedName("object")
    private String object;

    public final String getMessage() {
        return message;
    }

    public final String getStatuscode() {
        return statuscode;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true. Otherwise each of the five fields must match under
        // Intrinsics.areEqual, where null equals only null.
        if (this != object) {
            if (object instanceof OtpResponse) {
                OtpResponse other = (OtpResponse)object;
                if (Intrinsics.areEqual(this.responseCode, other.responseCode) && Intrinsics.areEqual(this.statuscode, other.statuscode) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.responseMessage, other.responseMessage) && Intrinsics.areEqual(this.object, other.object)) {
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
        // Folds the fields in declaration order with multiplier 31, using 0 for null. If only
        // object is "x", the result is 120. A set responseCode has its hash multiplied by 31 to
        // the fourth power, 923521, and overflow wraps.
        String code = this.responseCode;
        int nullHash = 0;
        int result = code != null ? code.hashCode() : 0;
        result = result * 31 + (this.statuscode != null ? this.statuscode.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.responseMessage != null ? this.responseMessage.hashCode() : 0);
        return result * 31 + (this.object != null ? this.object.hashCode() : nullHash);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OtpResponse(responseCode=");
        builder.append(this.responseCode);
        builder.append(", statuscode=");
        builder.append(this.statuscode);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", responseMessage=");
        builder.append(this.responseMessage);
        builder.append(", object=");
        builder.append(this.object);
        builder.append(")");
        return builder.toString();
    }
}
