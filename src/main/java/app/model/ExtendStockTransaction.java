/*
 * Immutable record of one stock-extension transaction. The constructor rejects null for every
 * reference argument except status, then stores all eleven values in public final fields. equals,
 * hashCode and toString cover the same eleven fields in the same order, so equal instances always
 * get equal hashes. Nothing is copied, so the Date, BigInteger and Profile objects are shared with
 * the caller, and a Date changed after construction changes this object's equality and hash.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.util.Date;

public final class ExtendStockTransaction {
    public final String idTransaction;
    public final Date transactionDate;
    public final String bucketId;
    public final String itemName;
    public final int quantity;
    /**
     * A BigInteger amount, so it has no fixed size limit and no fractional part.
     */
    public final BigInteger extendPrice;
    public final TransactionStatus status;
    public final Profile profile;
    public final Date oldExpiredDate;
    public final Date newExpiredDate;
    public final String voucherType;

    /**
     * Each null check throws from checkNotNullParameter with the parameter's name before any field
     * is set, so a failing call never leaves a half-filled object. status has no check and may be
     * null. quantity is a primitive and takes any int, including zero or negative values.
     */
    public ExtendStockTransaction(String idTransaction, Date transactionDate, String bucketId, String itemName, int quantity, BigInteger extendPrice, TransactionStatus status, Profile profile, Date oldExpiredDate, Date newExpiredDate, String voucherType) {
        if (idTransaction == null) {
            Intrinsics.checkNotNullParameter(null, "idTransaction");
            throw null;
        }
        if (transactionDate == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDate");
            throw null;
        }
        if (bucketId == null) {
            Intrinsics.checkNotNullParameter(null, "bucketId");
            throw null;
        }
        if (itemName == null) {
            Intrinsics.checkNotNullParameter(null, "itemName");
            throw null;
        }
        if (extendPrice == null) {
            Intrinsics.checkNotNullParameter(null, "extendPrice");
            throw null;
        }
        if (profile == null) {
            Intrinsics.checkNotNullParameter(null, "profile");
            throw null;
        }
        if (oldExpiredDate == null) {
            Intrinsics.checkNotNullParameter(null, "oldExpiredDate");
            throw null;
        }
        if (newExpiredDate == null) {
            Intrinsics.checkNotNullParameter(null, "newExpiredDate");
            throw null;
        }
        if (voucherType == null) {
            Intrinsics.checkNotNullParameter(null, "voucherType");
            throw null;
        }
        this.idTransaction = idTransaction;
        this.transactionDate = transactionDate;
        this.bucketId = bucketId;
        this.itemName = itemName;
        this.quantity = quantity;
        this.extendPrice = extendPrice;
        this.status = status;
        this.profile = profile;
        this.oldExpiredDate = oldExpiredDate;
        this.newExpiredDate = newExpiredDate;
        this.voucherType = voucherType;
    }

    /**
     * Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. That matters for status, the one field the constructor lets be null.
     * quantity is compared as an int. An object of any other class gives false even if it prints
     * the same values.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExtendStockTransaction) {
                ExtendStockTransaction extendStockTransaction = (ExtendStockTransaction) other;
                if (Intrinsics.areEqual(this.idTransaction, extendStockTransaction.idTransaction) && Intrinsics.areEqual(this.transactionDate, extendStockTransaction.transactionDate) && Intrinsics.areEqual(this.bucketId, extendStockTransaction.bucketId) && Intrinsics.areEqual(this.itemName, extendStockTransaction.itemName)) {
                    if ((this.quantity == extendStockTransaction.quantity) && Intrinsics.areEqual(this.extendPrice, extendStockTransaction.extendPrice) && Intrinsics.areEqual(this.status, extendStockTransaction.status) && Intrinsics.areEqual(this.profile, extendStockTransaction.profile) && Intrinsics.areEqual(this.oldExpiredDate, extendStockTransaction.oldExpiredDate) && Intrinsics.areEqual(this.newExpiredDate, extendStockTransaction.newExpiredDate) && Intrinsics.areEqual(this.voucherType, extendStockTransaction.voucherType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier chain. Each step multiplies the running total by 31 and adds the next
     * field's hash, with null counting as 0 and quantity added as its raw int. A field k steps
     * from the end is weighted by 31^k, so voucherType is added with weight 1 and newExpiredDate
     * with weight 31. Int overflow wraps silently, which only spreads the hash further.
     */
    @Override
    public int hashCode() {
        String idTransaction = this.idTransaction;
        int voucherTypeHash = 0;
        int afterIdTransaction = (idTransaction != null ? idTransaction.hashCode() : 0) * 31;
        Date transactionDate = this.transactionDate;
        int afterTransactionDate = (afterIdTransaction + (transactionDate != null ? transactionDate.hashCode() : 0)) * 31;
        String bucketId = this.bucketId;
        int afterBucketId = (afterTransactionDate + (bucketId != null ? bucketId.hashCode() : 0)) * 31;
        String itemName = this.itemName;
        int afterQuantity = (((afterBucketId + (itemName != null ? itemName.hashCode() : 0)) * 31) + this.quantity) * 31;
        BigInteger extendPrice = this.extendPrice;
        int afterExtendPrice = (afterQuantity + (extendPrice != null ? extendPrice.hashCode() : 0)) * 31;
        TransactionStatus status = this.status;
        int afterStatus = (afterExtendPrice + (status != null ? status.hashCode() : 0)) * 31;
        Profile profile = this.profile;
        int afterProfile = (afterStatus + (profile != null ? profile.hashCode() : 0)) * 31;
        Date oldExpiredDate = this.oldExpiredDate;
        int afterOldExpiredDate = (afterProfile + (oldExpiredDate != null ? oldExpiredDate.hashCode() : 0)) * 31;
        Date newExpiredDate = this.newExpiredDate;
        int afterNewExpiredDate = (afterOldExpiredDate + (newExpiredDate != null ? newExpiredDate.hashCode() : 0)) * 31;
        String voucherType = this.voucherType;
        if (voucherType != null) {
            voucherTypeHash = voucherType.hashCode();
        }
        return afterNewExpiredDate + voucherTypeHash;
    }

    /**
     * Output has the form ExtendStockTransaction(idTransaction=..., voucherType=...). A null
     * status prints as "null", and the Date, BigInteger and Profile values appear through their
     * own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExtendStockTransaction(idTransaction=");
        builder.append(this.idTransaction);
        builder.append(", transactionDate=");
        builder.append(this.transactionDate);
        builder.append(", bucketId=");
        builder.append(this.bucketId);
        builder.append(", itemName=");
        builder.append(this.itemName);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", extendPrice=");
        builder.append(this.extendPrice);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", profile=");
        builder.append(this.profile);
        builder.append(", oldExpiredDate=");
        builder.append(this.oldExpiredDate);
        builder.append(", newExpiredDate=");
        builder.append(this.newExpiredDate);
        builder.append(", voucherType=");
        return builder.append(this.voucherType).append(")").toString();
    }
}
