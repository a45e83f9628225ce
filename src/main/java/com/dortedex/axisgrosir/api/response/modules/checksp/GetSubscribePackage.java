/*
 * Subscriber package reply holding a HeaderRs and the package info read from the
 * "subsPackageInfoRs" key, which differs from the field name; only the package info has a getter,
 * while toString prints both for logging.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

public final class GetSubscribePackage {

    @SerializedName("headerRs")
    private HeaderRs headerRs = null;

    @SerializedName("subsPackageInfoRs")
    private SubsPackageInfo subsPackageInfo = null;

    public final SubsPackageInfo getSubsPackageInfo() {
        return this.subsPackageInfo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetSubscribePackage(headerRs=");
        sb.append(this.headerRs);
        sb.append(", subsPackageInfo=");
        sb.append(this.subsPackageInfo);
        sb.append(')');
        return sb.toString();
    }
}
