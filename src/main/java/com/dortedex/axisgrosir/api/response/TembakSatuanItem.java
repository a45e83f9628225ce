/*
 * Holds one item of a JSON response as a Gson-bound value object with thirteen fields. These are
 * the same ones TembakMultiItem carries plus bNumber, which sits between roUserID and
 * soarServiceId. Fields are filled from the annotated JSON keys and the class declares no setters.
 * equals, hashCode and toString cover all thirteen fields in declaration order, so they agree with
 * one another for items built from identical JSON.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class TembakSatuanItem {
    @SerializedName("masterTrxId")
    private String masterTrxId;

    /**
     * roMsisdn has no getter here; only equals, hashCode and toString read it.
     */
    @SerializedName("roMsisdn")
    private String roMsisdn;

    @SerializedName("status")
    private String status;

    @SerializedName("description")
    private String description;

    @SerializedName("voucherPrice")
    private BigInteger voucherPrice;

    @SerializedName("priceNormal")
    private BigInteger priceNormal;

    @SerializedName("createdDtm")
    private String createdDtm;

    @SerializedName("voucherTypeCode")
    private String voucherTypeCode;

    /**
     * As a primitive int, countMsisdn reads 0 when the key is absent, whereas the String and
     * BigInteger fields read null.
     */
    @SerializedName("countMsisdn")
    private int countMsisdn;

    /**
     * The annotation binds this field to JSON key roUserId despite the field's spelling roUserID.
     * It has no getter.
     */
    @SerializedName("roUserId")
    private String roUserID;

    /**
     * The field binds to JSON key bNumber and is exposed through getBNumber. equals and hashCode
     * must both keep it: dropping it from only one would let equal items hash differently.
     */
    @SerializedName("bNumber")
    private String bNumber;

    @SerializedName("soarServiceId")
    private String soarServiceId;

    @SerializedName("bucketId")
    private String bucketId;

    public final String getBNumber() {
        return this.bNumber;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final int getCountMsisdn() {
        return this.countMsisdn;
    }

    public final String getCreatedDtm() {
        return this.createdDtm;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMasterTrxId() {
        return this.masterTrxId;
    }

    public final BigInteger getPriceNormal() {
        return this.priceNormal;
    }

    public final String getSoarServiceId() {
        return this.soarServiceId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final BigInteger getVoucherPrice() {
        return this.voucherPrice;
    }

    public final String getVoucherTypeCode() {
        return this.voucherTypeCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TembakSatuanItem) {
                TembakSatuanItem tembakSatuanItem = (TembakSatuanItem) obj;
                if (Intrinsics.areEqual(this.masterTrxId, tembakSatuanItem.masterTrxId) && Intrinsics.areEqual(this.roMsisdn, tembakSatuanItem.roMsisdn) && Intrinsics.areEqual(this.status, tembakSatuanItem.status) && Intrinsics.areEqual(this.description, tembakSatuanItem.description) && Intrinsics.areEqual(this.voucherPrice, tembakSatuanItem.voucherPrice) && Intrinsics.areEqual(this.priceNormal, tembakSatuanItem.priceNormal) && Intrinsics.areEqual(this.createdDtm, tembakSatuanItem.createdDtm) && Intrinsics.areEqual(this.voucherTypeCode, tembakSatuanItem.voucherTypeCode)) {
                    // The second group adds bNumber after roUserID. Both groups must pass before
                    // true is returned.
                    if ((this.countMsisdn == tembakSatuanItem.countMsisdn) && Intrinsics.areEqual(this.roUserID, tembakSatuanItem.roUserID) && Intrinsics.areEqual(this.bNumber, tembakSatuanItem.bNumber) && Intrinsics.areEqual(this.soarServiceId, tembakSatuanItem.soarServiceId) && Intrinsics.areEqual(this.bucketId, tembakSatuanItem.bucketId)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String masterTrxId = this.masterTrxId;
        int bucketIdHash = 0;
        int afterMasterTrxId = (masterTrxId != null ? masterTrxId.hashCode() : 0) * 31;
        String roMsisdn = this.roMsisdn;
        int afterRoMsisdn = (afterMasterTrxId + (roMsisdn != null ? roMsisdn.hashCode() : 0)) * 31;
        String status = this.status;
        int afterStatus = (afterRoMsisdn + (status != null ? status.hashCode() : 0)) * 31;
        String description = this.description;
        int afterDescription = (afterStatus + (description != null ? description.hashCode() : 0)) * 31;
        BigInteger voucherPrice = this.voucherPrice;
        int afterVoucherPrice = (afterDescription + (voucherPrice != null ? voucherPrice.hashCode() : 0)) * 31;
        BigInteger priceNormal = this.priceNormal;
        int afterPriceNormal = (afterVoucherPrice + (priceNormal != null ? priceNormal.hashCode() : 0)) * 31;
        String createdDtm = this.createdDtm;
        int afterCreatedDtm = (afterPriceNormal + (createdDtm != null ? createdDtm.hashCode() : 0)) * 31;
        String voucherTypeCode = this.voucherTypeCode;
        // voucherTypeCode's hash and then the raw countMsisdn are folded in one expression, each
        // followed by a multiply by 31.
        int afterCountMsisdn = (((afterCreatedDtm + (voucherTypeCode != null ? voucherTypeCode.hashCode() : 0)) * 31) + this.countMsisdn) * 31;
        String roUserID = this.roUserID;
        int afterRoUserId = (afterCountMsisdn + (roUserID != null ? roUserID.hashCode() : 0)) * 31;
        String bNumber = this.bNumber;
        int afterBNumber = (afterRoUserId + (bNumber != null ? bNumber.hashCode() : 0)) * 31;
        String soarServiceId = this.soarServiceId;
        int afterSoarServiceId = (afterBNumber + (soarServiceId != null ? soarServiceId.hashCode() : 0)) * 31;
        String bucketId = this.bucketId;
        if (bucketId != null) {
            bucketIdHash = bucketId.hashCode();
        }
        return afterSoarServiceId + bucketIdHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TembakSatuanItem(masterTrxId=");
        sb.append(this.masterTrxId);
        sb.append(", roMsisdn=");
        sb.append(this.roMsisdn);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", voucherPrice=");
        sb.append(this.voucherPrice);
        sb.append(", priceNormal=");
        sb.append(this.priceNormal);
        sb.append(", createdDtm=");
        sb.append(this.createdDtm);
        sb.append(", voucherTypeCode=");
        sb.append(this.voucherTypeCode);
        sb.append(", countMsisdn=");
        sb.append(this.countMsisdn);
        sb.append(", roUserID=");
        sb.append(this.roUserID);
        sb.append(", bNumber=");
        sb.append(this.bNumber);
        sb.append(", soarServiceId=");
        sb.append(this.soarServiceId);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(")");
        return sb.toString();
    }
}
