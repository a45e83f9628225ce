/*
 * Immutable pair of a Header and a PayloadFeatureDalleVo. The constructor accepts either as null,
 * and equals, hashCode and toString each work over both fields, header first.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class FeatureDalleVoRequest {
    private final Header header;
    private final PayloadFeatureDalleVo payload;

    /**
     * Unlike the payload classes, nothing is null-checked here. A null header or payload is
     * stored, counts as 0 in hashCode and prints as null.
     */
    public FeatureDalleVoRequest(Header header, PayloadFeatureDalleVo payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeatureDalleVoRequest) {
                FeatureDalleVoRequest featureDalleVoRequest = (FeatureDalleVoRequest) obj;
                if (i.a(this.header, featureDalleVoRequest.header) && i.a(this.payload, featureDalleVoRequest.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns 31 * hash(header) + hash(payload); a header hashing to 2 with a null payload gives
     * 62.
     */
    @Override
    public int hashCode() {
        Header header = this.header;
        int payloadHash = 0;
        int hashCode = (header != null ? header.hashCode() : 0) * 31;
        PayloadFeatureDalleVo payloadFeatureDalleVo = this.payload;
        if (payloadFeatureDalleVo != null) {
            payloadHash = payloadFeatureDalleVo.hashCode();
        }
        return hashCode + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FeatureDalleVoRequest(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
