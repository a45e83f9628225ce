/*
 * Immutable OTP request payload of a channel and a required msisdn, whose @SerializedName keys
 * match the field names. equals, hashCode and toString cover both fields.
 */
package com.dortedex.axisgrosir.api.request;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class PayloadRequestOtp {
    @SerializedName("channel")
    private final String channel;
    @SerializedName("msisdn")
    private final String msisdn;

    /**
     * Only msisdn is null-checked. A null msisdn ends construction via i.f and throw null, while
     * channel may be null.
     */
    public PayloadRequestOtp(String channel, String msisdn) {
        if (msisdn != null) {
            this.channel = channel;
            this.msisdn = msisdn;
            return;
        }
        i.f("msisdn");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadRequestOtp) {
                PayloadRequestOtp payloadRequestOtp = (PayloadRequestOtp) obj;
                if (i.a(this.channel, payloadRequestOtp.channel) && i.a(this.msisdn, payloadRequestOtp.msisdn)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns 31 * h(channel) + h(msisdn), with null as 0. Channel "a" with msisdn "b" gives 97 *
     * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String channel = this.channel;
        int msisdnHash = 0;
        int hashCode = (channel != null ? channel.hashCode() : 0) * 31;
        String msisdn = this.msisdn;
        if (msisdn != null) {
            msisdnHash = msisdn.hashCode();
        }
        return hashCode + msisdnHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadRequestOtp(channel=");
        builder.append(this.channel);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(")");
        return builder.toString();
    }
}
