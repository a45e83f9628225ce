/*
 * Holds one transaction detail row that Gson maps from JSON, with six nullable string fields. Only
 * bMsisdn and statusDetail have getters. equals, hashCode and toString all take the six fields
 * into account in declaration order, so any field added later must be added to all three.
 */
package com.dortedex.axisgrosir.api.response.fromapi.trx;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataTrxDetail {

    @SerializedName("masterTrxId")
    private String masterTrxId;

    @SerializedName("description")
    private String description;

    @SerializedName("bMsisdn")
    private String bMsisdn;

    @SerializedName("updatedDtm")
    private String updatedDtm;

    @SerializedName("statusDetail")
    private String statusDetail;

    @SerializedName("fileName")
    private String fileName;

    public final String getBMsisdn() {
        return this.bMsisdn;
    }

    public final String getStatusDetail() {
        return this.statusDetail;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataTrxDetail) {
            DataTrxDetail dataTrxDetail = (DataTrxDetail) obj;
            // Intrinsics.areEqual counts two nulls as equal, so two rows whose six fields are all
            // null compare equal.
            if (Intrinsics.areEqual(this.masterTrxId, dataTrxDetail.masterTrxId) && Intrinsics.areEqual(this.description, dataTrxDetail.description) && Intrinsics.areEqual(this.bMsisdn, dataTrxDetail.bMsisdn) && Intrinsics.areEqual(this.updatedDtm, dataTrxDetail.updatedDtm) && Intrinsics.areEqual(this.statusDetail, dataTrxDetail.statusDetail) && Intrinsics.areEqual(this.fileName, dataTrxDetail.fileName)) {
                return true;
            }
            return false;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Uses a base-31 fold in field order, with null as 0 and fileName added last without a
        // multiply. A row with only statusDetail = "a" yields 97 * 31 = 3007, and one with only
        // fileName = "a" yields 97.
        String masterTrxId = this.masterTrxId;
        int i = 0;
        int hashCode = ((masterTrxId != null ? masterTrxId.hashCode() : 0) * 31) + 0;
        String description = this.description;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String bMsisdn = this.bMsisdn;
        int hashCode3 = (hashCode2 + (bMsisdn != null ? bMsisdn.hashCode() : 0)) * 31;
        String updatedDtm = this.updatedDtm;
        int hashCode4 = (hashCode3 + (updatedDtm != null ? updatedDtm.hashCode() : 0)) * 31;
        String statusDetail = this.statusDetail;
        int hashCode5 = (hashCode4 + (statusDetail != null ? statusDetail.hashCode() : 0)) * 31;
        String fileName = this.fileName;
        if (fileName != null) {
            i = fileName.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // Prints values unquoted, so a null field reads the same as the string "null".
        StringBuilder sb = new StringBuilder();
        sb.append("DataTrxDetail(masterTrxId=");
        sb.append(this.masterTrxId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", bMsisdn=");
        sb.append(this.bMsisdn);
        sb.append(", updatedDtm=");
        sb.append(this.updatedDtm);
        sb.append(", statusDetail=");
        sb.append(this.statusDetail);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(")");
        return sb.toString();
    }
}
