/*
 * Describes a voucher sale request or record: price, type code, effective and expiration dates,
 * allow type, a target list, otp, filename and a vId. Gson maps these fields from the annotated
 * JSON keys, and the object travels between Android components as a Parcelable. writeToParcel and
 * SellVoucherCreator.createFromParcel share one fixed field order. The nine-argument constructor
 * guards six fields against null and lets otp and filename be null. The masked constructor
 * supplies defaults, so the no-argument form yields a non-null object with empty strings and an
 * empty list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SellVoucher implements Parcelable {

    /**
     * Android finds the Parcelable factory through this public static field. Its raw Creator type
     * means createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new SellVoucherCreator();

    @com.google.gson.annotations.SerializedName("target")
    private List<String> target;

    @com.google.gson.annotations.SerializedName("expirationDate")
    private String expirationDate;

    @com.google.gson.annotations.SerializedName("filename")
    private String filename;

    @com.google.gson.annotations.SerializedName("allowType")
    private String allowType;

    @com.google.gson.annotations.SerializedName("voucherPrice")
    private int voucherPrice;

    @com.google.gson.annotations.SerializedName("otp")
    private String otp;

    @com.google.gson.annotations.SerializedName("vId")
    private String vId;

    @com.google.gson.annotations.SerializedName("effectiveDate")
    private String effectiveDate;

    @com.google.gson.annotations.SerializedName("voucherTypeCode")
    private String voucherTypeCode;

    @Override
    public int describeContents() {
        return 0;
    }

    public SellVoucher() {
        // 511 is 1 + 2 + 4 + ... + 256, so all nine mask bits are set and every argument takes its
        // default. The result is price 0, five empty strings, an empty target list, filename null
        // and vId "".
        this(0, null, null, null, null, null, null, null, null, 511);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // The write order is int, four strings, a string list, then three strings.
            // createFromParcel reads the same sequence, so both methods must change together.
            parcel.writeInt(this.voucherPrice);
            parcel.writeString(this.voucherTypeCode);
            parcel.writeString(this.effectiveDate);
            parcel.writeString(this.expirationDate);
            parcel.writeString(this.allowType);
            // Writes the list so that createStringArrayList can rebuild it on the reading side as
            // an ArrayList.
            parcel.writeStringList(this.target);
            parcel.writeString(this.otp);
            parcel.writeString(this.filename);
            parcel.writeString(this.vId);
            return;
        }
        // A null parcel never gets written: i.f is called with the parameter name, and if it
        // returns, throw null raises a NullPointerException.
        w0.x.c.i.f("parcel");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SellVoucher) {
                SellVoucher sellVoucher = (SellVoucher) obj;
                // voucherPrice is compared first with ==. The other eight fields then pass through
                // i.a in the order voucherTypeCode, effectiveDate, expirationDate, allowType,
                // target, otp, filename, vId, stopping at the first mismatch.
                boolean samePrice = this.voucherPrice == sellVoucher.voucherPrice;
                if (samePrice && w0.x.c.i.a(this.voucherTypeCode, sellVoucher.voucherTypeCode) && w0.x.c.i.a(this.effectiveDate, sellVoucher.effectiveDate) && w0.x.c.i.a(this.expirationDate, sellVoucher.expirationDate) && w0.x.c.i.a(this.allowType, sellVoucher.allowType) && w0.x.c.i.a(this.target, sellVoucher.target) && w0.x.c.i.a(this.otp, sellVoucher.otp) && w0.x.c.i.a(this.filename, sellVoucher.filename) && w0.x.c.i.a(this.vId, sellVoucher.vId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An int's own hash is its value, so the fold starts from voucherPrice * 31. Each later
        // field adds its hash (0 when null) and multiplies by 31 again, ending with vId added
        // unmultiplied.
        int priceHash = this.voucherPrice * 31;
        String voucherTypeCode = this.voucherTypeCode;
        int vIdHash = 0;
        int hashCode = (priceHash + (voucherTypeCode != null ? voucherTypeCode.hashCode() : 0)) * 31;
        String effectiveDate = this.effectiveDate;
        int hashCode2 = (hashCode + (effectiveDate != null ? effectiveDate.hashCode() : 0)) * 31;
        String expirationDate = this.expirationDate;
        int hashCode3 = (hashCode2 + (expirationDate != null ? expirationDate.hashCode() : 0)) * 31;
        String allowType = this.allowType;
        int hashCode4 = (hashCode3 + (allowType != null ? allowType.hashCode() : 0)) * 31;
        // The list's own hashCode depends on its elements and their order. Two targets with the
        // same strings in a different order hash and compare differently.
        List<String> target = this.target;
        int hashCode5 = (hashCode4 + (target != null ? target.hashCode() : 0)) * 31;
        String otp = this.otp;
        int hashCode6 = (hashCode5 + (otp != null ? otp.hashCode() : 0)) * 31;
        String filename = this.filename;
        int hashCode7 = (hashCode6 + (filename != null ? filename.hashCode() : 0)) * 31;
        String vId = this.vId;
        if (vId != null) {
            vIdHash = vId.hashCode();
        }
        return hashCode7 + vIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SellVoucher(voucherPrice=");
        builder.append(this.voucherPrice);
        builder.append(", voucherTypeCode=");
        builder.append(this.voucherTypeCode);
        builder.append(", effectiveDate=");
        builder.append(this.effectiveDate);
        builder.append(", expirationDate=");
        builder.append(this.expirationDate);
        builder.append(", allowType=");
        builder.append(this.allowType);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", otp=");
        builder.append(this.otp);
        builder.append(", filename=");
        builder.append(this.filename);
        builder.append(", vId=");
        return builder.append(this.vId).append(")").toString();
    }

    /**
     * Checks voucherTypeCode, effectiveDate, expirationDate, allowType, target and then vId, and
     * the first null one is named to i.f. otp and filename are stored without a check and may be
     * null.
     */
    public SellVoucher(int voucherPrice, String voucherTypeCode, String effectiveDate, String expirationDate, String allowType, List<String> target, String otp, String filename, String vId) {
        if (voucherTypeCode == null) {
            w0.x.c.i.f("voucherTypeCode");
            throw null;
        } else if (effectiveDate == null) {
            w0.x.c.i.f("effectiveDate");
            throw null;
        } else if (expirationDate == null) {
            w0.x.c.i.f("expirationDate");
            throw null;
        } else if (allowType == null) {
            w0.x.c.i.f("allowType");
            throw null;
        } else if (target != null) {
            if (vId != null) {
                this.voucherPrice = voucherPrice;
                this.voucherTypeCode = voucherTypeCode;
                this.effectiveDate = effectiveDate;
                this.expirationDate = expirationDate;
                this.allowType = allowType;
                this.target = target;
                this.otp = otp;
                this.filename = filename;
                this.vId = vId;
                return;
            }
            w0.x.c.i.f("vId");
            throw null;
        } else {
            w0.x.c.i.f("target");
            throw null;
        }
    }

    /**
     * For example, mask 384 (128 + 256) keeps the first seven arguments but sets filename to null
     * and vId to "". Mask 0 passes every argument through unchanged.
     */
    public /* synthetic */ SellVoucher(int voucherPrice, String voucherTypeCode, String effectiveDate, String expirationDate, String allowType, List target, String otp, String filename, String vId, int mask) {
        // Mask bits 1, 2, 4 … 256 each swap the matching argument for its default: 0 for price, ""
        // for strings, an empty list for target, null for filename.
        this((mask & 1) != 0 ? 0 : voucherPrice, (mask & 2) != 0 ? "" : voucherTypeCode, (mask & 4) != 0 ? "" : effectiveDate, (mask & 8) != 0 ? "" : expirationDate, (mask & 16) != 0 ? "" : allowType, (mask & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : target, (mask & 64) != 0 ? "" : otp, (mask & 128) != 0 ? null : filename, (mask & 256) != 0 ? "" : vId);
    }

    public static final class SellVoucherCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Arguments are evaluated left to right, matching the write order. A null otp or
                // filename written earlier reads back as null and is accepted. A null in a checked
                // field, such as vId, makes the constructor throw.
                return new SellVoucher(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            w0.x.c.i.f("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            // Allocates an empty typed array of the requested size, as the Creator contract
            // requires.
            return new SellVoucher[size];
        }
    }
}
