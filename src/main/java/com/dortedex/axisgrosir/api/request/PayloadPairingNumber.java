/*
 * Immutable pairing payload of five strings: bookedMsisdn, transactionId, physicalIccid and
 * spMsisdn must be non-null, while securityText may be null. equals, hashCode and toString all use
 * this constructor order rather than the field declaration order.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class PayloadPairingNumber {
    private final String bookedMsisdn;
    private final String physicalIccid;
    private final String securityText;
    private final String spMsisdn;
    private final String transactionId;

    /**
     * Null checks run on bookedMsisdn, transactionId, physicalIccid and spMsisdn in turn. The
     * first null one goes to i.f by name, and then throw null raises a NullPointerException if i.f
     * returns, before any field is set.
     */
    public PayloadPairingNumber(String bookedMsisdn, String transactionId, String physicalIccid, String spMsisdn,
            String securityText) {
        if (bookedMsisdn == null) {
            i.f("bookedMsisdn");
            throw null;
        } else if (transactionId == null) {
            i.f("transactionId");
            throw null;
        } else if (physicalIccid == null) {
            i.f("physicalIccid");
            throw null;
        } else if (spMsisdn != null) {
            this.bookedMsisdn = bookedMsisdn;
            this.transactionId = transactionId;
            this.physicalIccid = physicalIccid;
            this.spMsisdn = spMsisdn;
            this.securityText = securityText;
        } else {
            i.f("spMsisdn");
            throw null;
        }
    }

    /**
     * All five fields, securityText included, are compared; the && chain stops at the first field
     * that fails i.a.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadPairingNumber) {
                PayloadPairingNumber payloadPairingNumber = (PayloadPairingNumber) obj;
                if (i.a(this.bookedMsisdn, payloadPairingNumber.bookedMsisdn) && i.a(this.transactionId, payloadPairingNumber.transactionId) && i.a(this.physicalIccid, payloadPairingNumber.physicalIccid) && i.a(this.spMsisdn, payloadPairingNumber.spMsisdn) && i.a(this.securityText, payloadPairingNumber.securityText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds h = h * 31 + next over the five fields in constructor order, with null as 0. "1", "2",
     * "3", "4" and a null securityText give (((49*31+50)*31+51)*31+52)*31 = 46792702.
     */
    @Override
    public int hashCode() {
        String bookedMsisdn = this.bookedMsisdn;
        int securityTextHash = 0;
        int hashCode = (bookedMsisdn != null ? bookedMsisdn.hashCode() : 0) * 31;
        String transactionId = this.transactionId;
        int withTransactionId = (hashCode + (transactionId != null ? transactionId.hashCode() : 0)) * 31;
        String physicalIccid = this.physicalIccid;
        int withPhysicalIccid = (withTransactionId + (physicalIccid != null ? physicalIccid.hashCode() : 0)) * 31;
        String spMsisdn = this.spMsisdn;
        int withSpMsisdn = (withPhysicalIccid + (spMsisdn != null ? spMsisdn.hashCode() : 0)) * 31;
        String securityText = this.securityText;
        if (securityText != null) {
            securityTextHash = securityText.hashCode();
        }
        return withSpMsisdn + securityTextHash;
    }

    /**
     * Prints all five fields, including securityText, which shows as securityText=null when it is
     * null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadPairingNumber(bookedMsisdn=");
        builder.append(this.bookedMsisdn);
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append(", physicalIccid=");
        builder.append(this.physicalIccid);
        builder.append(", spMsisdn=");
        builder.append(this.spMsisdn);
        builder.append(", securityText=");
        builder.append(this.securityText);
        builder.append(")");
        return builder.toString();
    }
}
