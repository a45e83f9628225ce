/*
 * Holds the channel, MSISDN and OTP of an OTP check under the JSON keys named by Gson's
 * SerializedName, the same keys that createOtpRequest in RequestAxis writes. Equality, hashing and
 * the string form use the order channel, otp, msisdn rather than the declaration order.
 */
package com.dortedex.axisgrosir.api.request;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final  class ValidateOtpRequest {
    /**
     * Gson reads and writes these fields by reflection under the annotated names, so renaming a
     * Java field leaves the JSON key unchanged.
     */
    @SerializedName("channel")
    private String channel;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("otp")
    private String otp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateOtpRequest)) {
            return false;
        }
        ValidateOtpRequest validateOtpRequest = (ValidateOtpRequest) obj;
        return i.a(this.channel, validateOtpRequest.channel) && i.a(this.otp, validateOtpRequest.otp) && i.a(this.msisdn, validateOtpRequest.msisdn);
    }

    @Override
    public int hashCode() {
        // The hash is (h(channel)*31 + h(otp))*31 + h(msisdn), with null counting as 0. Reordering
        // the terms would change the hash values but not equality.
        String channel = this.channel;
        int msisdnHash = 0;
        int channelPart = (channel != null ? channel.hashCode() : 0) * 31;
        String otp = this.otp;
        int otpPart = (channelPart + (otp != null ? otp.hashCode() : 0)) * 31;
        String msisdn = this.msisdn;
        if (msisdn != null) {
            msisdnHash = msisdn.hashCode();
        }
        return otpPart + msisdnHash;
    }

    @Override
    public String toString() {
        // Produces ValidateOtpRequest(channel=..., otp=..., msisdn=...), following the same field
        // order as equals and hashCode.
        StringBuilder builder = new StringBuilder("ValidateOtpRequest(channel=");
        builder.append(this.channel);
        builder.append(", otp=");
        builder.append(this.otp);
        builder.append(", msisdn=");
        return builder.append(this.msisdn).append(")").toString();
    }
}
