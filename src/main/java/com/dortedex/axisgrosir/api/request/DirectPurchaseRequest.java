/*
 * Groups a Header and a PayloadDirectPurchase, with equals, hashCode and toString built over both
 * fields.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

/**
 * No constructor is declared, so an instance created with new starts with both fields null. It
 * then hashes to 0 and prints as DirectPurchaseRequest(header=null, payload=null).
 */
public final class DirectPurchaseRequest {
    private Header header;
    private PayloadDirectPurchase payload;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DirectPurchaseRequest) {
                DirectPurchaseRequest directPurchaseRequest = (DirectPurchaseRequest) obj;
                if (i.a(this.header, directPurchaseRequest.header) && i.a(this.payload, directPurchaseRequest.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31 * hash(header) + hash(payload) scheme as the other request types, with
     * nulls counting as 0.
     */
    @Override
    public int hashCode() {
        Header header = this.header;
        int payloadHash = 0;
        int hashCode = (header != null ? header.hashCode() : 0) * 31;
        PayloadDirectPurchase payloadDirectPurchase = this.payload;
        if (payloadDirectPurchase != null) {
            payloadHash = payloadDirectPurchase.hashCode();
        }
        return hashCode + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DirectPurchaseRequest(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
