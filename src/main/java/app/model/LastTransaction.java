/*
 * Groups three lists of transaction records (paired, booking and paid) into one serializable value
 * that compares by list equality. The constructor requires the paired and paid lists to be
 * non-null but accepts a null bookingTransactions list. The lists are stored by reference, not
 * copied, so later changes to the caller's lists show through and alter equals and hashCode
 * results.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LastTransaction implements Serializable {
    public final List<PaymentTransaction> pairedJalveRia;
    public final List<BookingNumberTransaction> bookingTransactions;
    public final List<PaymentJalveRiaTransaction> paidTransactions;
    public LastTransaction(
            List<PaymentTransaction> pairedJalveRia, List<BookingNumberTransaction> bookingTransactions,
            List<PaymentJalveRiaTransaction> paidTransactions
    ) {
        Intrinsics.checkParameterIsNotNull(pairedJalveRia, "pairedJalveRia");
        Intrinsics.checkParameterIsNotNull(paidTransactions, "paidTransactions");
        this.pairedJalveRia = pairedJalveRia;
        this.bookingTransactions = bookingTransactions;
        this.paidTransactions = paidTransactions;
    }
    @Override public String toString() {
        return "LastTransaction(pairedJalveRia=" + this.pairedJalveRia + ", " +
                "bookingTransactions=" + this.bookingTransactions + ", paidTransactions=" + this.paidTransactions +
                ")";
    }
    /**
     * Uses List.hashCode for each list, so two instances whose lists hold equal elements in the
     * same order hash alike. A null bookingTransactions contributes 0.
     */
    @Override public int hashCode() {
        return ((this.pairedJalveRia != null ? this.pairedJalveRia.hashCode() : 0) * 31 +
                (this.bookingTransactions != null ? this.bookingTransactions.hashCode() : 0)) * 31 +
                (this.paidTransactions != null ? this.paidTransactions.hashCode() : 0);
    }
    /**
     * Compares the three lists with List.equals, which is order-sensitive: the same elements in a
     * different order make the records unequal.
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LastTransaction) {
                LastTransaction other = (LastTransaction)obj;
                if (Intrinsics.areEqual(this.pairedJalveRia, other.pairedJalveRia) &&
                        Intrinsics.areEqual(this.bookingTransactions, other.bookingTransactions) &&
                        Intrinsics.areEqual(this.paidTransactions, other.paidTransactions)) return true;
            }
            return false;
        }
        return true;
    }
}
