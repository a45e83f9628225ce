/*
 * Holds the responseCode and responseMessage strings that Gson reads from a JSON header object;
 * only the message has a getter.
 */
package com.dortedex.axisgrosir.api.response.fromapi.checkAigo;

import com.google.gson.annotations.SerializedName;

public class AigoHeader {
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseMessage")
    private String responseMessage;

    public final String getResponseMessage() {
        return responseMessage;
    }
}
