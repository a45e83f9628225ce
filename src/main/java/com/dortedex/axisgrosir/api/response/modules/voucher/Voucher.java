package com.dortedex.axisgrosir.api.response.modules.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import i1.b.h0;
import i1.b.q0.n;
import i1.b.x;

import w0.h;
import w0.x.c.i;

/**
 * Parcelable voucher model. Every field is written and read positionally, so the field order in
 * writeToParcel and createFromParcel must stay identical.
 */
public class Voucher extends x implements Parcelable, h0 {
    public static final Parcelable.Creator<Voucher> CREATOR = new Voucher.Creator();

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

    public Voucher() {
        // Mask 8191 is 0x1FFF, which sets all 13 bits, so every field takes its default: 0 for
        // ints and "" for strings. The null arguments here are never used.
        this(0, null, null, null, null,
                0, 0, 0, null, null,
                null, 0, 0, 8191);
        if (this instanceof n) {
            ((n) this).F0();
        }
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Voucher(int vId, String voucherTypeCode, String description,
                   String effectiveDate, String expirationDate, int initialBalance,
                   int voucherBalance, int voucherPrice, String allowType, String bucketId,
                   String serviceId, int extensionFee, int tembakFee, int mask) {
        // Strings default to "" rather than null so that the null checks in the 13-argument
        // constructor pass.
        this((mask & 1) != 0 ? 0 : vId, (mask & 2) != 0 ? "" : voucherTypeCode,
                (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : effectiveDate,
                (mask & 0x10) != 0 ? "" : expirationDate, (mask & 0x20) != 0 ? 0 : initialBalance,
                (mask & 0x40) != 0 ? 0 : voucherBalance, (mask & 0x80) != 0 ? 0 : voucherPrice,
                (mask & 0x100) != 0 ? "" : allowType, (mask & 0x200) != 0 ? "" : bucketId,
                (mask & 0x400) != 0 ? "" : serviceId, (mask & 0x800) != 0 ? 0 : extensionFee,
                (mask & 0x1000) != 0 ? 0 : tembakFee);
        if (this instanceof n) {
            ((n) this).F0();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // The order is one int, four strings, three ints, three strings, two ints.
            // createFromParcel reads in exactly this order, so reordering either side shifts every
            // later value.
            parcel.writeInt(z0());
            parcel.writeString(g());
            parcel.writeString(d());
            parcel.writeString(h());
            parcel.writeString(n());
            parcel.writeInt(o());
            parcel.writeInt(m());
            parcel.writeInt(e());
            parcel.writeString(u());
            parcel.writeString(U());
            parcel.writeString(F1());
            parcel.writeInt(z1());
            parcel.writeInt(i0());
        }
        else {
            // A null parcel never reaches the writes; this branch always ends by throwing.
            i.f("parcel");
            throw null;
        }
    }

    public Voucher(int vId, String voucherTypeCode, String description,
                   String effectiveDate, String expirationDate, int initialBalance,
                   int voucherBalance, int voucherPrice, String allowType, String bucketId,
                   String serviceId, int extensionFee, int tembakFee) {
        super();
        // Every String argument must be non-null. The ints have no range check, so zero or
        // negative balances, prices and fees are stored as given.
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
        if (this instanceof n) {
            ((n) this).F0();
        }
        // Fields are assigned through the overridable setters rather than directly, so a subclass
        // override of a setter also runs during construction.
        O(vId);
        l(voucherTypeCode);
        c(description);
        j(effectiveDate);
        i(expirationDate);
        t(initialBalance);
        k(voucherBalance);
        f(voucherPrice);
        q(allowType);
        x1(bucketId);
        M0(serviceId);
        e1(extensionFee);
        X0(tembakFee);
    }


    @h(d1 = {},
            d2 = {}, mv = {1, 4, 0})
    public static final class Creator implements Parcelable.Creator<Voucher> {
        @Override
        public final Voucher createFromParcel(Parcel in) {
            if (in != null) {
                // Arguments follow the write order in writeToParcel. If a null string was written,
                // readString returns null and the constructor rejects it.
                return new Voucher(in.readInt(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readString(),
                        in.readString(), in.readString(), in.readInt(), in.readInt());
            }
            i.f("in");
            throw null;
        }

        @Override
        public final Voucher[] newArray(int newSize) {
            // Returns an array of newSize null slots; nothing is constructed.
            return new Voucher[newSize];
        }
    }

    // Field accessors declared by h0.
    @Override
    public String F1() {
        return serviceId;
    }

    @Override
    public void M0(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void O(int vId) {
        this.vId = vId;
    }

    @Override
    public String U() {
        return bucketId;
    }

    @Override
    public void X0(int tembakFee) {
        this.tembakFee = tembakFee;
    }

    @Override
    public void c(String description) {
        this.description = description;
    }

    @Override
    public String d() {
        return description;
    }

    @Override
    public int e() {
        return voucherPrice;
    }

    @Override
    public void e1(int extensionFee) {
        this.extensionFee = extensionFee;
    }

    @Override
    public void f(int voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    @Override
    public String g() {
        return voucherTypeCode;
    }

    @Override
    public String h() {
        return effectiveDate;
    }

    @Override
    public void i(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public int i0() {
        return tembakFee;
    }

    @Override
    public void j(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public void k(int voucherBalance) {
        this.voucherBalance = voucherBalance;
    }

    @Override
    public void l(String voucherTypeCode) {
        this.voucherTypeCode = voucherTypeCode;
    }

    @Override
    public int m() {
        return voucherBalance;
    }

    @Override
    public String n() {
        return expirationDate;
    }

    @Override
    public int o() {
        return initialBalance;
    }

    @Override
    public void q(String allowType) {
        this.allowType = allowType;
    }

    @Override
    public void t(int initialBalance) {
        this.initialBalance = initialBalance;
    }

    @Override
    public String u() {
        return allowType;
    }

    @Override
    public void x1(String bucketId) {
        this.bucketId = bucketId;
    }

    @Override
    public int z0() {
        return vId;
    }

    @Override
    public int z1() {
        return extensionFee;
    }
}
