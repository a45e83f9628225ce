/*
 * Response code and message of the package reply; with no getters, they are only visible through
 * toString.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

public final class HeaderRs {

    @SerializedName("responseCode")
    private final String responseCode;
    @SerializedName("responseMessage")
    private final String responseMessage;


    /**
     * Empty-string defaults replace null when the JSON omits either key.
     */
    public HeaderRs() {
        this.responseCode = "";
        this.responseMessage = "";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HeaderRs(responseCode=");
        sb.append(this.responseCode);
        sb.append(", responseMessage=");
        sb.append(this.responseMessage);
        sb.append(')');
        return sb.toString();
    }
}
