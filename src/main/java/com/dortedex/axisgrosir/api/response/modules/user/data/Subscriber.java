/*
 * Holds a subscriber account: subscriberId, status, vallevoId and four long values (activeEndDate,
 * balance, vallevoBalance, graceEndDate), each bound to its JSON key and exposed through a getter.
 * equals, hashCode and toString visit the fields in one order: subscriberId, balance,
 * graceEndDate, status, activeEndDate, vallevoBalance, vallevoId.
 */
package com.dortedex.axisgrosir.api.response.modules.user.data;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class Subscriber {

    @SerializedName("activeEndDate")
    private long activeEndDate;

    @SerializedName("balance")
    private long balance;

    @SerializedName("vallevoBalance")
    private long vallevoBalance;

    @SerializedName("vallevoId")
    private String vallevoId;

    @SerializedName("graceEndDate")
    private long graceEndDate;

    @SerializedName("status")
    private String status;

    @SerializedName("subscriberId")
    private String subscriberId;

    public final long getActiveEndDate() {
        return this.activeEndDate;
    }

    public final long getBalance() {
        return this.balance;
    }

    public final long getVallevoBalance() {
        return this.vallevoBalance;
    }

    public final String getVallevoId() {
        return this.vallevoId;
    }

    public final long getGraceEndDate() {
        return this.graceEndDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriberId() {
        return this.subscriberId;
    }


    /**
     * Strings are compared through i.a and longs with ==. The && chain stops at the first field
     * that differs, and null or a non-Subscriber gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Subscriber) {
                Subscriber subscriber = (Subscriber)other;
                if (i.a(this.subscriberId, subscriber.subscriberId) && this.balance == subscriber.balance && this.graceEndDate == subscriber.graceEndDate && i.a(this.status, subscriber.status) && this.activeEndDate == subscriber.activeEndDate && this.vallevoBalance == subscriber.vallevoBalance && i.a(this.vallevoId, subscriber.vallevoId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "Subscriber(subscriberId=" + this.subscriberId + ", balance=" + this.balance + ", graceEndDate=" + this.graceEndDate + ", status=" + this.status + ", activeEndDate=" + this.activeEndDate + ", vallevoBalance=" + this.vallevoBalance + ", vallevoId=" + this.vallevoId + ")";
    }

    /**
     * Each long is folded to an int as (int)(v ^ v >>> 32); the shift binds before the XOR, as in
     * Long.hashCode. Strings use hashCode with null as 0, and every step multiplies by 31. For
     * example, balance 5 with every other field 0 or null gives 5 * 31^4 = 4617605 after the
     * nested expression, and 143145755 once vallevoId is folded in.
     */
    public int hashCode() {
        int result =0;
        String subscriberId = this.subscriberId;
        // The subscriberId hash is pre-multiplied by 31 here, so balanceHash joins it unscaled in
        // the nested expression.
        int idHash = (subscriberId != null ? subscriberId.hashCode() : 0) * 31;
        long balance = this.balance;
        int balanceHash = (int)(balance ^ balance >>> 32);
        long graceEndDate = this.graceEndDate;
        String status = this.status;
        result = ((((idHash + balanceHash) * 31 + (int)(graceEndDate ^ graceEndDate >>> 32)) * 31 + (status != null ? status.hashCode() : 0)) * 31 + (int)(this.activeEndDate ^ this.activeEndDate >>> 32)) * 31 + (int)(this.vallevoBalance ^ this.vallevoBalance >>> 32);
        String vallevoId = this.vallevoId;
        result = result * 31 + (vallevoId != null ? vallevoId.hashCode() : 0);
        return result;
    }

}
