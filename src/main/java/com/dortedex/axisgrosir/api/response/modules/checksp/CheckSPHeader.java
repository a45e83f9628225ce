/*
 * Response header of the check response, with code and message defaulting to "00" and "Success",
 * so a header without those keys still reads as a success.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckSPHeader {

    @SerializedName("responseCode")
    private String responseCode = "00";
    @SerializedName("responseMessage")
    private String responseMessage = "Success";

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    // Every response code other than "404" counts as ok.
    public final boolean isResponseOk() {
        // areEqual is null-safe: a null code is not "404" and so also reads as ok.
        return !Intrinsics.areEqual(responseCode, "404");
    }
}
