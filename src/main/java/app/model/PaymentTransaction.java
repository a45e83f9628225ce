/*
 * Serializable holder linking a transaction id and date to an InjectPhoneNumber and a
 * PaymentJalveRiaTransaction; all four fields are final and all are required.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The class defines no equals or hashCode, so two instances compare by identity even when all
 * their fields match.
 */
public final class PaymentTransaction implements Serializable {
    /**
     * Each argument is checked in parameter order, construction throws on the first null, and the
     * fields are set only when all four are present.
     */
    public PaymentTransaction(String id, Date transactionDate,
        InjectPhoneNumber injectPhoneNumber, PaymentJalveRiaTransaction paymentJalveRiaTransaction) {
        if (id == null) {
            w0.x.c.i.f("id");
            throw null;
        }
        if (transactionDate == null) {
            w0.x.c.i.f("transactionDate");
            throw null;
        }
        if (injectPhoneNumber == null) {
            w0.x.c.i.f("injectPhoneNumber");
            throw null;
        }
        if (paymentJalveRiaTransaction != null) {
            this.id = id;
            this.transactionDate = transactionDate;
            this.injectPhoneNumber = injectPhoneNumber;
            this.paymentJalveRiaTransaction = paymentJalveRiaTransaction;
        } else {
            w0.x.c.i.f("paymentJalveRiaTransaction");
            throw null;
        }
    }

    public final String id;
    public final Date transactionDate;
    public final InjectPhoneNumber injectPhoneNumber;
    public final PaymentJalveRiaTransaction paymentJalveRiaTransaction;
}
