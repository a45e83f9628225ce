/*
 * One subscribed package entry with its service id, product name, dates and subscription details,
 * all as strings; with no getters, its data leaves the object only through toString, which
 * SubscribedPackages uses when printing its list.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

public final class SubscribedPackage {

    @SerializedName("serviceID")
    private final String serviceID;
    @SerializedName("productName")
    private final String productName;
    @SerializedName("soccd")
    private final String soccd;
    @SerializedName("regDate")
    private final String regDate;
    @SerializedName("recDate")
    private final String recDate;
    @SerializedName("expDate")
    private final String expDate;
    @SerializedName("subscriptionType")
    private final String subscriptionType;
    @SerializedName("benefitConsumptionType")
    private final String benefitConsumptionType;
    /**
     * dynamicAttributes is kept as a single string.
     */
    @SerializedName("dynamicAttributes")
    private final String dynamicAttributes;

    /**
     * Sets all nine fields to empty strings; Gson then overwrites those present in the JSON, so
     * absent keys print as empty rather than null.
     */
    public SubscribedPackage() {
        this.serviceID = "";
        this.productName = "";
        this.soccd = "";
        this.regDate = "";
        this.recDate = "";
        this.expDate = "";
        this.subscriptionType = "";
        this.benefitConsumptionType = "";
        this.dynamicAttributes = "";
    }

    /**
     * Prints the nine fields in declaration order as name=value pairs without quotes, so an empty
     * value shows as, for example, "soccd=,".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubscribedPackage(serviceID=");
        sb.append(this.serviceID);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", soccd=");
        sb.append(this.soccd);
        sb.append(", regDate=");
        sb.append(this.regDate);
        sb.append(", recDate=");
        sb.append(this.recDate);
        sb.append(", expDate=");
        sb.append(this.expDate);
        sb.append(", subscriptionType=");
        sb.append(this.subscriptionType);
        sb.append(", benefitConsumptionType=");
        sb.append(this.benefitConsumptionType);
        sb.append(", dynamicAttributes=");
        sb.append(this.dynamicAttributes);
        sb.append(')');
        return sb.toString();
    }
}
