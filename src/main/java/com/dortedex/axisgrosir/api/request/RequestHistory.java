/*
 * Generic immutable envelope pairing a Header with a payload whose type is bounded by
 * PayloadRequestHistory. Equality, hashing and the string form depend only on these two fields,
 * and the constructor accepts null for either one.
 */
package com.dortedex.axisgrosir.api.request;


import w0.x.c.i;

public final class RequestHistory<T extends PayloadRequestHistory> {
    private final Header header;
    private final T payload;


    public RequestHistory(Header header, T payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestHistory)) {
            return false;
        }
        // The raw cast ignores the type argument, so two instances with different T compare by
        // their field values alone.
        RequestHistory requestHistory = (RequestHistory) obj;
        return i.a(this.header, requestHistory.header) && i.a(this.payload, requestHistory.payload);
    }

    @Override
    public int hashCode() {
        // The hash is h(header)*31 + h(payload), with a null field counting as 0.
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
        StringBuilder builder = new StringBuilder("RequestHistory(header=");
        builder.append(this.header);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }
}
