/*
 * Wraps one optional bookedNumber string, compared and hashed by value.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class PayloadListBookedNumber {
    private final String bookedNumber;

    public PayloadListBookedNumber(String bookedNumber) {
        this.bookedNumber = bookedNumber;
    }

    /**
     * The same instance, or another PayloadListBookedNumber whose bookedNumber passes i.a, counts
     * as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PayloadListBookedNumber) && i.a(this.bookedNumber, ((PayloadListBookedNumber) obj).bookedNumber);
        }
        return true;
    }

    /**
     * With a single field there is no multiplier: the result is the string's own hash, or 0 when
     * bookedNumber is null, so "1" hashes to 49.
     */
    @Override
    public int hashCode() {
        String bookedNumber = this.bookedNumber;
        if (bookedNumber != null) {
            return bookedNumber.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadListBookedNumber(bookedNumber=");
        builder.append(this.bookedNumber);
        builder.append(")");
        return builder.toString();
    }
}
