/*
 * Immutable value object for one transaction record: an id, a profile, a status, a description, an
 * item, two BigInteger prices, a date, a voucher type, a count, a service id, a bucket id and a
 * bill, all public final. The constructor rejects null for ten references and leaves status and
 * bill unchecked. Fields, constructor parameters, equals, hashCode and toString all use the same
 * order. hashCode folds the same thirteen fields that equals compares, so equal objects hash
 * alike.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.math.BigInteger;
import java.util.Date;

public final class TembakMultiTransaction {

    public final String transactionId;
    public final Profile profile;
    public final TransactionStatus status;
    public final String statusDescription;
    public final String itemName;
    public final BigInteger price;
    public final BigInteger normalPrice;
    public final Date transactionDate;
    public final String voucherType;
    public final int countMsisdn;
    public final String soarServiceId;
    public final String bucketId;
    /**
     * bill comes last, and the constructor does not null-check it, so it can be null; hashCode
     * counts a null bill as 0.
     */
    public final BigInteger bill;

    public TembakMultiTransaction(String transactionId, Profile profile, TransactionStatus transactionStatus, String statusDescription, String itemName, BigInteger price, BigInteger normalPrice, Date transactionDate, String voucherType, int countMsisdn, String soarServiceId, String bucketId, BigInteger bill) {
        // Checks follow parameter order but skip transactionStatus, so a null status passes
        // through. The first null among the checked arguments is named to w0.x.c.i.f, and
        // construction ends at throw null. For example, with null statusDescription and null
        // bucketId, "statusDescription" is reported.
        if (transactionId == null) {
            w0.x.c.i.f("transactionId");
            throw null;
        } else if (profile == null) {
            w0.x.c.i.f("profile");
            throw null;
        } else if (statusDescription == null) {
            w0.x.c.i.f("statusDescription");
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
        } else if (transactionDate == null) {
            w0.x.c.i.f("transactionDate");
            throw null;
        } else if (voucherType == null) {
            w0.x.c.i.f("voucherType");
            throw null;
        } else if (soarServiceId == null) {
            w0.x.c.i.f("soarServiceId");
            throw null;
        } else if (bucketId != null) {
            this.transactionId = transactionId;
            this.profile = profile;
            // The transactionStatus parameter is stored as status.
            this.status = transactionStatus;
            this.statusDescription = statusDescription;
            this.itemName = itemName;
            this.price = price;
            this.normalPrice = normalPrice;
            this.transactionDate = transactionDate;
            this.voucherType = voucherType;
            this.countMsisdn = countMsisdn;
            this.soarServiceId = soarServiceId;
            this.bucketId = bucketId;
            this.bill = bill;
        } else {
            w0.x.c.i.f("bucketId");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;

        if (this == o) {
            return equal;
        }
        if (!(o instanceof TembakMultiTransaction)) {
            return !equal;
        }
        TembakMultiTransaction tembakMultiTransaction = (TembakMultiTransaction) o;

        // Comparisons are and-ed in declaration order, so the first mismatch short-circuits and
        // later fields are not compared.
        equal = equal && w0.x.c.i.a(this.transactionId, tembakMultiTransaction.transactionId);
        equal = equal && w0.x.c.i.a(this.profile, tembakMultiTransaction.profile);
        equal = equal && w0.x.c.i.a(this.status, tembakMultiTransaction.status);
        equal = equal && w0.x.c.i.a(this.statusDescription, tembakMultiTransaction.statusDescription);
        equal = equal && w0.x.c.i.a(this.itemName, tembakMultiTransaction.itemName);
        equal = equal && w0.x.c.i.a(this.price, tembakMultiTransaction.price);
        equal = equal && w0.x.c.i.a(this.normalPrice, tembakMultiTransaction.normalPrice);
        equal = equal && w0.x.c.i.a(this.transactionDate, tembakMultiTransaction.transactionDate);
        equal = equal && w0.x.c.i.a(this.voucherType, tembakMultiTransaction.voucherType);
        // The only primitive field, so it is compared with == instead of through w0.x.c.i.a.
        equal = equal && this.countMsisdn == tembakMultiTransaction.countMsisdn;
        equal = equal && w0.x.c.i.a(this.soarServiceId, tembakMultiTransaction.soarServiceId);
        equal = equal && w0.x.c.i.a(this.bucketId, tembakMultiTransaction.bucketId);
        equal = equal && w0.x.c.i.a(this.bill, tembakMultiTransaction.bill);

        return equal;
    }

    public int hashCode() {
        // Each step is result * 31 plus the next field's hash, starting from transactionId's hash:
        // with hashes h and p, the second step gives 31h + p. Only status and bill can reach the
        // null-as-0 branch, because the constructor blocks null for the others.
        int result = this.transactionId != null ? this.transactionId.hashCode() : 0;
        result = (result * 31) + (this.profile != null ? this.profile.hashCode() : 0);
        result = (result * 31) + (this.status != null ? this.status.hashCode() : 0);
        result = (result * 31) + (this.statusDescription != null ? this.statusDescription.hashCode() : 0);
        result = (result * 31) + (this.itemName != null ? this.itemName.hashCode() : 0);
        result = (result * 31) + (this.price != null ? this.price.hashCode() : 0);
        result = (result * 31) + (this.normalPrice != null ? this.normalPrice.hashCode() : 0);
        result = (result * 31) + (this.transactionDate != null ? this.transactionDate.hashCode() : 0);
        result = (result * 31) + (this.voucherType != null ? this.voucherType.hashCode() : 0);
        // countMsisdn is added unchanged; int arithmetic wraps on overflow, so the chain still
        // yields an int for any inputs.
        result = (result * 31) + this.countMsisdn;
        result = (result * 31) + (this.soarServiceId != null ? this.soarServiceId.hashCode() : 0);
        result = (result * 31) + (this.bucketId != null ? this.bucketId.hashCode() : 0);
        result = (result * 31) + (this.bill != null ? this.bill.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the thirteen fields in declaration order, and the profile part comes from
        // Profile's own toString.
        return new StringBuilder("TembakMultiTransaction(transactionId=").append(transactionId)
                .append(", profile=").append(profile).append(", status=").append(status)
                .append(", statusDescription=").append(statusDescription).append(", itemName=").append(itemName)
                .append(", price=").append(price).append(", normalPrice=").append(normalPrice)
                .append(", transactionDate=").append(transactionDate).append(", voucherType=").append(voucherType)
                .append(", countMsisdn=").append(countMsisdn).append(", soarServiceId=").append(soarServiceId)
                .append(", bucketId=").append(bucketId).append(", bill=").append(bill).append(")").toString();
    }

}
