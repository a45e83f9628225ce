/*
 * Immutable value of a username, a session id and an IMEI, the same three values that
 * createImeiPayload in RequestAxis puts into a JsonObject. The constructor rejects nulls, and
 * equality, hashing and the string form follow the declaration order of the three fields.
 */
package com.dortedex.axisgrosir.api.request;


import w0.x.c.i;

public final  class UserDetailRequest {
    private final String username;
    private final String sessionId;
    private final String imei;

    /**
     * Each argument is checked in turn, and a null ends construction with an exception before any
     * field is set.
     */
    public UserDetailRequest(String username, String sessionId, String imei) {
        if (username == null) {
            i.f("username");
            throw null;
        }
        if (sessionId == null) {
            i.f("sessionId");
            throw null;
        }
        if (imei == null) {
            i.f("imei");
            throw null;
        }
        this.username = username;
        this.sessionId = sessionId;
        this.imei = imei;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetailRequest)) {
            return false;
        }
        UserDetailRequest userDetailRequest = (UserDetailRequest) obj;
        // The fields are compared in declaration order, and the first mismatch ends the check.
        return i.a(this.username, userDetailRequest.username) && i.a(this.sessionId, userDetailRequest.sessionId) && i.a(this.imei, userDetailRequest.imei);
    }

    @Override
    public int hashCode() {
        // The hash is (h(username)*31 + h(sessionId))*31 + h(imei), with null counting as 0. With
        // every hash equal to 1, the result is (31+1)*31+1 = 993.
        String username = this.username;
        int imeiHash = 0;
        int usernamePart = (username != null ? username.hashCode() : 0) * 31;
        String sessionId = this.sessionId;
        int sessionIdPart = (usernamePart + (sessionId != null ? sessionId.hashCode() : 0)) * 31;
        String imei = this.imei;
        if (imei != null) {
            imeiHash = imei.hashCode();
        }
        return sessionIdPart + imeiHash;
    }

    @Override
    public String toString() {
        // Produces UserDetailRequest(username=..., sessionId=..., imei=...) with the values
        // printed as stored.
        StringBuilder builder = new StringBuilder("UserDetailRequest(username=");
        builder.append(this.username);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", imei=");
        return builder.append(this.imei).append(")").toString();
    }
}
