/*
 * Holds a sales contact record of eight strings bound to JSON keys by @SerializedName. Only
 * headOfSales and phoneNumber have getters, and the other six are read inside the class only by
 * equals, hashCode and toString. Those three walk the fields in one order: phoneNumber, hosCode,
 * email, microClusterName, headOfSales, microClusterId, clusterId, clusterName.
 */
package com.dortedex.axisgrosir.api.response.modules.sales;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class Sales {

    @SerializedName("clusterId")
    private String clusterId;

    @SerializedName("clusterName")
    private String clusterName;

    @SerializedName("email")
    private String email;

    @SerializedName("headOfSales")
    private String headOfSales;

    @SerializedName("hosCode")
    private String hosCode;

    @SerializedName("microClusterId")
    private String microClusterId;

    @SerializedName("microClusterName")
    private String microClusterName;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public final String getHeadOfSales() {
        return headOfSales;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }


    /**
     * A null or non-Sales argument returns false. Because the && chain stops at the first i.a call
     * that returns false, later fields are not reached once one differs.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sales) {
                Sales sales = (Sales)other;
                if (i.a(this.phoneNumber, sales.phoneNumber) && i.a(this.hosCode, sales.hosCode) && i.a(this.email, sales.email) && i.a(this.microClusterName, sales.microClusterName) && i.a(this.headOfSales, sales.headOfSales) && i.a(this.microClusterId, sales.microClusterId) && i.a(this.clusterId, sales.clusterId) && i.a(this.clusterName, sales.clusterName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public  String toString() {
        return "Sales(phoneNumber=" + this.phoneNumber + ", hosCode=" + this.hosCode + ", email=" + this.email + ", microClusterName=" + this.microClusterName + ", headOfSales=" + this.headOfSales + ", microClusterId=" + this.microClusterId + ", clusterId=" + this.clusterId + ", clusterName=" + this.clusterName + ")";
    }

    /**
     * Starting from 0, each field folds in as result * 31 + hash, with null counting as 0 and
     * overflow wrapping. The leading 0 * 31 means phoneNumber enters unscaled. For example,
     * phoneNumber "1" (49) and hosCode "2" (50) give 49 * 31 + 50 = 1569 after two steps. That
     * value is then multiplied by 31 six more times, while the null fields add nothing.
     */
    public int hashCode() {
        String value;
        int result =0;
        int shifted = result * 31;
        value = this.phoneNumber;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.hosCode;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.email;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.microClusterName;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.headOfSales;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.microClusterId;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.clusterId;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.clusterName;
        result = shifted + (value != null ? value.hashCode() : 0);
        return result;
    }

}
