/*
 * Serializable record tying a payment id to a BookingNumberTransaction and a PaymentStatus. The id
 * and the booking are fixed at construction, while the status field stays assignable. equals,
 * hashCode and toString cover all three fields.
 */
package app.model;

import java.io.Serializable;

import app.util.StringFormatter;

public final class PaymentJalveRiaTransaction implements Serializable {
    /**
     * Checks id, then bookingNumberTransaction, then status, and assigns the fields only after the
     * last check passes; any null argument ends construction with an exception.
     */
    public PaymentJalveRiaTransaction(String id,
        BookingNumberTransaction bookingNumberTransaction, PaymentStatus status) {
        if (id == null) {
            w0.x.c.i.f("id");
            throw null;
        }
        if (bookingNumberTransaction == null) {
            w0.x.c.i.f("bookingNumberTransaction");
            throw null;
        }
        if (status != null) {
            this.id = id;
            this.bookingNumberTransaction = bookingNumberTransaction;
            this.status = status;
        } else {
            w0.x.c.i.f("status");
            throw null;
        }
    }

    public final String id;
    public final BookingNumberTransaction bookingNumberTransaction;
    /**
     * This field is mutable so the status can be updated in place. Because equals and hashCode
     * read it, a change alters the hash, and an instance already stored as a key in a hash-based
     * collection can no longer be found there.
     */
    public PaymentStatus status;

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentJalveRiaTransaction) {
                PaymentJalveRiaTransaction paymentJalveRiaTransaction = (PaymentJalveRiaTransaction) obj;
                return w0.x.c.i.a(this.id, paymentJalveRiaTransaction.id)
                        && w0.x.c.i.a(this.bookingNumberTransaction, paymentJalveRiaTransaction.bookingNumberTransaction)
                        && w0.x.c.i.a(this.status, paymentJalveRiaTransaction.status);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the three hashes in field order with multiplier 31, with a null field contributing 0:
     * for example, id hash 2, booking hash 3 and status hash 4 give (2*31 + 3)*31 + 4 = 2019.
     */
    @Override public int hashCode() {
        String str = this.id;
        int result = (str != null ? str.hashCode() : 0) * 31;
        BookingNumberTransaction bookingNumberTransaction = this.bookingNumberTransaction;
        result = (result + (bookingNumberTransaction != null ? bookingNumberTransaction.hashCode() : 0)) * 31;
        PaymentStatus paymentStatus = this.status;
        return result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
    }

    @Override public String toString() {
        return StringFormatter.newBuilder("PaymentJalveRiaTransaction(id=").append(this.id).append(", bookingNumberTransaction=").append(this.bookingNumberTransaction).append(", status=").append(this.status).append(")").toString();
    }
}
