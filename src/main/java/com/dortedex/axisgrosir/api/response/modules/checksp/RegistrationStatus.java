/*
 * Registration payload of the check response: the msisdn, activation date, registration status
 * and, nested under "opGetSubscriberPackagesAllowanceRs", the subscriber's package data. String
 * fields default to "" and the nested reply to null when their keys are missing.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RegistrationStatus implements Serializable {

    /**
     * Companion has no members and is created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("opGetSubscriberPackagesAllowanceRs")
    private GetSubscribePackage opGetSubscriberPackagesAllowanceRs = null;

    @SerializedName("msisdn")
    private String msisdn = "";

    @SerializedName("actDate")
    private String actDate = "";

    @SerializedName("statusReg")
    private String statusReg = "";

    public final String getActDate() {
        return this.actDate;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final GetSubscribePackage getOpGetSubscriberPackagesAllowanceRs() {
        return this.opGetSubscriberPackagesAllowanceRs;
    }

    public final String getStatusReg() {
        return this.statusReg;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
