/*
 * Generic immutable envelope pairing a Header with a payload of any type T. The two fields alone
 * decide equality, hashing and the string form, and neither is checked for null.
 */
package com.dortedex.axisgrosir.api.request;


import w0.x.c.i;

public final class RequestJalveRia<T> {
    private final Header header;
    private final T payload;

    public RequestJalveRia(Header header, T payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestJalveRia)) {
            return false;
        }
        // The cast is raw, so the type argument plays no part in the comparison; only the header
        // and payload values do.
        RequestJalveRia requestJalveRia = (RequestJalveRia) obj;
        return i.a(this.header, requestJalveRia.header) && i.a(this.payload, requestJalveRia.payload);
    }

    @Override
    public int hashCode() {
        // The hash is h(header)*31 + h(payload), where a null counts as 0 and int overflow wraps.
        Header header = this.header;
        int payloadHash = 0;
        int headerPart = (header != null ? header.hashCode() : 0) * 31;
        T payload = this.payload;
        if (payload != null) {
            payloadHash = payload.hashCode();
        }
        return headerPart + payloadHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RequestJalveRia(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
