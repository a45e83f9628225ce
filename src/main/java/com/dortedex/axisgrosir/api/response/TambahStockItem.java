/*
 * Maps a stock entry from JSON into eleven values: identifiers, a creation date string, a
 * description, two BigInteger prices, a voucher type code and two int counters. equals, hashCode
 * and toString walk all eleven fields in declaration order.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class TambahStockItem {
    @SerializedName("id")
    private String id;
    /**
     * createdDt stays a raw string, and nothing here parses it as a date.
     */
    @SerializedName("createdDt")
    private String createdDt;
    @SerializedName("description")
    private String description;
    /**
     * This is a primitive int, so when the key is missing the field keeps 0, and absence cannot be
     * told apart from a real zero.
     */
    @SerializedName("totalActivityUnit")
    private int totalActivityUnit;
    /**
     * voucherPrice and priceNormal are BigInteger, so Gson rejects fractional JSON numbers for
     * them rather than rounding.
     */
    @SerializedName("voucherPrice")
    private BigInteger voucherPrice;
    @SerializedName("priceNormal")
    private BigInteger priceNormal;
    @SerializedName("voucherTypeCode")
    private String voucherTypeCode;
    @SerializedName("roUserId")
    private String roUserID;
    @SerializedName("bucketId")
    private String bucketId;
    @SerializedName("trxId")
    private String trxId;
    /**
     * Follows the same primitive rule as totalActivityUnit, so a missing key reads as 0.
     */
    @SerializedName("qtyVallevo")
    private int qtyVallevo;

    public final String getBucketId() {
        return bucketId;
    }

    public final String getCreatedDt() {
        return createdDt;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final BigInteger getPriceNormal() {
        return priceNormal;
    }

    public final int getQtyVallevo() {
        return qtyVallevo;
    }

    public final int getTotalActivityUnit() {
        return totalActivityUnit;
    }

    public final BigInteger getVoucherPrice() {
        return voucherPrice;
    }

    public final String getVoucherTypeCode() {
        return voucherTypeCode;
    }

    @Override
    public boolean equals(Object object) {
        // Identity returns true. Otherwise the two ints are compared with == and the nine
        // reference fields with Intrinsics.areEqual, with null equal to null, all in declaration
        // order.
        if (this != object) {
            if (object instanceof TambahStockItem) {
                TambahStockItem other = (TambahStockItem)object;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.createdDt, other.createdDt) && Intrinsics.areEqual(this.description, other.description) && this.totalActivityUnit == other.totalActivityUnit && Intrinsics.areEqual(this.voucherPrice, other.voucherPrice) && Intrinsics.areEqual(this.priceNormal, other.priceNormal) && Intrinsics.areEqual(this.voucherTypeCode, other.voucherTypeCode) && Intrinsics.areEqual(this.roUserID, other.roUserID) && Intrinsics.areEqual(this.bucketId, other.bucketId) && Intrinsics.areEqual(this.trxId, other.trxId) && this.qtyVallevo == other.qtyVallevo) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Field order matches equals. Some multiplications by 31 are folded onto the preceding line,
     * so moving a line changes the result. Ints are added directly, and overflow simply wraps.
     * Example: all references null, totalActivityUnit 2 and qtyVallevo 3 give 62 after the
     * totalActivityUnit step, 1775007362 before the last step, and -809346623 after the wrap.
     */
    @Override
    public int hashCode() {
        String currentId = this.id;
        int nullHash = 0;
        int result = currentId != null ? currentId.hashCode() : 0;
        result = result * 31 + (this.createdDt != null ? this.createdDt.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        // The trailing * 31 opens the slot that voucherPrice fills on the next lines, so the two
        // steps together equal one ordinary fold step.
        result = (result * 31 + this.totalActivityUnit) * 31;
        BigInteger amount = this.voucherPrice;
        result += amount != null ? amount.hashCode() : 0;
        amount = this.priceNormal;
        // Follows the same pattern: priceNormal is folded in, then * 31 reserves the slot for
        // voucherTypeCode.
        result = (result * 31 + (amount != null ? amount.hashCode() : 0)) * 31;
        result += this.voucherTypeCode != null ? this.voucherTypeCode.hashCode() : 0;
        result = result * 31 + (this.roUserID != null ? this.roUserID.hashCode() : 0);
        result = result * 31 + (this.bucketId != null ? this.bucketId.hashCode() : 0);
        result = result * 31 + (this.trxId != null ? this.trxId.hashCode() : nullHash);
        // qtyVallevo is added as its plain int value, so two items that differ only in qtyVallevo
        // by 1 hash exactly one apart.
        return result * 31 + this.qtyVallevo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TambahStockItem(id=");
        builder.append(this.id);
        builder.append(", createdDt=");
        builder.append(this.createdDt);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", totalActivityUnit=");
        // An int prints as digits, so a missing counter appears as 0, not null.
        builder.append(this.totalActivityUnit);
        builder.append(", voucherPrice=");
        builder.append(this.voucherPrice);
        builder.append(", priceNormal=");
        builder.append(this.priceNormal);
        builder.append(", voucherTypeCode=");
        builder.append(this.voucherTypeCode);
        // The text label uses the Java name roUserID, while the JSON key is roUserId.
        builder.append(", roUserID=");
        builder.append(this.roUserID);
        builder.append(", bucketId=");
        builder.append(this.bucketId);
        builder.append(", trxId=");
        builder.append(this.trxId);
        builder.append(", qtyVallevo=");
        builder.append(this.qtyVallevo);
        builder.append(")");
        return builder.toString();
    }
}
