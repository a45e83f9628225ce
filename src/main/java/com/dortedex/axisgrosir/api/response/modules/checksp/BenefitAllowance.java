/*
 * Holds one benefit entry of a package as text fields filled by Gson; OfferAllowance reads its
 * name, quota and remaining amount to build one summary line per benefit.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

public final class BenefitAllowance {

    @SerializedName("itemid")
    private final String itemid;
    @SerializedName("bname")
    private final String bname;
    @SerializedName("btype")
    private final String btype;
    @SerializedName("quota")
    private final String quota;
    @SerializedName("remaining")
    private final String remaining;
    @SerializedName("expDate")
    private final String expDate;

    /**
     * Starts every field as an empty string, so a JSON entry that omits a key yields "" from the
     * getters rather than null.
     */
    public BenefitAllowance() {
        this.itemid = "";
        this.bname = "";
        this.btype = "";
        this.quota = "";
        this.remaining = "";
        this.expDate = "";
    }

    public final String getBname() {
        return this.bname;
    }

    public final String getQuota() {
        return this.quota;
    }

    public final String getRemaining() {
        return this.remaining;
    }

    /**
     * Lists all six fields, including itemid, btype and expDate, which have no getters, so logs
     * show the whole entry.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BenefitAllowance(itemid=");
        sb.append(this.itemid);
        sb.append(", bname=");
        sb.append(this.bname);
        sb.append(", btype=");
        sb.append(this.btype);
        sb.append(", quota=");
        sb.append(this.quota);
        sb.append(", remaining=");
        sb.append(this.remaining);
        sb.append(", expDate=");
        sb.append(this.expDate);
        sb.append(')');
        return sb.toString();
    }
}
