/*
 * Records one immutable stock transfer from a source MSISDN to a target MSISDN: item, quantity,
 * normal price, a price discount, status, date and profile, with equals over all ten fields. The
 * constructor null-checks seven reference arguments and leaves status nullable. quantity and
 * priceDiscount are primitive ints stored without range checks. Fields are assigned only after
 * every check passes.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.math.BigInteger;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TransferStockTransaction {
    public final String transactionId;
    public final String itemName;
    public final String sourceMsisdn;
    public final String targetMsisdn;
    public final TransactionStatus status;
    public final int quantity;
    public final BigInteger normalPrice;
    /**
     * An int, while normalPrice is a BigInteger, so arithmetic that combines them needs a
     * conversion. A discount here cannot exceed Integer.MAX_VALUE.
     */
    public final int priceDiscount;
    public final Date transactionDate;
    public final Profile profile;
    public TransferStockTransaction(
            String transactionId, String itemName, String sourceMsisdn, String targetMsisdn, TransactionStatus status,
            int quantity, BigInteger normalPrice, int priceDiscount, Date transactionDate, Profile profile
    ) {
        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
        Intrinsics.checkParameterIsNotNull(itemName, "itemName");
        Intrinsics.checkParameterIsNotNull(sourceMsisdn, "sourceMsisdn");
        Intrinsics.checkParameterIsNotNull(targetMsisdn, "targetMsisdn");
        Intrinsics.checkParameterIsNotNull(normalPrice, "normalPrice");
        Intrinsics.checkParameterIsNotNull(transactionDate, "transactionDate");
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        this.transactionId = transactionId;
        this.itemName = itemName;
        this.sourceMsisdn = sourceMsisdn;
        this.targetMsisdn = targetMsisdn;
        this.status = status;
        this.quantity = quantity;
        this.normalPrice = normalPrice;
        this.priceDiscount = priceDiscount;
        this.transactionDate = transactionDate;
        this.profile = profile;
    }
    @Override public String toString() {
        return "TransferStockTransaction(transactionId=" + this.transactionId + ", itemName=" + this.itemName + ", " +
                "sourceMsisdn=" + this.sourceMsisdn + ", targetMsisdn=" + this.targetMsisdn + ", " +
                "status=" + this.status + ", quantity=" + this.quantity + ", normalPrice=" + this.normalPrice + ", " +
                "priceDiscount=" + this.priceDiscount + ", transactionDate=" + this.transactionDate + ", " +
                "profile=" + this.profile + ")";
    }
    /**
     * Folds the ten fields with multiplier 31, and the two ints quantity and priceDiscount are
     * added as raw values. Four fields follow quantity, so its term is multiplied by 31 to the
     * fourth power. For example, a quantity of 5 contributes 5 × 923521 = 4617605 before any int
     * wraparound.
     */
    @Override public int hashCode() {
        return (((((((((this.transactionId != null ? this.transactionId.hashCode() : 0) * 31 +
                (this.itemName != null ? this.itemName.hashCode() : 0)) * 31 +
                (this.sourceMsisdn != null ? this.sourceMsisdn.hashCode() : 0)) * 31 + (this.targetMsisdn != null ?
                this.targetMsisdn.hashCode() : 0)) * 31 + (this.status != null ? this.status.hashCode() : 0)) * 31 +
                this.quantity) * 31 + (this.normalPrice != null ? this.normalPrice.hashCode() : 0)) * 31 +
                this.priceDiscount) * 31 + (this.transactionDate != null ? this.transactionDate.hashCode() : 0)) * 31 +
                (this.profile != null ? this.profile.hashCode() : 0);
    }
    /**
     * Compares quantity and priceDiscount with == and the other eight fields with
     * Intrinsics.areEqual, so a null status equals only another null status. Swapping the source
     * and target MSISDNs gives an unequal record.
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransferStockTransaction) {
                TransferStockTransaction other = (TransferStockTransaction)obj;
                if (Intrinsics.areEqual(this.transactionId, other.transactionId) &&
                        Intrinsics.areEqual(this.itemName, other.itemName) &&
                        Intrinsics.areEqual(this.sourceMsisdn, other.sourceMsisdn) &&
                        Intrinsics.areEqual(this.targetMsisdn, other.targetMsisdn) &&
                        Intrinsics.areEqual(this.status, other.status) &&
                        this.quantity == other.quantity &&
                        Intrinsics.areEqual(this.normalPrice, other.normalPrice) &&
                        this.priceDiscount == other.priceDiscount &&
                        Intrinsics.areEqual(this.transactionDate, other.transactionDate) &&
                        Intrinsics.areEqual(this.profile, other.profile)) return true;
            }
            return false;
        }
        return true;
    }
}
