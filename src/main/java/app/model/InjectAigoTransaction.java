/*
 * Immutable value object for one transaction: identifiers, a date, an item, two BigInteger prices,
 * a count, a status, a profile and a voucher type, all public final. The constructor rejects null
 * for every reference argument except the status and then assigns each field once. equals,
 * hashCode and toString read the same twelve fields in declaration order.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.math.BigInteger;
import java.util.Date;

public final class InjectAigoTransaction {

    public final String transactionId;
    public final Date transactionDate;
    public final String bucketId;
    public final String itemName;
    public final BigInteger price;
    public final BigInteger normalPrice;
    /**
     * A plain int, so it has no null check; any value, zero or negative included, is stored as
     * given.
     */
    public final int countMsisdn;
    /**
     * The only reference field whose constructor argument is not null-checked, so it can be null;
     * hashCode counts a null status as 0.
     */
    public final TransactionStatus status;
    public final String statusDescription;
    public final Profile profile;
    public final String soarServiceId;
    public final String voucherType;

    public InjectAigoTransaction(String transactionId, Date transactionDate, String bucketId, String itemName, BigInteger price, BigInteger normalPrice, int countMsisdn, TransactionStatus transactionStatus, String statusDescription, Profile profile, String soarServiceId, String voucherType) {
        // Arguments are checked one at a time in parameter order, and the first null ends
        // construction: its name goes to w0.x.c.i.f and the path finishes at throw null, so no
        // instance results. For example, if itemName and price are both null, "itemName" is the
        // name passed.
        if (transactionId == null) {
            w0.x.c.i.f("transactionId");
            throw null;
        } else if (transactionDate == null) {
            w0.x.c.i.f("transactionDate");
            throw null;
        } else if (bucketId == null) {
            w0.x.c.i.f("bucketId");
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
        } else if (statusDescription == null) {
            w0.x.c.i.f("statusDescription");
            throw null;
        } else if (profile == null) {
            w0.x.c.i.f("profile");
            throw null;
        } else if (soarServiceId == null) {
            w0.x.c.i.f("soarServiceId");
            throw null;
        } else if (voucherType != null) {
            this.transactionId = transactionId;
            this.transactionDate = transactionDate;
            this.bucketId = bucketId;
            this.itemName = itemName;
            this.price = price;
            this.normalPrice = normalPrice;
            this.countMsisdn = countMsisdn;
            // The parameter is named transactionStatus but is stored in status.
            this.status = transactionStatus;
            this.statusDescription = statusDescription;
            this.profile = profile;
            this.soarServiceId = soarServiceId;
            this.voucherType = voucherType;
        } else {
            w0.x.c.i.f("voucherType");
            throw null;
        }
    }

 
    @Override
    public boolean equals(Object o) {
        boolean equal = true;

        if (this == o) {
            return equal;
        }
        if (!(o instanceof InjectAigoTransaction)) {
            return !equal;
        }
        InjectAigoTransaction injectAigoTransaction = (InjectAigoTransaction) o;

        // Each comparison is and-ed onto equal, so the first mismatch short-circuits the rest;
        // fields are compared in declaration order.
        equal = equal && w0.x.c.i.a(this.transactionId, injectAigoTransaction.transactionId);
        equal = equal && w0.x.c.i.a(this.transactionDate, injectAigoTransaction.transactionDate);
        equal = equal && w0.x.c.i.a(this.bucketId, injectAigoTransaction.bucketId);
        equal = equal && w0.x.c.i.a(this.itemName, injectAigoTransaction.itemName);
        equal = equal && w0.x.c.i.a(this.price, injectAigoTransaction.price);
        equal = equal && w0.x.c.i.a(this.normalPrice, injectAigoTransaction.normalPrice);
        // countMsisdn is the one primitive field, so it is compared with == rather than through
        // w0.x.c.i.a.
        equal = equal && this.countMsisdn == injectAigoTransaction.countMsisdn;
        equal = equal && w0.x.c.i.a(this.status, injectAigoTransaction.status);
        equal = equal && w0.x.c.i.a(this.statusDescription, injectAigoTransaction.statusDescription);
        equal = equal && w0.x.c.i.a(this.profile, injectAigoTransaction.profile);
        equal = equal && w0.x.c.i.a(this.soarServiceId, injectAigoTransaction.soarServiceId);
        equal = equal && w0.x.c.i.a(this.voucherType, injectAigoTransaction.voucherType);

        return equal;
    }

    public int hashCode() {
        // A multiply-by-31 chain over the same twelve fields that equals compares, so equal
        // objects hash alike. Because the constructor blocks null for the other references, only a
        // null status can take the 0 branch.
        int result = this.transactionId != null ? this.transactionId.hashCode() : 0;
        result = (result * 31) + (this.transactionDate != null ? this.transactionDate.hashCode() : 0);
        result = (result * 31) + (this.bucketId != null ? this.bucketId.hashCode() : 0);
        result = (result * 31) + (this.itemName != null ? this.itemName.hashCode() : 0);
        result = (result * 31) + (this.price != null ? this.price.hashCode() : 0);
        result = (result * 31) + (this.normalPrice != null ? this.normalPrice.hashCode() : 0);
        // The int is added directly, with no folding, because it already fits in the hash.
        result = (result * 31) + this.countMsisdn;
        result = (result * 31) + (this.status != null ? this.status.hashCode() : 0);
        result = (result * 31) + (this.statusDescription != null ? this.statusDescription.hashCode() : 0);
        result = (result * 31) + (this.profile != null ? this.profile.hashCode() : 0);
        result = (result * 31) + (this.soarServiceId != null ? this.soarServiceId.hashCode() : 0);
        result = (result * 31) + (this.voucherType != null ? this.voucherType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each field goes through StringBuilder.append, so a null status prints as "null", and the
        // BigIntegers and the Date print through their own toString.
        return new StringBuilder("InjectAigoTransaction(transactionId=").append(transactionId)
                .append(", transactionDate=").append(transactionDate).append(", bucketId=").append(bucketId)
                .append(", itemName=").append(itemName).append(", price=").append(price)
                .append(", normalPrice=").append(normalPrice).append(", countMsisdn=").append(countMsisdn)
                .append(", status=").append(status).append(", statusDescription=").append(statusDescription)
                .append(", profile=").append(profile).append(", soarServiceId=").append(soarServiceId)
                .append(", voucherType=").append(voucherType).append(")").toString();
    }

}
