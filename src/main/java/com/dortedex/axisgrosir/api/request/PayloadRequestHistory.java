/*
 * Date-range payload whose @SerializedName keys set the JSON names Gson uses. The startDate field
 * goes out under the key beginDate, and endDate keeps its own name.
 */
package com.dortedex.axisgrosir.api.request;

import com.google.gson.annotations.SerializedName;

public class PayloadRequestHistory {
    @SerializedName("endDate")
    private final String endDate;
    @SerializedName("beginDate")
    private final String startDate;

    public PayloadRequestHistory(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
