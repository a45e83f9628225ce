package com.dortedex.axisgrosir.api.request;

import d.f.c.t.b;

/**
 * Adds flag to the inherited dates, and equality is still identity.
 */
public final class PayloadRequestHistoryTransferStock extends PayloadRequestHistory {
    @b("flag")
    private final String flag;

    public PayloadRequestHistoryTransferStock(String startDate, String endDate, String flag) {
        super(startDate, endDate);
        this.flag = flag;
    }
}
