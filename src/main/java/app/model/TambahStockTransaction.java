/*
 * Immutable record of one transaction: a date, an item, three BigIntegers, a voucher type, a
 * status, an id, a bucket, two int counts and a profile, all public final. The constructor
 * null-checks eight reference arguments and leaves bill and status unchecked. equals, hashCode and
 * toString all follow the constructor's parameter order rather than the field order.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.math.BigInteger;
import java.util.Date;

public final class TambahStockTransaction {

    public final Date transactionDate;
    public final String itemName;
    public final BigInteger price;
    public final BigInteger normalPrice;
    public final String voucherType;
    /**
     * bill and status are the two references the constructor does not null-check, so either can be
     * null here.
     */
    public final BigInteger bill;
    public final int quantity;
    public final Profile profile;
    public final TransactionStatus status;
    public final String idTransaction;
    public final int vallevoQuantity;
    public final String bucketId;

    /**
     * Parameter order differs from field order: quantity, profile and vallevoQuantity come last.
     * The two int counts are separated only by profile, so passing them swapped still compiles.
     */
    public TambahStockTransaction(Date transactionDate, String itemName, BigInteger price, BigInteger normalPrice, String voucherType, BigInteger bill, TransactionStatus transactionStatus, String idTransaction, String bucketId, int quantity, Profile profile, int vallevoQuantity) {
        // Checks run in the order transactionDate, itemName, price, normalPrice, voucherType,
        // idTransaction, bucketId, profile. The first null is named to w0.x.c.i.f, and
        // construction ends at throw null. For example, with both price and profile null, "price"
        // is reported, because profile is checked last.
        if (transactionDate == null) {
            w0.x.c.i.f("transactionDate");
            throw null;
        } else if (itemName == null) {
            w0.x.c.i.f("itemName");
            throw null;
        } else if (price == null) {
            w0.x.c.i.f("price");
            throw null;
        } else if (normalPrice == null) {
            w0.x.c.i.f("normalPrice");
            throw null;
        } else if (voucherType == null) {
            w0.x.c.i.f("voucherType");
            throw null;
        } else if (idTransaction == null) {
            w0.x.c.i.f("idTransaction");
            throw null;
        } else if (bucketId == null) {
            w0.x.c.i.f("bucketId");
            throw null;
        } else if (profile != null) {
            this.transactionDate = transactionDate;
            this.itemName = itemName;
            this.price = price;
            this.normalPrice = normalPrice;
            this.voucherType = voucherType;
            this.bill = bill;
            this.status = transactionStatus;
            this.idTransaction = idTransaction;
            this.bucketId = bucketId;
            this.quantity = quantity;
            this.profile = profile;
            this.vallevoQuantity = vallevoQuantity;
        } else {
            w0.x.c.i.f("profile");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;

        if (this == o) {
            return equal;
        }
        if (!(o instanceof TambahStockTransaction)) {
            return !equal;
        }
        TambahStockTransaction tambahStockTransaction = (TambahStockTransaction) o;

        // Comparisons follow the constructor's parameter order rather than the field order. Each
        // is and-ed, so the first mismatch skips the rest.
        equal = equal && w0.x.c.i.a(this.transactionDate, tambahStockTransaction.transactionDate);
        equal = equal && w0.x.c.i.a(this.itemName, tambahStockTransaction.itemName);
        equal = equal && w0.x.c.i.a(this.price, tambahStockTransaction.price);
        equal = equal && w0.x.c.i.a(this.normalPrice, tambahStockTransaction.normalPrice);
        equal = equal && w0.x.c.i.a(this.voucherType, tambahStockTransaction.voucherType);
        equal = equal && w0.x.c.i.a(this.bill, tambahStockTransaction.bill);
        equal = equal && w0.x.c.i.a(this.status, tambahStockTransaction.status);
        equal = equal && w0.x.c.i.a(this.idTransaction, tambahStockTransaction.idTransaction);
        equal = equal && w0.x.c.i.a(this.bucketId, tambahStockTransaction.bucketId);
        // The two int counts are compared with ==; the other ten fields go through w0.x.c.i.a.
        equal = equal && this.quantity == tambahStockTransaction.quantity;
        equal = equal && w0.x.c.i.a(this.profile, tambahStockTransaction.profile);
        equal = equal && this.vallevoQuantity == tambahStockTransaction.vallevoQuantity;

        return equal;
    }

    public int hashCode() {
        // A 31-based chain in the same order as equals: a null bill or status adds 0, and the ints
        // are added unchanged. One step with result 2 and quantity 3 gives 2 * 31 + 3 = 65.
        int result = this.transactionDate != null ? this.transactionDate.hashCode() : 0;
        result = (result * 31) + (this.itemName != null ? this.itemName.hashCode() : 0);
        result = (result * 31) + (this.price != null ? this.price.hashCode() : 0);
        result = (result * 31) + (this.normalPrice != null ? this.normalPrice.hashCode() : 0);
        result = (result * 31) + (this.voucherType != null ? this.voucherType.hashCode() : 0);
        result = (result * 31) + (this.bill != null ? this.bill.hashCode() : 0);
        result = (result * 31) + (this.status != null ? this.status.hashCode() : 0);
        result = (result * 31) + (this.idTransaction != null ? this.idTransaction.hashCode() : 0);
        result = (result * 31) + (this.bucketId != null ? this.bucketId.hashCode() : 0);
        result = (result * 31) + this.quantity;
        result = (result * 31) + (this.profile != null ? this.profile.hashCode() : 0);
        result = (result * 31) + this.vallevoQuantity;
        return result;
    }

    @Override
    public String toString() {
        // Prints in the same order as equals; a null bill or status appears as "null".
        return new StringBuilder("TambahStockTransaction(transactionDate=").append(transactionDate)
                .append(", itemName=").append(itemName).append(", price=").append(price)
                .append(", normalPrice=").append(normalPrice).append(", voucherType=").append(voucherType)
                .append(", bill=").append(bill).append(", status=").append(status)
                .append(", idTransaction=").append(idTransaction).append(", bucketId=").append(bucketId)
                .append(", quantity=").append(quantity).append(", profile=").append(profile)
                .append(", vallevoQuantity=").append(vallevoQuantity).append(")").toString();
    }

}
