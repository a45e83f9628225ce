package com.dortedex.axisgrosir.api.request;

import d.f.c.t.b;

/**
 * There is no equals or hashCode here, so two instances with the same dates are unequal.
 */
public class PayloadRequestHistory {
    @b("endDate")
    private final String endDate;
    @b("beginDate")
    private final String startDate;

    /**
     * The field startDate is tagged "beginDate" rather than its own name.
     */
    public PayloadRequestHistory(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
