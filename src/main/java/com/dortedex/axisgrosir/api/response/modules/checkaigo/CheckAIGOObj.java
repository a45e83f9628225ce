/*
 * Outer Gson wrapper exposing the voucher status object found under "opVoucherStatusRs"; it is
 * null if the JSON lacks that key.
 */
package com.dortedex.axisgrosir.api.response.modules.checkaigo;

import com.google.gson.annotations.SerializedName;

public final class CheckAIGOObj {
    @SerializedName("opVoucherStatusRs")
    private AigoVoucherStatus opVoucherStatusRs;

    public final AigoVoucherStatus getOpVoucherStatusRs() {
        return this.opVoucherStatusRs;
    }
}
