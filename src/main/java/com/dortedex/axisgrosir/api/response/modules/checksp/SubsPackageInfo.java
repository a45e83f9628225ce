/*
 * Package info for one msisdn holding the variant list; the list stays null when "variant" is
 * missing, and msisdn, which has no getter, only appears in toString.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SubsPackageInfo {

    @SerializedName("variant")
    private List<Variant> variant = null;

    @SerializedName("msisdn")
    private final String msisdn;

    /**
     * msisdn defaults to "" for replies that omit it.
     */
    public SubsPackageInfo() {
        this.msisdn = "";
    }

    public final List<Variant> getVariant() {
        return this.variant;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubsPackageInfo(msisdn=");
        sb.append(this.msisdn);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(')');
        return sb.toString();
    }
}
