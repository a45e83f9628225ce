/*
 * Holds one district record, a district name and its province, bound to JSON keys by
 * @SerializedName. Any constructor that completes leaves both fields as empty strings. equals,
 * hashCode and toString each use districtName first, then province.
 */
package com.dortedex.axisgrosir.api.response.modules.register;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class District {

    @SerializedName("districtName")
    private String districtName;

    @SerializedName("province")
    private String province;
    public final String getDistrictName() {
        return districtName;
    }

    public final String getProvince() {
        return province;
    }

    /**
     * Bits of mask select the empty-string defaults; a value whose bit is not set is left null and fails the check.
     */
    public District(String districtName, String province, int mask) {

        String defaultProvince = "";
        String defaultDistrictName;
        // Bit value 1 governs districtName and bit value 2 governs province. For mask 3 (binary
        // 11), 3 & 1 = 1 and 3 & 2 = 2, so neither default is nulled.
        if ((mask & 1) != 0) {
            defaultDistrictName = "";
        } else {
            defaultDistrictName = null;
        }
        if ((mask & 2) == 0) {
            defaultProvince = null;
        }
        if (defaultDistrictName == null) {
            i.f("districtName");
            throw null;
        }
        if (defaultProvince == null) {
            i.f("province");
            throw null;
        }
        this.districtName = defaultDistrictName;
        this.province = defaultProvince;

    }

    public District() {                this(null, null, 3);
    }

    public String toString() {
        return "District(districtName=" + districtName + ", province=" + province + ")";
    }

    /**
     * Computes 31 * hash(districtName) + hash(province), with null counting as 0 and int overflow
     * wrapping. For example, districtName "a" (hash 97) with a null province gives 97 * 31 = 3007.
     */
    public int hashCode() {
        int result = 0;
        if(districtName!=null){
            result = districtName.hashCode();
        }
        result = result * 31;
        if(province!=null){
            result = result + province.hashCode();
        }

        return result;
    }

    /**
     * The same reference is always equal. Otherwise only a District whose two fields each pass i.a
     * against this one's returns true, and null or another type returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof District) {
                District district = (District)other;
                if (i.a(this.districtName, district.districtName) && i.a(this.province, district.province)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
