/*
 * Holds one voucher record whose fields carry Gson JSON keys, which Realm can store as a
 * RealmObject and which Android can pass between components as a Parcelable. Values enter through
 * the thirteen-argument constructor or the setters, and leave through the getters. writeToParcel
 * and Creator.createFromParcel are a pair that must handle the same thirteen values in the same
 * order. The no-argument constructor goes through the masked constructor to produce zeros and
 * empty strings.
 */
package com.dortedex.axisgrosir.api.response.modules.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import w0.x.c.i;

public class Voucher extends RealmObject implements Parcelable {
    /**
     * Android finds this field by name when unparcelling a Voucher, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<Voucher> CREATOR = new Voucher.Creator();

    /**
     * Every key here equals its field name, so a field can be renamed without breaking JSON as
     * long as its annotation value is left unchanged.
     */
    @SerializedName("vId")
    private int vId;

    @SerializedName("voucherTypeCode")
    private String voucherTypeCode;

    @SerializedName("description")
    private String description;

    @SerializedName("effectiveDate")
    private String effectiveDate;

    @SerializedName("expirationDate")
    private String expirationDate;

    @SerializedName("initialBalance")
    private int initialBalance;

    @SerializedName("voucherBalance")
    private int voucherBalance;

    @SerializedName("voucherPrice")
    private int voucherPrice;

    @SerializedName("allowType")
    private String allowType;

    @SerializedName("bucketId")
    private String bucketId;

    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("extensionFee")
    private int extensionFee;

    @SerializedName("tembakFee")
    private int tembakFee;

    /**
     * 8191 is 0x1FFF, the low thirteen bits all set, so every argument passed here is discarded:
     * the six ints become 0 and the seven strings become empty, which also passes the non-null
     * checks of the main constructor.
     */
    public Voucher() {
        this(0, null, null, null, null,
                0, 0, 0, null, null,
                null, 0, 0, 8191);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Voucher(int vId, String voucherTypeCode, String description,
                   String effectiveDate, String expirationDate, int initialBalance,
                   int voucherBalance, int voucherPrice, String allowType, String bucketId,
                   String serviceId, int extensionFee, int tembakFee, int mask) {
        // Bits follow parameter order, from 0x1 for vId to 0x1000 for tembakFee; for example, mask
        // 0x21 keeps every argument except vId and initialBalance, which become 0. Strings default
        // to empty rather than null so that the delegated constructor accepts them.
        this((mask & 1) != 0 ? 0 : vId, (mask & 2) != 0 ? "" : voucherTypeCode,
                (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : effectiveDate,
                (mask & 0x10) != 0 ? "" : expirationDate, (mask & 0x20) != 0 ? 0 : initialBalance,
                (mask & 0x40) != 0 ? 0 : voucherBalance, (mask & 0x80) != 0 ? 0 : voucherPrice,
                (mask & 0x100) != 0 ? "" : allowType, (mask & 0x200) != 0 ? "" : bucketId,
                (mask & 0x400) != 0 ? "" : serviceId, (mask & 0x800) != 0 ? 0 : extensionFee,
                (mask & 0x1000) != 0 ? 0 : tembakFee);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Returning 0 declares that the parcel holds no file descriptors, which fits because only ints
     * and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel never reaches the writes; the else branch ends by throwing.
        if (parcel != null) {
            // This order is a contract with createFromParcel: one int, four strings, three ints,
            // three strings, two ints. Adding or moving a field means changing both methods
            // together, or values are read back into the wrong fields.
            parcel.writeInt(getVId());
            parcel.writeString(getVoucherTypeCode());
            parcel.writeString(getDescription());
            parcel.writeString(getEffectiveDate());
            parcel.writeString(getExpirationDate());
            parcel.writeInt(getInitialBalance());
            parcel.writeInt(getVoucherBalance());
            parcel.writeInt(getVoucherPrice());
            parcel.writeString(getAllowType());
            parcel.writeString(getBucketId());
            parcel.writeString(getServiceId());
            parcel.writeInt(getExtensionFee());
            parcel.writeInt(getTembakFee());
        }
        else {
            i.f("parcel");
            throw null;
        }
    }

    /**
     * Each string argument is checked for null before any field is set; the int arguments accept
     * any value, including negatives.
     */
    public Voucher(int vId, String voucherTypeCode, String description,
                   String effectiveDate, String expirationDate, int initialBalance,
                   int voucherBalance, int voucherPrice, String allowType, String bucketId,
                   String serviceId, int extensionFee, int tembakFee) {
        super();
        if (voucherTypeCode == null) {
            i.f("voucherTypeCode");
            throw null;
        }
        if (description == null) {
            i.f("description");
            throw null;
        }
        if (effectiveDate == null) {
            i.f("effectiveDate");
            throw null;
        }
        if (expirationDate == null) {
            i.f("expirationDate");
            throw null;
        }
        if (allowType == null) {
            i.f("allowType");
            throw null;
        }
        if (bucketId == null) {
            i.f("bucketId");
            throw null;
        }
        if (serviceId == null) {
            i.f("serviceId");
            throw null;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters rather than direct field writes, so a subclass that
        // overrides the accessors, such as a Realm proxy, receives them.
        setVId(vId);
        setVoucherTypeCode(voucherTypeCode);
        setDescription(description);
        setEffectiveDate(effectiveDate);
        setExpirationDate(expirationDate);
        setInitialBalance(initialBalance);
        setVoucherBalance(voucherBalance);
        setVoucherPrice(voucherPrice);
        setAllowType(allowType);
        setBucketId(bucketId);
        setServiceId(serviceId);
        setExtensionFee(extensionFee);
        setTembakFee(tembakFee);
    }


    public static final class Creator implements Parcelable.Creator<Voucher> {
        @Override
        public final Voucher createFromParcel(Parcel in) {
            if (in != null) {
                // Reads in exactly the order writeToParcel wrote. If a string field was set to
                // null through a setter, it is written as null and reads back as null, and the
                // constructor then throws instead of returning a voucher.
                return new Voucher(in.readInt(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readString(),
                        in.readString(), in.readString(), in.readInt(), in.readInt());
            }
            i.f("in");
            throw null;
        }

        @Override
        public final Voucher[] newArray(int newSize) {
            // The array holds only nulls until the caller fills it.
            return new Voucher[newSize];
        }
    }

    // Field accessors.
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setVId(int vId) {
        this.vId = vId;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setTembakFee(int tembakFee) {
        this.tembakFee = tembakFee;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getVoucherPrice() {
        return voucherPrice;
    }

    public void setExtensionFee(int extensionFee) {
        this.extensionFee = extensionFee;
    }

    public void setVoucherPrice(int voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getVoucherTypeCode() {
        return voucherTypeCode;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getTembakFee() {
        return tembakFee;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setVoucherBalance(int voucherBalance) {
        this.voucherBalance = voucherBalance;
    }

    public void setVoucherTypeCode(String voucherTypeCode) {
        this.voucherTypeCode = voucherTypeCode;
    }

    public int getVoucherBalance() {
        return voucherBalance;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getInitialBalance() {
        return initialBalance;
    }

    public void setAllowType(String allowType) {
        this.allowType = allowType;
    }

    public void setInitialBalance(int initialBalance) {
        this.initialBalance = initialBalance;
    }

    public String getAllowType() {
        return allowType;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public int getVId() {
        return vId;
    }

    public int getExtensionFee() {
        return extensionFee;
    }
}
