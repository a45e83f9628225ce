/*
 * Immutable payload pairing a required roMsisdn with an optional flag. equals, hashCode and
 * toString are built over both fields.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class PayloadCheckNumberSIM {
    private final String flag;
    private final String roMsisdn;

    /**
     * A null roMsisdn skips the assignments and reaches i.f and then throw null; a null flag is
     * accepted.
     */
    public PayloadCheckNumberSIM(String roMsisdn, String flag) {
        if (roMsisdn != null) {
            this.roMsisdn = roMsisdn;
            this.flag = flag;
            return;
        }
        i.f("roMsisdn");
        throw null;
    }

    /**
     * Besides the same instance, this matches only another PayloadCheckNumberSIM whose roMsisdn
     * and flag both pass i.a.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadCheckNumberSIM) {
                PayloadCheckNumberSIM payloadCheckNumberSIM = (PayloadCheckNumberSIM) obj;
                if (i.a(this.roMsisdn, payloadCheckNumberSIM.roMsisdn) && i.a(this.flag, payloadCheckNumberSIM.flag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * roMsisdn is hashed first even though flag is declared first: 31 * h(roMsisdn) + h(flag). For
     * example, "1" with a null flag gives 49 * 31 = 1519.
     */
    @Override
    public int hashCode() {
        String roMsisdn = this.roMsisdn;
        int flagHash = 0;
        int hashCode = (roMsisdn != null ? roMsisdn.hashCode() : 0) * 31;
        String flag = this.flag;
        if (flag != null) {
            flagHash = flag.hashCode();
        }
        return hashCode + flagHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadCheckNumberSIM(roMsisdn=");
        builder.append(this.roMsisdn);
        builder.append(", flag=");
        builder.append(this.flag);
        builder.append(")");
        return builder.toString();
    }
}
