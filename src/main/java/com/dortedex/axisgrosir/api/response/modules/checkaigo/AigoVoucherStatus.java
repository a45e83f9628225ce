/*
 * Gson-mapped pair of a header and a voucher status block, read from the "headerRs" and
 * "voucherStatusRs" JSON keys; the class only exposes them through getters and never sets them
 * itself.
 */
package com.dortedex.axisgrosir.api.response.modules.checkaigo;

import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoHeader;
import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoVoucher;

import com.google.gson.annotations.SerializedName;

public class AigoVoucherStatus {
    @SerializedName("headerRs")
    private AigoHeader headerRs;
    @SerializedName("voucherStatusRs")
    private AigoVoucher voucherStatusRs;

    public final AigoHeader getHeaderRs() {
        return this.headerRs;
    }

    public final AigoVoucher getVoucherStatusRs() {
        return this.voucherStatusRs;
    }
}
