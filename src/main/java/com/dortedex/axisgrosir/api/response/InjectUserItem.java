/*
 * Holds one record as Gson reads it: masterTrxId, roMsisdn, status, description, BigInteger
 * voucherPrice and fee, createdDtm, bNumber, soarServiceId and bucketId. Every field but roMsisdn
 * has a getter. Equality, hashing and toString all span the same ten fields.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.Objects;

public final class InjectUserItem {
    @SerializedName("masterTrxId")
    private String masterTrxId;
    @SerializedName(value = "roMsisdn")
    private String roMsisdn;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "description")
    private String description;
    /**
     * voucherPrice and fee are kept apart; nothing here adds them or relates one to the other.
     */
    @SerializedName(value = "voucherPrice")
    private BigInteger voucherPrice;
    @SerializedName("createdDtm")
    private String createdDtm;
    /**
     * The JSON key and the field are both "bNumber" with a lowercase b, while the getter is
     * spelled getBNumber.
     */
    @SerializedName(value = "bNumber")
    private String bNumber;
    @SerializedName(value = "soarServiceId")
    private String soarServiceId;
    @SerializedName("bucketId")
    private String bucketId;
    /**
     * Whole numbers only. A missing key leaves null, unlike a primitive, which would default to 0.
     */
    @SerializedName(value = "fee")
    private BigInteger fee;

    public final String getMasterTrxId() {
        return masterTrxId;
    }

    public final String getSoarServiceId() {
        return soarServiceId;
    }

    public final String getStatus() {
        return status;
    }

    public final String getBNumber() {
        return bNumber;
    }

    public final String getCreatedDtm() {
        return createdDtm;
    }

    public final BigInteger getVoucherPrice() {
        return voucherPrice;
    }

    public final String getDescription() {
        return description;
    }

    public final String getBucketId() {
        return bucketId;
    }

    public final BigInteger getFee() {
        return fee;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InjectUserItem)) {
            return false;
        }

        InjectUserItem injectUserItem = (InjectUserItem) obj;
        // Each pair goes through Objects.equals, so null matches null, and the BigInteger fields
        // match by numeric value.
        return (Objects.equals(masterTrxId, injectUserItem.masterTrxId) &&
                Objects.equals(roMsisdn, injectUserItem.roMsisdn) &&
                Objects.equals(status, injectUserItem.status) &&
                Objects.equals(description, injectUserItem.description) &&
                Objects.equals(voucherPrice, injectUserItem.voucherPrice) &&
                Objects.equals(createdDtm, injectUserItem.createdDtm) &&
                Objects.equals(bNumber, injectUserItem.bNumber) &&
                Objects.equals(soarServiceId, injectUserItem.soarServiceId) &&
                Objects.equals(bucketId, injectUserItem.bucketId) &&
                Objects.equals(fee, injectUserItem.fee));
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (masterTrxId != null ? masterTrxId.hashCode() : 0);
        result = 31 * result + (roMsisdn != null ? roMsisdn.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (voucherPrice != null ? voucherPrice.hashCode() : 0);
        result = 31 * result + (createdDtm != null ? createdDtm.hashCode() : 0);
        result = 31 * result + (bNumber != null ? bNumber.hashCode() : 0);
        result = 31 * result + (soarServiceId != null ? soarServiceId.hashCode() : 0);
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        // fee is folded in last. Example: masterTrxId "A" with every other field null yields 65
        // multiplied by 31 nine more times, which overflows int and wraps; that is harmless for
        // hashing.
        result = 31 * result + (fee != null ? fee.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InjectUserItem(masterTrxId=" + masterTrxId +
                ", roMsisdn=" + roMsisdn +
                ", status=" + status +
                ", description=" + description +
                ", voucherPrice=" + voucherPrice +
                ", createdDtm=" + createdDtm +
                ", bNumber=" + bNumber +
                ", soarServiceId=" + soarServiceId +
                ", bucketId=" + bucketId +
                ", fee=" + fee +
                ")";
    }
}
