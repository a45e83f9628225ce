/*
 * Immutable request envelope pairing a Header with a PayloadUpgradeSimCard. Equality, hashing and
 * the string form are built from these two fields.
 */
package com.dortedex.axisgrosir.api.request;


import w0.x.c.i;

public final class UpgradeSimcardRequest {
    private final Header header;
    private final PayloadUpgradeSimCard payload;


    /**
     * Unlike PayloadUpgradeSimCard, this constructor checks nothing, so either part may be null.
     */
    public UpgradeSimcardRequest(Header header, PayloadUpgradeSimCard payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeSimcardRequest)) {
            return false;
        }
        UpgradeSimcardRequest upgradeSimcardRequest = (UpgradeSimcardRequest) obj;
        return i.a(this.header, upgradeSimcardRequest.header) && i.a(this.payload, upgradeSimcardRequest.payload);
    }

    @Override
    public int hashCode() {
        Header header = this.header;
        int payloadHash = 0;
        // The hash is h(header)*31 plus the payload's hash, which is PayloadUpgradeSimCard's
        // four-field chain; a null part counts as 0.
        int headerPart = (header != null ? header.hashCode() : 0) * 31;
        PayloadUpgradeSimCard payloadUpgradeSimCard = this.payload;
        if (payloadUpgradeSimCard != null) {
            payloadHash = payloadUpgradeSimCard.hashCode();
        }
        return headerPart + payloadHash;
    }

    @Override
    public String toString() {
        // The payload's own toString is nested inside, giving UpgradeSimcardRequest(header=...,
        // payload=PayloadUpgradeSimCard(...)).
        StringBuilder builder = new StringBuilder("UpgradeSimcardRequest(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
