/*
 * Holds one transaction summary row that Gson maps from JSON, mixing nullable string fields with
 * primitive int fields. equals and hashCode cover all nine fields in declaration order, and
 * toString prints them as name=value pairs. Getters expose six of the fields.
 */
package com.dortedex.axisgrosir.api.response.fromapi.trx;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataTrxBg {
    @SerializedName("id")
    private String id;

    @SerializedName("createdDt")
    private String createdDt;

    @SerializedName("description")
    private String description;

    /**
     * The int fields cannot hold null, so an absent key leaves 0, and a real zero from the server
     * looks the same.
     */
    @SerializedName("totalActivityUnit")
    private int totalActivityUnit;

    @SerializedName("voucherPrice")
    private int voucherPrice;

    @SerializedName("priceNormal")
    private int priceNormal;

    @SerializedName("voucherTypeCode")
    private String voucherTypeCode;

    @SerializedName("roUserId")
    private int roUserId;

    @SerializedName("trxId")
    private String trxId;

    public final String getCreatedDt() {
        return this.createdDt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getPriceNormal() {
        return this.priceNormal;
    }

    public final int getTotalActivityUnit() {
        return this.totalActivityUnit;
    }

    public final String getTrxId() {
        return this.trxId;
    }

    public final int getVoucherPrice() {
        return this.voucherPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataTrxBg) {
            DataTrxBg dataTrxBg = (DataTrxBg) obj;
            if (Intrinsics.areEqual(this.id, dataTrxBg.id) && Intrinsics.areEqual(this.createdDt, dataTrxBg.createdDt) && Intrinsics.areEqual(this.description, dataTrxBg.description)) {
                // The int fields are compared with ==, and each ? 1 : 0 != 0 form is just that
                // comparison. The string fields go through the null-safe Intrinsics.areEqual.
                if ((this.totalActivityUnit == dataTrxBg.totalActivityUnit ? 1 : 0) != 0 && (this.voucherPrice == dataTrxBg.voucherPrice ? 1 : 0) != 0 && (this.priceNormal == dataTrxBg.priceNormal ? 1 : 0) != 0 && Intrinsics.areEqual(this.voucherTypeCode, dataTrxBg.voucherTypeCode)) {
                    if ((this.roUserId == dataTrxBg.roUserId ? 1 : 0) != 0 && Intrinsics.areEqual(this.trxId, dataTrxBg.trxId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = ((id != null ? id.hashCode() : 0) * 31) + 0;
        String createdDt = this.createdDt;
        int hashCode2 = (hashCode + (createdDt != null ? createdDt.hashCode() : 0)) * 31;
        String description = this.description;
        // Int fields enter the sum as their own value, with no hashing. For example, a row with
        // totalActivityUnit = 2 and every other field null or 0 gives 2 * 31^3 = 59582 at this
        // point. After two more multiplies, the method returns 2 * 31^5 = 57258302.
        int hashCode3 = (((((((hashCode2 + (description != null ? description.hashCode() : 0)) * 31) + this.totalActivityUnit) * 31) + this.voucherPrice) * 31) + this.priceNormal) * 31;
        String voucherTypeCode = this.voucherTypeCode;
        int hashCode4 = (((hashCode3 + (voucherTypeCode != null ? voucherTypeCode.hashCode() : 0)) * 31) + this.roUserId) * 31;
        String trxId = this.trxId;
        // trxId is added last without a multiply, so a row with only trxId = "a" hashes to 97.
        if (trxId != null) {
            i = trxId.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataTrxBg(id=");
        sb.append(this.id);
        sb.append(", createdDt=");
        sb.append(this.createdDt);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", totalActivityUnit=");
        sb.append(this.totalActivityUnit);
        sb.append(", voucherPrice=");
        sb.append(this.voucherPrice);
        sb.append(", priceNormal=");
        sb.append(this.priceNormal);
        sb.append(", voucherTypeCode=");
        sb.append(this.voucherTypeCode);
        sb.append(", roUserId=");
        sb.append(this.roUserId);
        sb.append(", trxId=");
        sb.append(this.trxId);
        sb.append(")");
        return sb.toString();
    }
}
