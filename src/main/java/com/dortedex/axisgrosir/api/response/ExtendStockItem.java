/*
 * Holds one stock extension record as Gson reads it: ids, voucherTypeCode, oldExpDate and
 * newExpDate strings, an int quantity, a BigInteger price, status, bucketId and audit strings.
 * Getters cover most fields, but roUserID, roMsisdn and createdBy have none and are read only by
 * equals, hashCode and toString. Equality, hashing and toString all span the same thirteen fields,
 * so a new field must be added to each.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.Objects;

public final class ExtendStockItem {

    @SerializedName("masterTrxId")
    private String masterTrxId;
    /**
     * The annotation value, not the field name, sets the JSON key, so the key is "roUserId" with a
     * lowercase d while the field is roUserID.
     */
    @SerializedName(value = "roUserId")
    private String roUserID;
    @SerializedName(value = "roMsisdn")
    private String roMsisdn;
    @SerializedName("voucherTypeCode")
    private String voucherTypeCode;
    /**
     * Both dates stay as raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("oldExpDate")
    private String oldExpDate;
    @SerializedName("newExpDate")
    private String newExpDate;
    /**
     * A primitive int, so a missing "quantity" key leaves 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("quantity")
    private int quantity;
    /**
     * BigInteger holds whole numbers of any size. A JSON value with a fraction, such as 1500.5,
     * fails to parse rather than being rounded, and a missing key leaves null.
     */
    @SerializedName("price")
    private BigInteger price;
    @SerializedName("status")
    private String status;
    @SerializedName("bucketId")
    private String bucketId;
    @SerializedName("createdDtm")
    private String createdDtm;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("voucherDescription")
    private String voucherDescription;

    public final String getMasterTrxId() {
        return masterTrxId;
    }

    public final String getBucketId() {
        return bucketId;
    }

    public final String getCreatedDtm() {
        return createdDtm;
    }

    public final String getNewExpDate() {
        return newExpDate;
    }

    public final String getOldExpDate() {
        return oldExpDate;
    }

    public final BigInteger getPrice() {
        return price;
    }

    /**
     * Never null; 0 when the JSON had no quantity.
     */
    public final int getQuantity() {
        return quantity;
    }

    public final String getStatus() {
        return status;
    }

    public final String getVoucherDescription() {
        return voucherDescription;
    }

    public final String getVoucherTypeCode() {
        return voucherTypeCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ExtendStockItem)) {
            return false;
        }

        ExtendStockItem extendStockItem = (ExtendStockItem) obj;
        // Compares every field. quantity uses == because it is primitive, and price uses
        // BigInteger.equals, which compares numeric value.
        return (Objects.equals(masterTrxId, extendStockItem.masterTrxId) &&
                Objects.equals(roUserID, extendStockItem.roUserID) &&
                Objects.equals(roMsisdn, extendStockItem.roMsisdn) &&
                Objects.equals(voucherTypeCode, extendStockItem.voucherTypeCode) &&
                Objects.equals(oldExpDate, extendStockItem.oldExpDate) &&
                Objects.equals(newExpDate, extendStockItem.newExpDate) &&
                quantity == extendStockItem.quantity &&
                Objects.equals(price, extendStockItem.price) &&
                Objects.equals(status, extendStockItem.status) &&
                Objects.equals(bucketId, extendStockItem.bucketId) &&
                Objects.equals(createdDtm, extendStockItem.createdDtm) &&
                Objects.equals(createdBy, extendStockItem.createdBy) &&
                Objects.equals(voucherDescription, extendStockItem.voucherDescription));
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (masterTrxId != null ? masterTrxId.hashCode() : 0);
        result = 31 * result + (roUserID != null ? roUserID.hashCode() : 0);
        result = 31 * result + (roMsisdn != null ? roMsisdn.hashCode() : 0);
        result = 31 * result + (voucherTypeCode != null ? voucherTypeCode.hashCode() : 0);
        result = 31 * result + (oldExpDate != null ? oldExpDate.hashCode() : 0);
        result = 31 * result + (newExpDate != null ? newExpDate.hashCode() : 0);
        // The primitive is added directly. Example: with every reference field null and quantity
        // 2, result is 2 here, and the six later steps multiply it by 31 each, giving 2 *
        // 887503681 = 1775007362. Larger values wrap around int silently, which hashing tolerates.
        result = 31 * result + quantity;
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        result = 31 * result + (createdDtm != null ? createdDtm.hashCode() : 0);
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 31 * result + (voucherDescription != null ? voucherDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including those without getters; null fields print as null.
        return ""
                + "ExtendStockItem(masterTrxId="
                + masterTrxId +
                ", roUserID="
                + roUserID +
                ", roMsisdn="
                + roMsisdn +
                ", voucherTypeCode="
                + voucherTypeCode +
                ", oldExpDate="
                + oldExpDate +
                ", newExpDate="
                + newExpDate +
                ", quantity="
                + quantity +
                ", price="
                + price +
                ", status="
                + status +
                ", bucketId="
                + bucketId +
                ", createdDtm="
                + createdDtm +
                ", createdBy="
                + createdBy +
                ", voucherDescription="
                + voucherDescription +
                ")";
    }
}
