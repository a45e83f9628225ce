/*
 * Wrapper for the "subscribedPackage" array held by a Variant; without a getter, its list is only
 * visible through toString, which prints "null" when the key was absent.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SubscribedPackages {

    @SerializedName("subscribedPackage")
    private List<SubscribedPackage> subscribedPackage = null;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubscribedPackages(subscribedPackage=");
        sb.append(this.subscribedPackage);
        sb.append(')');
        return sb.toString();
    }
}
