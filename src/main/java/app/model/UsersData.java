/*
 * Carries a user's account, shop, address and bank details as sixteen strings that Gson maps by
 * their own names and that Android passes between components as a Parcelable. The sixteen-argument
 * constructor requires username, fullname, romsisdn and email and accepts null for the other
 * fields. The masked constructor replaces chosen arguments with empty strings, and the no-argument
 * constructor uses it to start every field at "". writeToParcel and UsersDataCreator must keep the
 * same field order, because the parcel stores the strings by position and not by name. Equality,
 * hashing and text form cover all sixteen fields in declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringFormatter;

public final class UsersData implements Parcelable {

    /**
     * Null checks run only for the four required fields, in parameter order; every other argument,
     * including null, is stored as given.
     */
    public UsersData(String username, String fullname, String romsisdn,
            String waNum, String email, String province, String district,
            String subdistrict, String address,
            String posCode, String ownerName, String shopPhoto, String ownerPhoto,
            String bankName, String accountNumber, String accountName) {
        if (username == null) {
            w0.x.c.i.f("username");
            throw null;
        }
        if (fullname == null) {
            w0.x.c.i.f("fullname");
            throw null;
        }
        if (romsisdn == null) {
            w0.x.c.i.f("romsisdn");
            throw null;
        }
        if (email == null) {
            w0.x.c.i.f("email");
            throw null;
        }
        this.username = username;
        this.fullname = fullname;
        this.romsisdn = romsisdn;
        this.waNum = waNum;
        this.email = email;
        this.province = province;
        this.district = district;
        this.subdistrict = subdistrict;
        this.address = address;
        this.posCode = posCode;
        this.ownerName = ownerName;
        this.shopPhoto = shopPhoto;
        this.ownerPhoto = ownerPhoto;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
    }

    /**
     * The field order here matches the order used by writeToParcel and createFromParcel. Adding or
     * moving a field means updating both of them, plus equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("username") private String username;
    @com.google.gson.annotations.SerializedName("fullname") private String fullname;
    @com.google.gson.annotations.SerializedName("romsisdn") private String romsisdn;
    @com.google.gson.annotations.SerializedName("waNum") private String waNum;
    @com.google.gson.annotations.SerializedName("email") private String email;
    @com.google.gson.annotations.SerializedName("province") private String province;
    @com.google.gson.annotations.SerializedName("district") private String district;
    @com.google.gson.annotations.SerializedName("subdistrict") private String subdistrict;
    @com.google.gson.annotations.SerializedName("address") private String address;
    @com.google.gson.annotations.SerializedName("posCode") private String posCode;
    @com.google.gson.annotations.SerializedName("ownerName") private String ownerName;
    @com.google.gson.annotations.SerializedName("shopPhoto") private String shopPhoto;
    @com.google.gson.annotations.SerializedName("ownerPhoto") private String ownerPhoto;
    @com.google.gson.annotations.SerializedName("bankName") private String bankName;
    @com.google.gson.annotations.SerializedName("accountNumber") private String accountNumber;
    @com.google.gson.annotations.SerializedName("accountName") private String accountName;

    /**
     * Getters exist for only seven fields and setters for five; the remaining fields can be set
     * only through a constructor or by Gson.
     */
    public final String getAddress() {
        return address;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getEmail() {
        return email;
    }

    public final String getProvince() {
        return province;
    }

    public final String getRomsisdn() {
        return romsisdn;
    }

    public final String getSubdistrict() {
        return subdistrict;
    }

    public final String getUsername() {
        return username;
    }

    /**
     * Like the other address setters, this accepts null; only setEmail rejects it.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Rejects null so that email keeps the non-null rule the constructor enforces; the check runs
     * before the assignment, so a null argument leaves the old email in place while the exception
     * propagates.
     */
    public final void setEmail(String email) {

        if (email != null) {
            this.email = email;
        } else {
            w0.x.c.i.f("<set-?>");
            throw null;
        }
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; every field is a plain
     * string.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the sixteen strings in declaration order, and createFromParcel reads them back by
     * position, so both sequences must change together. Parcel.writeString accepts null, so
     * optional fields that are null come back as null. A null dest ends the call with an exception
     * before anything is written.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {

        if (dest != null) {
            dest.writeString(this.username);
            dest.writeString(this.fullname);
            dest.writeString(this.romsisdn);
            dest.writeString(this.waNum);
            dest.writeString(this.email);
            dest.writeString(this.province);
            dest.writeString(this.district);
            dest.writeString(this.subdistrict);
            dest.writeString(this.address);
            dest.writeString(this.posCode);
            dest.writeString(this.ownerName);
            dest.writeString(this.shopPhoto);
            dest.writeString(this.ownerPhoto);
            dest.writeString(this.bankName);
            dest.writeString(this.accountNumber);
            dest.writeString(this.accountName);
        } else {
            w0.x.c.i.f("parcel");
            throw null;
        }
    }

    // Each set bit in mask gives the matching field an empty string, every other field its argument.
    public UsersData(String username, String fullname, String romsisdn, String waNum, String email,
            String province, String district, String subdistrict, String address, String posCode,
            String ownerName, String shopPhoto, String ownerPhoto, String bankName,
            String accountNumber, String accountName, int mask) {
        // Bits follow parameter order, from bit 0 (1) for username to bit 15 (32768) for
        // accountName. A required argument left null with its bit clear makes the delegated
        // constructor throw.
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : fullname, (mask & 4) != 0 ? "" : romsisdn,
                (mask & 8) != 0 ? "" : waNum, (mask & 16) != 0 ? "" : email, (mask & 32) != 0 ? "" : province,
                (mask & 64) != 0 ? "" : district, (mask & 128) != 0 ? "" : subdistrict, (mask & 256) != 0 ? "" : address,
                (mask & 512) != 0 ? "" : posCode, (mask & 1024) != 0 ? "" : ownerName, (mask & 2048) != 0 ? "" : shopPhoto,
                (mask & 4096) != 0 ? "" : ownerPhoto, (mask & 8192) != 0 ? "" : bankName, (mask & 16384) != 0 ? "" : accountNumber,
                (mask & 32768) != 0 ? "" : accountName);
    }

    /**
     * 65535 is 2^16 - 1, so all sixteen mask bits are set and every field becomes "" whatever the
     * null arguments are. This lets the required-field checks pass and gives Gson a no-argument
     * constructor.
     */
    public UsersData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 65535);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator CREATOR = new UsersDataCreator();

    /**
     * Identity returns true and a non-UsersData returns false; otherwise each pair of fields goes
     * through i.a in declaration order, and the && chain stops at the first pair that fails.
     */
    @Override public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof UsersData) {
                UsersData data = (UsersData) o1;

                return w0.x.c.i.a(this.username, data.username)
                        && w0.x.c.i.a(this.fullname, data.fullname)
                        && w0.x.c.i.a(this.romsisdn, data.romsisdn)
                        && w0.x.c.i.a(this.waNum, data.waNum)
                        && w0.x.c.i.a(this.email, data.email)
                        && w0.x.c.i.a(this.province, data.province)
                        && w0.x.c.i.a(this.district, data.district)
                        && w0.x.c.i.a(this.subdistrict, data.subdistrict)
                        && w0.x.c.i.a(this.address, data.address)
                        && w0.x.c.i.a(this.posCode, data.posCode)
                        && w0.x.c.i.a(this.ownerName, data.ownerName)
                        && w0.x.c.i.a(this.shopPhoto, data.shopPhoto)
                        && w0.x.c.i.a(this.ownerPhoto, data.ownerPhoto)
                        && w0.x.c.i.a(this.bankName, data.bankName)
                        && w0.x.c.i.a(this.accountNumber, data.accountNumber)
                        && w0.x.c.i.a(this.accountName, data.accountName);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the sixteen field hashes in declaration order as result = 31 * result + h(field), with
     * null counting as 0 and int overflow wrapping around. A default instance with every field ""
     * hashes to 0, since "".hashCode() is 0.
     */
    @Override public int hashCode() {

        int result = this.username != null ? this.username.hashCode() : 0;
        result = 31 * result + (this.fullname != null ? this.fullname.hashCode() : 0);
        result = 31 * result + (this.romsisdn != null ? this.romsisdn.hashCode() : 0);
        result = 31 * result + (this.waNum != null ? this.waNum.hashCode() : 0);
        result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
        result = 31 * result + (this.province != null ? this.province.hashCode() : 0);
        result = 31 * result + (this.district != null ? this.district.hashCode() : 0);
        result = 31 * result + (this.subdistrict != null ? this.subdistrict.hashCode() : 0);
        result = 31 * result + (this.address != null ? this.address.hashCode() : 0);
        result = 31 * result + (this.posCode != null ? this.posCode.hashCode() : 0);
        result = 31 * result + (this.ownerName != null ? this.ownerName.hashCode() : 0);
        result = 31 * result + (this.shopPhoto != null ? this.shopPhoto.hashCode() : 0);
        result = 31 * result + (this.ownerPhoto != null ? this.ownerPhoto.hashCode() : 0);
        result = 31 * result + (this.bankName != null ? this.bankName.hashCode() : 0);
        result = 31 * result + (this.accountNumber != null ? this.accountNumber.hashCode() : 0);
        return 31 * result + (this.accountName != null ? this.accountName.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order; the last field and the closing ")" are
     * passed to appendAndBuild, and its String result is returned.
     */
    @Override public String toString() {
        StringBuilder sb = StringFormatter.newBuilder("UsersData(username=");
        sb.append(this.username);
        sb.append(", fullname=");
        sb.append(this.fullname);
        sb.append(", romsisdn=");
        sb.append(this.romsisdn);
        sb.append(", waNum=");
        sb.append(this.waNum);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", subdistrict=");
        sb.append(this.subdistrict);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", posCode=");
        sb.append(this.posCode);
        sb.append(", ownerName=");
        sb.append(this.ownerName);
        sb.append(", shopPhoto=");
        sb.append(this.shopPhoto);
        sb.append(", ownerPhoto=");
        sb.append(this.ownerPhoto);
        sb.append(", bankName=");
        sb.append(this.bankName);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", accountName=");
        return StringFormatter.appendAndBuild(sb, this.accountName, ")");
    }

    /**
     * Rebuilds UsersData instances for Android from a parcel written by writeToParcel.
     */
    public static final class UsersDataCreator implements Parcelable.Creator {
        @Override public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // The sixteen readString calls are evaluated left to right, matching the write
                // order, so each value lands in its original parameter. A null read for one of the
                // four required fields makes the constructor throw.
                return new UsersData(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString());
            } else {
                w0.x.c.i.f("in");
                throw null;
            }
        }

        /**
         * Returns an array with i null slots, which Android fills when it unparcels arrays of
         * UsersData.
         */
        @Override public final Object[] newArray(int i) {
            return new UsersData[i];
        }
    }
}
