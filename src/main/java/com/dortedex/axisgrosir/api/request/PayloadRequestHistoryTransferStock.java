/*
 * Extends the date-range payload with a flag field written under the JSON key flag, alongside the
 * inherited beginDate and endDate.
 */
package com.dortedex.axisgrosir.api.request;

import com.google.gson.annotations.SerializedName;

public final class PayloadRequestHistoryTransferStock extends PayloadRequestHistory {
    @SerializedName("flag")
    private final String flag;

    public PayloadRequestHistoryTransferStock(String startDate, String endDate, String flag) {
        super(startDate, endDate);
        this.flag = flag;
    }
}
