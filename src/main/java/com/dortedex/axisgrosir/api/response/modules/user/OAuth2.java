package com.dortedex.axisgrosir.api.response.modules.user;

import d.f.c.t.b;

public final class OAuth2 {
    /**
     * accessToken and tokenType start as "" and expireisIn as 0, so the getters return these until
     * the fields are set.
     */
    @b("access_token") private String accessToken = "";

    @b("expires_in") private int expireisIn;

    @b("token_type") private String tokenType = "";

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
