/*
 * Carries one voucher record whose eleven string fields Gson fills from JSON keys of the same
 * names; code can also build one directly through the eight-argument constructor. That constructor
 * rejects null for each of its arguments and leaves the three fields it does not take as empty
 * strings. Getters expose eight of the fields, and toString renders all eleven.
 */
package com.dortedex.axisgrosir.api.response.fromapi.checkAigo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class AigoVoucher implements Serializable {
    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("requestDateTime")
    private String requestDateTime;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("reasonCode")
    private String reasonCode;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("voucherValidity")
    private String voucherValidity;

    @SerializedName("voucherStatus")
    private String voucherStatus;

    @SerializedName("usedDate")
    private String usedDate;

    @SerializedName("aoName")
    private String aoName;

    @SerializedName("trxDate")
    private String trxDate;

    public final String getAoName() {
        return aoName;
    }

    public final String getMsisdn() {
        return msisdn;
    }

    public final String getRequestDateTime() {
        return requestDateTime;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final String getTrxDate() {
        return trxDate;
    }

    public final String getUsedDate() {
        return usedDate;
    }

    public final String getVoucherStatus() {
        return voucherStatus;
    }

    public final String getVoucherValidity() {
        return voucherValidity;
    }

    /**
     * Checks the arguments in declaration order, so when several are null the exception names the
     * first one. For example, if both usedDate and msisdn are null, the exception reports
     * usedDate. The assigning body runs only once trxDate is also known to be non-null.
     */
    public AigoVoucher(String serialNumber, String usedDate, String aoName, String voucherValidity, String voucherStatus, String msisdn, String requestDateTime, String trxDate) {
        if (serialNumber == null) {
            Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
            // checkNotNullParameter throws on the null, so this throw is never reached. It only ends
            // the branch for Java's flow rules.
            throw null;
        } else if (usedDate == null) {
            Intrinsics.checkNotNullParameter(usedDate, "usedDate");
            throw null;
        } else if (aoName == null) {
            Intrinsics.checkNotNullParameter(aoName, "aoName");
            throw null;
        } else if (voucherValidity == null) {
            Intrinsics.checkNotNullParameter(voucherValidity, "voucherValidity");
            throw null;
        } else if (voucherStatus == null) {
            Intrinsics.checkNotNullParameter(voucherStatus, "voucherStatus");
            throw null;
        } else if (msisdn == null) {
            Intrinsics.checkNotNullParameter(msisdn, "msisdn");
            throw null;
        } else if (requestDateTime == null) {
            Intrinsics.checkNotNullParameter(requestDateTime, "requestDateTime");
            throw null;
        } else if (trxDate != null) {
            // Sets every field to the empty string first, so referenceId, reasonCode and
            // serviceId, which have no constructor argument, end up "" rather than null. The eight
            // fields that do have arguments are overwritten just below.
            this.referenceId = "";
            this.requestDateTime = "";
            this.msisdn = "";
            this.reasonCode = "";
            this.serialNumber = "";
            this.serviceId = "";
            this.voucherValidity = "";
            this.voucherStatus = "";
            this.usedDate = "";
            this.aoName = "";
            this.trxDate = "";
            // These assignments must stay after the empty-string block; moved above it, they would
            // be wiped back to "".
            this.serialNumber = serialNumber;
            this.usedDate = usedDate;
            this.aoName = aoName;
            this.voucherValidity = voucherValidity;
            this.voucherStatus = voucherStatus;
            this.msisdn = msisdn;
            this.requestDateTime = requestDateTime;
            this.trxDate = trxDate;
        } else {
            Intrinsics.checkNotNullParameter(trxDate, "trxDate");
            throw null;
        }
    }

    @Override
    public String toString() {
        // Produces text of the form AigoVoucher(referenceId='', requestDateTime='x', ...), with
        // each value wrapped in single quotes. A field left null by Gson prints as null inside the
        // quotes.
        StringBuilder sb = new StringBuilder("AigoVoucher(referenceId='");
        sb.append(this.referenceId).append("', ").append("requestDateTime='");
        sb.append(this.requestDateTime).append("', ").append("msisdn='");
        sb.append(this.msisdn).append("', ").append("reasonCode='");
        sb.append(this.reasonCode).append("', ").append("serialNumber='");
        sb.append(this.serialNumber).append("', ").append("serviceId='");
        sb.append(this.serviceId).append("', ").append("vaoucherValidity='");
        sb.append(this.voucherValidity).append("', ").append("voucherStatus='");
        sb.append(this.voucherStatus).append("', ").append("usaedDate='");
        sb.append(this.usedDate).append("', ").append("aoName='");
        sb.append(this.aoName).append("', ").append("trxDate='");
        return sb.append(this.trxDate).append("')").toString();
    }
}
