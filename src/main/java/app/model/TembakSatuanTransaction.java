/*
 * Holds one immutable transaction record with its pricing (price, normalPrice, bill), a voucher
 * type, an MSISDN count and several ids. It provides equals, hashing and a field-by-field toString
 * over all thirteen fields. The constructor rejects null for ten reference arguments.
 * transactionStatus and bill are not checked and may be null, while countMsisdn is a primitive and
 * cannot be null. Fields are assigned in parameter order only after all checks pass.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.math.BigInteger;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TembakSatuanTransaction {
    public final String idTransaction;
    public final String itemName;
    public final TransactionStatus transactionStatus;
    public final Date transactionDate;
    public final Profile profile;
    public final BigInteger price;
    public final BigInteger normalPrice;
    public final String voucherType;
    /**
     * The constructor does not range-check this value, so zero or negative counts are stored
     * unchanged.
     */
    public final int countMsisdn;
    public final String bNumber;
    public final String soarServiceId;
    public final String bucketId;
    /**
     * Unlike price and normalPrice, bill is not null-checked, so it may be null. For a null bill,
     * hashCode adds 0 and equals matches it only against another null bill.
     */
    public final BigInteger bill;
    public TembakSatuanTransaction(
            String idTransaction, String itemName, TransactionStatus transactionStatus, Date transactionDate,
            Profile profile, BigInteger price, BigInteger normalPrice, String voucherType, int countMsisdn,
            String bNumber, String soarServiceId, String bucketId, BigInteger bill
    ) {
        Intrinsics.checkParameterIsNotNull(idTransaction, "idTransaction");
        Intrinsics.checkParameterIsNotNull(itemName, "itemName");
        Intrinsics.checkParameterIsNotNull(transactionDate, "transactionDate");
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(normalPrice, "normalPrice");
        Intrinsics.checkParameterIsNotNull(voucherType, "voucherType");
        Intrinsics.checkParameterIsNotNull(bNumber, "bNumber");
        Intrinsics.checkParameterIsNotNull(soarServiceId, "soarServiceId");
        Intrinsics.checkParameterIsNotNull(bucketId, "bucketId");
        this.idTransaction = idTransaction;
        this.itemName = itemName;
        this.transactionStatus = transactionStatus;
        this.transactionDate = transactionDate;
        this.profile = profile;
        this.price = price;
        this.normalPrice = normalPrice;
        this.voucherType = voucherType;
        this.countMsisdn = countMsisdn;
        this.bNumber = bNumber;
        this.soarServiceId = soarServiceId;
        this.bucketId = bucketId;
        this.bill = bill;
    }
    @Override public String toString() {
        return "TembakSatuanTransaction(idTransaction=" + this.idTransaction + ", itemName=" + this.itemName + ", " +
                "transactionStatus=" + this.transactionStatus + ", transactionDate=" + this.transactionDate + ", " +
                "profile=" + this.profile + ", price=" + this.price + ", normalPrice=" + this.normalPrice + ", " +
                "voucherType=" + this.voucherType + ", countMsisdn=" + this.countMsisdn + ", bNumber=" + this.bNumber +
                ", soarServiceId=" + this.soarServiceId + ", bucketId=" + this.bucketId + ", bill=" + this.bill + ")";
    }
    /**
     * Folds the thirteen fields with multiplier 31, and countMsisdn enters as its raw int value.
     * Four fields follow countMsisdn, so its term is multiplied by 31 to the fourth power
     * (923521). For example, two records that differ only in countMsisdn, 1 versus 2, get hashes
     * 923521 apart, modulo int wraparound.
     */
    @Override public int hashCode() {
        return ((((((((((((this.idTransaction != null ? this.idTransaction.hashCode() : 0) * 31 +
                (this.itemName != null ? this.itemName.hashCode() : 0)) * 31 +
                (this.transactionStatus != null ? this.transactionStatus.hashCode() : 0)) * 31 + (this.transactionDate != null ? this.transactionDate.hashCode() : 0)) * 31 +
                (this.profile != null ? this.profile.hashCode() : 0)) * 31 + (this.price != null ? this.price.hashCode() : 0)) * 31 +
                (this.normalPrice != null ? this.normalPrice.hashCode() : 0)) * 31 +
                (this.voucherType != null ? this.voucherType.hashCode() : 0)) * 31 + this.countMsisdn) * 31 +
                (this.bNumber != null ? this.bNumber.hashCode() : 0)) * 31 +
                (this.soarServiceId != null ? this.soarServiceId.hashCode() : 0)) * 31 +
                (this.bucketId != null ? this.bucketId.hashCode() : 0)) * 31 + (this.bill != null ? this.bill.hashCode() : 0);
    }
    /**
     * Compares countMsisdn with == and the twelve reference fields with Intrinsics.areEqual, in
     * declaration order. BigInteger equality compares numeric value, so a price of 10 equals one
     * parsed from "010".
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TembakSatuanTransaction) {
                TembakSatuanTransaction other = (TembakSatuanTransaction)obj;
                if (Intrinsics.areEqual(this.idTransaction, other.idTransaction) &&
                        Intrinsics.areEqual(this.itemName, other.itemName) &&
                        Intrinsics.areEqual(this.transactionStatus, other.transactionStatus) &&
                        Intrinsics.areEqual(this.transactionDate, other.transactionDate) &&
                        Intrinsics.areEqual(this.profile, other.profile) &&
                        Intrinsics.areEqual(this.price, other.price) &&
                        Intrinsics.areEqual(this.normalPrice, other.normalPrice) &&
                        Intrinsics.areEqual(this.voucherType, other.voucherType) &&
                        this.countMsisdn == other.countMsisdn &&
                        Intrinsics.areEqual(this.bNumber, other.bNumber) &&
                        Intrinsics.areEqual(this.soarServiceId, other.soarServiceId) &&
                        Intrinsics.areEqual(this.bucketId, other.bucketId) &&
                        Intrinsics.areEqual(this.bill, other.bill)) return true;
            }
            return false;
        }
        return true;
    }
}
