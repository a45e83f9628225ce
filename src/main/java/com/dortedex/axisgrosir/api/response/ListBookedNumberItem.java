/*
 * Maps one booked-number entry from JSON into eight values: id, bookedMsisdn, status, trxId, a
 * BigInteger price, physicalIccid, effTo and trxDate. equals, hashCode and toString all walk these
 * eight fields in the same fixed order. Two entries are equal only when every field matches.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class ListBookedNumberItem {
    @SerializedName("id")
    private String id;
    @SerializedName("bookedMsisdn")
    private String bookedMsisdn;
    @SerializedName("status")
    private String status;
    @SerializedName("trxId")
    private String trxId;
    /**
     * Gson parses this into a BigInteger, so the amount keeps full precision, and a fractional
     * JSON number is rejected during parsing.
     */
    @SerializedName("price")
    private BigInteger price;
    @SerializedName("physicalIccid")
    private String physicalIccid;
    /**
     * effTo and trxDate stay raw strings, and no date parsing happens in this class.
     */
    @SerializedName("effTo")
    private String effTo;
    @SerializedName("trxDate")
    private String trxDate;

    public final String getBookedMsisdn() {
        return bookedMsisdn;
    }

    public final String getEffTo() {
        return effTo;
    }

    public final String getPhysicalIccid() {
        return physicalIccid;
    }

    public final BigInteger getPrice() {
        return price;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTrxId() {
        return trxId;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true. Otherwise all eight fields are compared with
        // Intrinsics.areEqual, which treats two nulls as equal, and the && chain stops at the
        // first mismatch.
        if (this != object) {
            if (object instanceof ListBookedNumberItem) {
                ListBookedNumberItem other = (ListBookedNumberItem)object;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.bookedMsisdn, other.bookedMsisdn) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.trxId, other.trxId) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.physicalIccid, other.physicalIccid) && Intrinsics.areEqual(this.effTo, other.effTo) && Intrinsics.areEqual(this.trxDate, other.trxDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes in declaration order. Each step multiplies by 31 and adds
        // the next hash, or 0 for null, and int overflow wraps. Example: with only effTo "a" and
        // trxDate "b" set, the result is 97 * 31 + 98 = 3105.
        String currentId = this.id;
        int nullHash = 0;
        int result = currentId != null ? currentId.hashCode() : 0;
        result = result * 31 + (this.bookedMsisdn != null ? this.bookedMsisdn.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + (this.trxId != null ? this.trxId.hashCode() : 0);
        result = result * 31 + (this.price != null ? this.price.hashCode() : 0);
        result = result * 31 + (this.physicalIccid != null ? this.physicalIccid.hashCode() : 0);
        result = result * 31 + (this.effTo != null ? this.effTo.hashCode() : 0);
        return result * 31 + (this.trxDate != null ? this.trxDate.hashCode() : nullHash);
    }

    @Override
    public String toString() {
        // The field order here matches equals and hashCode, and a null field prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("ListBookedNumberItem(id=");
        builder.append(this.id);
        builder.append(", bookedMsisdn=");
        builder.append(this.bookedMsisdn);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", trxId=");
        builder.append(this.trxId);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", physicalIccid=");
        builder.append(this.physicalIccid);
        builder.append(", effTo=");
        builder.append(this.effTo);
        builder.append(", trxDate=");
        builder.append(this.trxDate);
        builder.append(")");
        return builder.toString();
    }
}
