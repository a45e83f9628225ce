/*
 * Holds a token response: accessToken and tokenType strings that start empty, plus an int from
 * expires_in. tokenType has no getter, and with no equals or hashCode, instances compare by
 * identity.
 */
package com.dortedex.axisgrosir.api.response.modules.user;

import com.google.gson.annotations.SerializedName;

public final class OAuth2 {
    @SerializedName("access_token") private String accessToken = "";

    @SerializedName("expires_in") private int expireisIn;

    @SerializedName("token_type") private String tokenType = "";

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final int getExpireisIn() {
        return this.expireisIn;
    }

    public String toString() {
        return "OAuth2(accessToken='" + this.accessToken + "', tokenType='" + this.tokenType + "', expireisIn=" + this.expireisIn + ')';
    }
}
