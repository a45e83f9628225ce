/*
 * Immutable value holding the four fields of a SIM upgrade payload: the old 3G number, the new 4G
 * number, the ICC id and the OTP. It is the payload that UpgradeSimcardRequest pairs with a
 * Header. Equality, hashing and the string form are all built from these four fields in
 * declaration order.
 */
package com.dortedex.axisgrosir.api.request;


import w0.x.c.i;

public final  class PayloadUpgradeSimCard {
    private final String msisdn3gOld;
    private final String msisdn4gNew;
    private final String iccId;
    private final String otp;

    /**
     * Each argument is checked before any field is assigned, and a null ends the constructor with
     * an exception, so a built instance never holds a null field.
     */
    public PayloadUpgradeSimCard(String msisdn3gOld, String msisdn4gNew, String iccId, String otp) {
        if (msisdn3gOld == null) {
            i.f("msisdn3gOld");
            throw null;
        }
        if (msisdn4gNew == null) {
            i.f("msisdn4gNew");
            throw null;
        }
        if (iccId == null) {
            i.f("iccId");
            throw null;
        }
        if (otp == null) {
            i.f("otp");
            throw null;
        }
        this.msisdn3gOld = msisdn3gOld;
        this.msisdn4gNew = msisdn4gNew;
        this.iccId = iccId;
        this.otp = otp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadUpgradeSimCard)) {
            return false;
        }
        PayloadUpgradeSimCard payloadUpgradeSimCard = (PayloadUpgradeSimCard) obj;
        // The pairs are tested in declaration order with short-circuit &&, so the first
        // mismatching field ends the check.
        return i.a(this.msisdn3gOld, payloadUpgradeSimCard.msisdn3gOld) && i.a(this.msisdn4gNew, payloadUpgradeSimCard.msisdn4gNew) && i.a(this.iccId, payloadUpgradeSimCard.iccId) && i.a(this.otp, payloadUpgradeSimCard.otp);
    }

    @Override
    public int hashCode() {
        // The hash is the usual 31-multiplier chain ((h(old)*31 + h(new))*31 + h(iccId))*31 +
        // h(otp), where a null counts as 0 and int overflow wraps. If every field hashed to 1, the
        // result would be ((31+1)*31+1)*31+1 = 30784.
        String msisdn3gOld = this.msisdn3gOld;
        int otpHash = 0;
        int oldMsisdnPart = (msisdn3gOld != null ? msisdn3gOld.hashCode() : 0) * 31;
        String msisdn4gNew = this.msisdn4gNew;
        int newMsisdnPart = (oldMsisdnPart + (msisdn4gNew != null ? msisdn4gNew.hashCode() : 0)) * 31;
        String iccId = this.iccId;
        int iccIdPart = (newMsisdnPart + (iccId != null ? iccId.hashCode() : 0)) * 31;
        String otp = this.otp;
        if (otp != null) {
            otpHash = otp.hashCode();
        }
        return iccIdPart + otpHash;
    }

    @Override
    public String toString() {
        // Produces PayloadUpgradeSimCard(msisdn3gOld=..., msisdn4gNew=..., iccId=..., otp=...)
        // with each value printed as stored, the OTP included.
        StringBuilder builder = new StringBuilder("PayloadUpgradeSimCard(msisdn3gOld=");
        builder.append(this.msisdn3gOld);
        builder.append(", msisdn4gNew=");
        builder.append(this.msisdn4gNew);
        builder.append(", iccId=");
        builder.append(this.iccId);
        builder.append(", otp=");
        return builder.append(this.otp).append(")").toString();
    }
}
