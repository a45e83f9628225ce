/*
 * Holds one record as Gson reads it: masterTrxId, roUserID, status, description, two BigInteger
 * prices, createdDtm, voucherTypeCode, an int count, roMsisdn, soarServiceId and bucketId. Getters
 * cover ten of the twelve fields; roUserID and roMsisdn are read only by equals, hashCode and
 * toString. Equality and hashing span all twelve fields in the same order, so a new field must go
 * into both.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.Objects;

public final class InjectAigoItem {
    @SerializedName("masterTrxId")
    private String masterTrxId;
    /**
     * The JSON key is "roUserId" while the field is roUserID; the annotation value decides which
     * key binds.
     */
    @SerializedName(value = "roUserId")
    private String roUserID;
    @SerializedName("status")
    private String status;
    @SerializedName(value = "description")
    private String description;
    /**
     * voucherPrice and priceNormal are separate values; nothing here compares them or derives one
     * from the other. Each is null when its key is missing.
     */
    @SerializedName(value = "voucherPrice")
    private BigInteger voucherPrice;
    @SerializedName(value = "priceNormal")
    private BigInteger priceNormal;
    @SerializedName("createdDtm")
    private String createdDtm;
    @SerializedName(value = "voucherTypeCode")
    private String voucherTypeCode;
    /**
     * The JSON key is "countMsisdn", while the field, getter and toString label use countMsiddn.
     * Renaming the field leaves binding intact, but changing the annotation value does not. Being
     * a primitive int, a missing key leaves 0.
     */
    @SerializedName(value = "countMsisdn")
    private int countMsiddn;
    @SerializedName(value = "roMsisdn")
    private String roMsisdn;
    @SerializedName(value = "soarServiceId")
    private String soarServiceId;
    @SerializedName(value = "bucketId")
    private String bucketId;

    public final String getMasterTrxId() {
        return masterTrxId;
    }

    public final String getSoarServiceId() {
        return soarServiceId;
    }

    public final String getStatus() {
        return status;
    }

    public final String getBucketId() {
        return bucketId;
    }

    public final String getCreatedDtm() {
        return createdDtm;
    }

    public final BigInteger getPriceNormal() {
        return priceNormal;
    }

    /**
     * Never null; 0 when the key was absent.
     */
    public final int getCountMsiddn() {
        return countMsiddn;
    }

    public final BigInteger getVoucherPrice() {
        return voucherPrice;
    }

    public final String getVoucherTypeCode() {
        return voucherTypeCode;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InjectAigoItem)) {
            return false;
        }

        InjectAigoItem injectAigoItem = (InjectAigoItem) obj;
        // countMsiddn is compared with == as a primitive. The two BigInteger prices compare by
        // numeric value, and null matches only null.
        return (Objects.equals(masterTrxId, injectAigoItem.masterTrxId) &&
                Objects.equals(roUserID, injectAigoItem.roUserID) &&
                Objects.equals(status, injectAigoItem.status) &&
                Objects.equals(description, injectAigoItem.description) &&
                Objects.equals(voucherPrice, injectAigoItem.voucherPrice) &&
                Objects.equals(priceNormal, injectAigoItem.priceNormal) &&
                Objects.equals(createdDtm, injectAigoItem.createdDtm) &&
                Objects.equals(voucherTypeCode, injectAigoItem.voucherTypeCode) &&
                countMsiddn == injectAigoItem.countMsiddn &&
                Objects.equals(roMsisdn, injectAigoItem.roMsisdn) &&
                Objects.equals(soarServiceId, injectAigoItem.soarServiceId) &&
                Objects.equals(bucketId, injectAigoItem.bucketId));
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (masterTrxId != null ? masterTrxId.hashCode() : 0);
        result = 31 * result + (roUserID != null ? roUserID.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (voucherPrice != null ? voucherPrice.hashCode() : 0);
        result = 31 * result + (priceNormal != null ? priceNormal.hashCode() : 0);
        result = 31 * result + (createdDtm != null ? createdDtm.hashCode() : 0);
        result = 31 * result + (voucherTypeCode != null ? voucherTypeCode.hashCode() : 0);
        // Example: with every reference field null and countMsiddn 5, result is 5 here, and the
        // three later steps (roMsisdn, soarServiceId, bucketId) give 5 * 31^3 = 148955.
        result = 31 * result + countMsiddn;
        result = 31 * result + (roMsisdn != null ? roMsisdn.hashCode() : 0);
        result = 31 * result + (soarServiceId != null ? soarServiceId.hashCode() : 0);
        result = 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the field names, so the count prints as countMsiddn and the user id as
        // roUserID, not as their JSON keys.
        return "InjectAigoItem(masterTrxId=" + masterTrxId +
                ", roUserID=" + roUserID +
                ", status=" + status +
                ", description=" + description +
                ", voucherPrice=" + voucherPrice +
                ", priceNormal=" + priceNormal +
                ", createdDtm=" + createdDtm +
                ", voucherTypeCode=" + voucherTypeCode +
                ", countMsiddn=" + countMsiddn +
                ", roMsisdn=" + roMsisdn +
                ", soarServiceId=" + soarServiceId +
                ", bucketId=" + bucketId +
                ")";
    }
}
