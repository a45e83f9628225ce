/*
 * Immutable pair of a Header and a PayloadCheckNumberSIM. equals, hashCode and toString all read
 * the same two fields, so two requests built from equal parts compare equal and hash alike.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class CheckNumberRequest {
    private final Header header;
    private final PayloadCheckNumberSIM payload;

    public CheckNumberRequest(Header header, PayloadCheckNumberSIM payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckNumberRequest) {
                CheckNumberRequest checkNumberRequest = (CheckNumberRequest) obj;
                if (i.a(this.header, checkNumberRequest.header) && i.a(this.payload, checkNumberRequest.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns 31 * hash(header) + hash(payload), with a null field counting as 0. For example,
     * both fields null gives 0, and a null header with a payload hashing to 5 gives 5.
     */
    @Override
    public int hashCode() {
        Header header = this.header;
        int payloadHash = 0;
        int hashCode = (header != null ? header.hashCode() : 0) * 31;
        PayloadCheckNumberSIM payloadCheckNumberSIM = this.payload;
        if (payloadCheckNumberSIM != null) {
            payloadHash = payloadCheckNumberSIM.hashCode();
        }
        return hashCode + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CheckNumberRequest(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
