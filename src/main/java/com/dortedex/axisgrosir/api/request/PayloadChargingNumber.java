/*
 * Immutable charging payload of a booked number, a transaction id and a pin. The first two must be
 * non-null while pin may be null, and equals, hashCode and toString cover all three.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class PayloadChargingNumber {
    private final String bookedMsisdn;
    private final String pin;
    private final String transactionId;

    /**
     * Parameters come in the order bookedMsisdn, transactionId, pin. Only the first two are
     * null-checked, in that order, each failing with i.f on the name and then throw null.
     */
    public PayloadChargingNumber(String bookedMsisdn, String transactionId, String pin) {
        if (bookedMsisdn == null) {
            i.f("bookedMsisdn");
            throw null;
        } else if (transactionId != null) {
            this.bookedMsisdn = bookedMsisdn;
            this.transactionId = transactionId;
            this.pin = pin;
        } else {
            i.f("transactionId");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadChargingNumber) {
                PayloadChargingNumber payloadChargingNumber = (PayloadChargingNumber) obj;
                if (i.a(this.bookedMsisdn, payloadChargingNumber.bookedMsisdn) && i.a(this.transactionId, payloadChargingNumber.transactionId) && i.a(this.pin, payloadChargingNumber.pin)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns (h(bookedMsisdn) * 31 + h(transactionId)) * 31 + h(pin), with null as 0. For "1",
     * "2" and a null pin: (49 * 31 + 50) * 31 = 48639.
     */
    @Override
    public int hashCode() {
        String bookedMsisdn = this.bookedMsisdn;
        int pinHash = 0;
        int hashCode = (bookedMsisdn != null ? bookedMsisdn.hashCode() : 0) * 31;
        String transactionId = this.transactionId;
        int withTransactionId = (hashCode + (transactionId != null ? transactionId.hashCode() : 0)) * 31;
        String pin = this.pin;
        if (pin != null) {
            pinHash = pin.hashCode();
        }
        return withTransactionId + pinHash;
    }

    /**
     * Shows all three fields, pin included, with a null pin shown as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadChargingNumber(bookedMsisdn=");
        builder.append(this.bookedMsisdn);
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append(", pin=");
        builder.append(this.pin);
        builder.append(")");
        return builder.toString();
    }
}
