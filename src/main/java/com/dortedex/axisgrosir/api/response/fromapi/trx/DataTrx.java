/*
 * Models one transaction row that Gson maps from JSON, with twenty-seven nullable fields keyed by
 * their SerializedName values; two of them also accept an alternate key. Getters expose a subset
 * of the fields, and the rest are reached only through equals, hashCode and toString. equals and
 * hashCode both walk every field in the same order. Two rows are therefore equal, and hash alike,
 * whenever each pair of fields is equal or both are null. toString lists every field as
 * name=value.
 */
package com.dortedex.axisgrosir.api.response.fromapi.trx;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataTrx {
    @SerializedName("masterTrxId")
    private String masterTrxId;

    @SerializedName("roUserId")
    private Integer roUserId;

    /**
     * Gson fills this from either roMsisdn or sourceMsisdn. When a payload carries both keys,
     * whichever is read later overwrites the earlier value.
     */
    @SerializedName(alternate={"sourceMsisdn"},value="roMsisdn")
    private String roMsisdn;

    @SerializedName("voucherTypeCode")
    private String voucherTypeCode;

    @SerializedName("oldExpDate")
    private String oldExpDate;

    @SerializedName("newExpDate")
    private String newExpDate;

    /**
     * Numeric fields are boxed Integer, so a key that is absent or null in the JSON leaves null
     * here. Unboxing such a value from its getter into an int throws NullPointerException.
     */
    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("price")
    private Integer price;

    @SerializedName("status")
    private String status;

    @SerializedName("bucketId")
    private String bucketId;

    @SerializedName("createdDtm")
    private String createdDtm;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("updatedDtm")
    private String updatedDtm;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("voucherDescription")
    private String voucherDescription;

    @SerializedName("fee")
    private Integer fee;

    @SerializedName("soarServiceId")
    private String soarServiceId;

    @SerializedName("priceDiscount")
    private Integer priceDiscount;

    @SerializedName("id")
    private String id;

    @SerializedName("trxId")
    private String trxId;

    /**
     * Typed Object, so Gson keeps whatever JSON value arrives in its generic form: a string stays
     * a String, a number becomes a Double, and an object or array becomes a map or list.
     */
    @SerializedName("fileName")
    private Object fileName;

    @SerializedName("description")
    private String description;

    /**
     * Read from its own qty key, separate from quantity above. The two are never merged, so either
     * may be null while the other is set.
     */
    @SerializedName("qty")
    private Integer qty;

    @SerializedName("voucherPrice")
    private Integer voucherPrice;

    /**
     * The JSON key is priceNormal, while the field and getter say voucherPriceNormal; renaming the
     * field does not change the key Gson reads.
     */
    @SerializedName("priceNormal")
    private Integer voucherPriceNormal;

    /**
     * Filled from either bNumber or targetMsisdn, with the same later-key-wins rule as roMsisdn.
     */
    @SerializedName(alternate={"targetMsisdn"},value="bNumber")
    private String bNumber;

    @SerializedName("countMsisdn")
    private Integer countMsisdn;

    public final String getBNumber() {
        return this.bNumber;
    }

    public final String getBucketId() {
        return this.bucketId;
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

    public final Integer getPrice() {
        return this.price;
    }

    public final Integer getPriceDiscount() {
        return this.priceDiscount;
    }

    public final Integer getQty() {
        return this.qty;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getRoMsisdn() {
        return this.roMsisdn;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getVoucherDescription() {
        return this.voucherDescription;
    }

    public final Integer getVoucherPrice() {
        return this.voucherPrice;
    }

    public final Integer getVoucherPriceNormal() {
        return this.voucherPriceNormal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataTrx) {
            DataTrx dataTrx = (DataTrx) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
            // value, so a row with every field null equals any other such row. All twenty-seven
            // fields take part. A field added to the class but not listed here would let rows that
            // differ only in that field compare equal.
            if (Intrinsics.areEqual(this.masterTrxId, dataTrx.masterTrxId) && Intrinsics.areEqual(this.roUserId, dataTrx.roUserId) && Intrinsics.areEqual(this.roMsisdn, dataTrx.roMsisdn) && Intrinsics.areEqual(this.voucherTypeCode, dataTrx.voucherTypeCode) && Intrinsics.areEqual(this.oldExpDate, dataTrx.oldExpDate) && Intrinsics.areEqual(this.newExpDate, dataTrx.newExpDate) && Intrinsics.areEqual(this.quantity, dataTrx.quantity) && Intrinsics.areEqual(this.price, dataTrx.price) && Intrinsics.areEqual(this.status, dataTrx.status) && Intrinsics.areEqual(this.bucketId, dataTrx.bucketId) && Intrinsics.areEqual(this.createdDtm, dataTrx.createdDtm) && Intrinsics.areEqual(this.createdBy, dataTrx.createdBy) && Intrinsics.areEqual(this.updatedDtm, dataTrx.updatedDtm) && Intrinsics.areEqual(this.updatedBy, dataTrx.updatedBy) && Intrinsics.areEqual(this.voucherDescription, dataTrx.voucherDescription) && Intrinsics.areEqual(this.fee, dataTrx.fee) && Intrinsics.areEqual(this.soarServiceId, dataTrx.soarServiceId) && Intrinsics.areEqual(this.priceDiscount, dataTrx.priceDiscount) && Intrinsics.areEqual(this.id, dataTrx.id) && Intrinsics.areEqual(this.trxId, dataTrx.trxId) && Intrinsics.areEqual(this.fileName, dataTrx.fileName) && Intrinsics.areEqual(this.description, dataTrx.description) && Intrinsics.areEqual(this.qty, dataTrx.qty) && Intrinsics.areEqual(this.voucherPrice, dataTrx.voucherPrice) && Intrinsics.areEqual(this.voucherPriceNormal, dataTrx.voucherPriceNormal) && Intrinsics.areEqual(this.countMsisdn, dataTrx.countMsisdn) && Intrinsics.areEqual(this.bNumber, dataTrx.bNumber)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields, in the same order as equals, into a base-31 polynomial, counting null
        // as 0 and letting int overflow wrap. For example, a row whose only non-null field is
        // countMsisdn = 1 hashes to 1 * 31 = 31, one with only bNumber = "a" hashes to 97, and an
        // all-null row hashes to 0. Any field added to equals must also be folded in here, or
        // equal rows could still hash alike while unequal ones collide more.
        String masterTrxId = this.masterTrxId;
        int i = 0;
        int hashCode1 = ((masterTrxId != null ? masterTrxId.hashCode() : 0) * 31) + 0;
        Integer roUserId = this.roUserId;
        int hashCode2 = (hashCode1 + (roUserId != null ? roUserId.hashCode() : 0)) * 31;
        String roMsisdn = this.roMsisdn;
        int hashCode3 = (hashCode2 + (roMsisdn != null ? roMsisdn.hashCode() : 0)) * 31;
        String voucherTypeCode = this.voucherTypeCode;
        int hashCode4 = (hashCode3 + (voucherTypeCode != null ? voucherTypeCode.hashCode() : 0)) * 31;
        String oldExpDate = this.oldExpDate;
        int hashCode5 = (hashCode4 + (oldExpDate != null ? oldExpDate.hashCode() : 0)) * 31;
        String newExpDate = this.newExpDate;
        int hashCode6 = (hashCode5 + (newExpDate != null ? newExpDate.hashCode() : 0)) * 31;
        Integer quantity = this.quantity;
        int hashCode7 = (hashCode6 + (quantity != null ? quantity.hashCode() : 0)) * 31;
        Integer price = this.price;
        int hashCode8 = (hashCode7 + (price != null ? price.hashCode() : 0)) * 31;
        String status = this.status;
        int hashCode9 = (hashCode8 + (status != null ? status.hashCode() : 0)) * 31;
        String bucketId = this.bucketId;
        int hashCode10 = (hashCode9 + (bucketId != null ? bucketId.hashCode() : 0)) * 31;
        String createdDtm = this.createdDtm;
        int hashCode11 = (hashCode10 + (createdDtm != null ? createdDtm.hashCode() : 0)) * 31;
        String createdBy = this.createdBy;
        int hashCode12 = (hashCode11 + (createdBy != null ? createdBy.hashCode() : 0)) * 31;
        String updatedDtm = this.updatedDtm;
        int hashCode13 = (hashCode12 + (updatedDtm != null ? updatedDtm.hashCode() : 0)) * 31;
        String updatedBy = this.updatedBy;
        int hashCode14 = (hashCode13 + (updatedBy != null ? updatedBy.hashCode() : 0)) * 31;
        String voucherDescription = this.voucherDescription;
        int hashCode15 = (hashCode14 + (voucherDescription != null ? voucherDescription.hashCode() : 0)) * 31;
        Integer fee = this.fee;
        int hashCode16 = (hashCode15 + (fee != null ? fee.hashCode() : 0)) * 31;
        String soarServiceId = this.soarServiceId;
        int hashCode17 = (hashCode16 + (soarServiceId != null ? soarServiceId.hashCode() : 0)) * 31;
        Integer priceDiscount = this.priceDiscount;
        int hashCode18 = (hashCode17 + (priceDiscount != null ? priceDiscount.hashCode() : 0)) * 31;
        String id = this.id;
        int hashCode19 = (hashCode18 + (id != null ? id.hashCode() : 0)) * 31;
        String trxId = this.trxId;
        int hashCode20 = (hashCode19 + (trxId != null ? trxId.hashCode() : 0)) * 31;
        Object fileName = this.fileName;
        int hashCode21 = (hashCode20 + (fileName != null ? fileName.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode22 = (hashCode21 + (description != null ? description.hashCode() : 0)) * 31;
        Integer qty = this.qty;
        int hashCode23 = (hashCode22 + (qty != null ? qty.hashCode() : 0)) * 31;
        Integer voucherPrice = this.voucherPrice;
        int hashCode24 = (hashCode23 + (voucherPrice != null ? voucherPrice.hashCode() : 0)) * 31;
        Integer voucherPriceNormal = this.voucherPriceNormal;
        int hashCode25 = (hashCode24 + (voucherPriceNormal != null ? voucherPriceNormal.hashCode() : 0)) * 31;
        Integer countMsisdn = this.countMsisdn;
        int hashCode26 = (hashCode25 + (countMsisdn != null ? countMsisdn.hashCode() : 0)) * 31;
        String bNumber = this.bNumber;
        // bNumber is added after the final multiply, so it carries weight 1 in the result.
        if (bNumber != null) {
            i = bNumber.hashCode();
        }
        return hashCode26 + i;
    }

    @Override
    public String toString() {
        // Builds DataTrx(masterTrxId=..., roUserId=..., ..., bNumber=...) with values unquoted, so
        // a null field and the string "null" print the same.
        StringBuilder sb = new StringBuilder();
        sb.append("DataTrx(masterTrxId=");
        sb.append(this.masterTrxId);
        sb.append(", roUserId=");
        sb.append(this.roUserId);
        sb.append(", roMsisdn=");
        sb.append(this.roMsisdn);
        sb.append(", voucherTypeCode=");
        sb.append(this.voucherTypeCode);
        sb.append(", oldExpDate=");
        sb.append(this.oldExpDate);
        sb.append(", newExpDate=");
        sb.append(this.newExpDate);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(", createdDtm=");
        sb.append(this.createdDtm);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", updatedDtm=");
        sb.append(this.updatedDtm);
        sb.append(", updatedBy=");
        sb.append(this.updatedBy);
        sb.append(", voucherDescription=");
        sb.append(this.voucherDescription);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append(", soarServiceId=");
        sb.append(this.soarServiceId);
        sb.append(", priceDiscount=");
        sb.append(this.priceDiscount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", trxId=");
        sb.append(this.trxId);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", voucherPrice=");
        sb.append(this.voucherPrice);
        sb.append(", voucherPriceNormal=");
        sb.append(this.voucherPriceNormal);
        sb.append(", countMsisdn=");
        sb.append(this.countMsisdn);
        sb.append(", bNumber=");
        sb.append(this.bNumber);
        sb.append(")");
        return sb.toString();
    }
}
