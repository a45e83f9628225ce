/*
 * One package variant with its quota figures, dates, offers and subscribed packages, filled by
 * Gson; only the offer list has a getter, and each OfferAllowance in it can build its own benefit
 * summary.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Variant {

    /**
     * Companion has no members and is created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("varId")
    private final String varId;
    @SerializedName("vName")
    private String vName;
    @SerializedName("type")
    private String type;
    @SerializedName("maxQuota")
    private String maxQuota;
    @SerializedName("remQuota")
    private String remQuota;
    @SerializedName("regdate")
    private String regdate;
    @SerializedName("recdate")
    private String recdate;
    @SerializedName("expdate")
    private String expdate;
    @SerializedName("offer_allowance")
    private List<OfferAllowance> offerAllowance;
    @SerializedName("subscribedPackages")
    private SubscribedPackages subscribedPackages;

    /**
     * String fields start as "" and the two nested fields as null, so callers of getOfferAllowance
     * must handle a null list when "offer_allowance" is absent.
     */
    public Variant() {
        this.varId = "";
        this.vName = "";
        this.type = "";
        this.maxQuota = "";
        this.remQuota = "";
        this.regdate = "";
        this.recdate = "";
        this.expdate = "";
        this.offerAllowance = null;
        this.subscribedPackages = null;
    }

    public final List<OfferAllowance> getOfferAllowance() {
        return this.offerAllowance;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
