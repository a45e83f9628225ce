/*
 * Represents one immutable transaction record: ids, date, item name, price, status, a profile, a
 * service id, fee and bill, with equals, hashCode and toString over all eleven fields. The
 * constructor requires every argument except status to be non-null, then assigns the fields in
 * parameter order. Every field is final and takes part in equals, so two instances built from
 * equal arguments behave as the same key in maps and sets, as long as the referenced Date and
 * Profile objects are not mutated afterwards.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.math.BigInteger;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InjectUserTransaction {
    public final String transactionId;
    public final Date transactionDate;
    public final String bucketId;
    public final String itemName;
    public final BigInteger price;
    /**
     * The only field the constructor allows to be null. For a null status, hashCode adds 0 at its
     * position and toString prints null.
     */
    public final TransactionStatus status;
    public final String bNumber;
    public final Profile profile;
    public final String soarServiceId;
    public final BigInteger fee;
    public final BigInteger bill;
    public InjectUserTransaction(
            String transactionId, Date transactionDate, String bucketId, String itemName, BigInteger price,
            TransactionStatus status, String bNumber, Profile profile, String soarServiceId, BigInteger fee,
            BigInteger bill
    ) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names the first one checked, for example transactionId before bill.
        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
        Intrinsics.checkParameterIsNotNull(transactionDate, "transactionDate");
        Intrinsics.checkParameterIsNotNull(bucketId, "bucketId");
        Intrinsics.checkParameterIsNotNull(itemName, "itemName");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(bNumber, "bNumber");
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        Intrinsics.checkParameterIsNotNull(soarServiceId, "soarServiceId");
        Intrinsics.checkParameterIsNotNull(fee, "fee");
        Intrinsics.checkParameterIsNotNull(bill, "bill");
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.bucketId = bucketId;
        this.itemName = itemName;
        this.price = price;
        this.status = status;
        this.bNumber = bNumber;
        this.profile = profile;
        this.soarServiceId = soarServiceId;
        this.fee = fee;
        this.bill = bill;
    }
    @Override public String toString() {
        return "InjectUserTransaction(transactionId=" + this.transactionId + ", " +
                "transactionDate=" + this.transactionDate + ", " + "bucketId=" + this.bucketId + ", itemName=" +
                this.itemName + ", " + "price=" + this.price + ", status=" + this.status + ", bNumber=" + this.bNumber +
                ", " + "profile=" + this.profile + ", soarServiceId=" + this.soarServiceId + ", fee=" + this.fee +
                ", " + "bill=" + this.bill + ")";
    }
    /**
     * Combines the eleven field hashes left to right with multiplier 31, from transactionId to
     * bill. Int arithmetic wraps on overflow, which is acceptable for a hash value. A null status
     * contributes 0 at its position.
     */
    @Override public int hashCode() {
        return ((((((((((this.transactionId != null ? this.transactionId.hashCode() : 0) * 31 +
                (this.transactionDate != null ? this.transactionDate.hashCode() : 0)) * 31 +
                (this.bucketId != null ? this.bucketId.hashCode() : 0)) * 31 + (this.itemName != null ?
                this.itemName.hashCode() : 0)) * 31 + (this.price != null ? this.price.hashCode() : 0)) * 31 +
                (this.status != null ? this.status.hashCode() : 0)) * 31 +
                (this.bNumber != null ? this.bNumber.hashCode() : 0)) * 31 +
                (this.profile != null ? this.profile.hashCode() : 0)) * 31 +
                (this.soarServiceId != null ? this.soarServiceId.hashCode() : 0)) * 31 +
                (this.fee != null ? this.fee.hashCode() : 0)) * 31 + (this.bill != null ? this.bill.hashCode() : 0);
    }
    /**
     * The same reference returns true. Otherwise the method needs an InjectUserTransaction whose
     * eleven fields are pairwise equal via Intrinsics.areEqual, and it stops at the first mismatch
     * in declaration order. It uses the same fields as hashCode, so equal records always hash
     * alike.
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InjectUserTransaction) {
                InjectUserTransaction other = (InjectUserTransaction)obj;
                if (Intrinsics.areEqual(this.transactionId, other.transactionId) &&
                        Intrinsics.areEqual(this.transactionDate, other.transactionDate) &&
                        Intrinsics.areEqual(this.bucketId, other.bucketId) &&
                        Intrinsics.areEqual(this.itemName, other.itemName) &&
                        Intrinsics.areEqual(this.price, other.price) &&
                        Intrinsics.areEqual(this.status, other.status) &&
                        Intrinsics.areEqual(this.bNumber, other.bNumber) &&
                        Intrinsics.areEqual(this.profile, other.profile) &&
                        Intrinsics.areEqual(this.soarServiceId, other.soarServiceId) &&
                        Intrinsics.areEqual(this.fee, other.fee) &&
                        Intrinsics.areEqual(this.bill, other.bill)) return true;
            }
            return false;
        }
        return true;
    }
}
