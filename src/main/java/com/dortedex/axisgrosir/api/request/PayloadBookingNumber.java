/*
 * Immutable booking payload holding a number string and a BigInteger price, both required at
 * construction. equals, hashCode and toString are built over both fields.
 */
package com.dortedex.axisgrosir.api.request;

import java.math.BigInteger;

import w0.x.c.i;

public final class PayloadBookingNumber {
    private final String bookedMsisdn;
    private final BigInteger price;

    /**
     * bookedMsisdn is checked before price. The first null one ends construction with i.f and
     * throw null, so no half-filled instance is returned.
     */
    public PayloadBookingNumber(String bookedMsisdn, BigInteger price) {
        if (bookedMsisdn == null) {
            i.f("bookedMsisdn");
            throw null;
        } else if (price != null) {
            this.bookedMsisdn = bookedMsisdn;
            this.price = price;
        } else {
            i.f("price");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadBookingNumber) {
                PayloadBookingNumber payloadBookingNumber = (PayloadBookingNumber) obj;
                if (i.a(this.bookedMsisdn, payloadBookingNumber.bookedMsisdn) && i.a(this.price, payloadBookingNumber.price)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns 31 * hash(bookedMsisdn) + price.hashCode(). BigInteger hashes by value, so "1" with
     * BigInteger.ONE gives 49 * 31 + 1 = 1520.
     */
    @Override
    public int hashCode() {
        String bookedMsisdn = this.bookedMsisdn;
        int priceHash = 0;
        int hashCode = (bookedMsisdn != null ? bookedMsisdn.hashCode() : 0) * 31;
        BigInteger price = this.price;
        if (price != null) {
            priceHash = price.hashCode();
        }
        return hashCode + priceHash;
    }

    /**
     * The price is appended through its toString, so it appears as a plain decimal number.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadBookingNumber(bookedMsisdn=");
        builder.append(this.bookedMsisdn);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(")");
        return builder.toString();
    }
}
