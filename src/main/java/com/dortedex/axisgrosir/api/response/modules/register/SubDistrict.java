/*
 * Holds one sub-district record, its name and the district it belongs to, bound to JSON keys by
 * @SerializedName. Any constructor that completes stores empty strings in both fields. equals,
 * hashCode and toString take subDistrictName first, then district.
 */
package com.dortedex.axisgrosir.api.response.modules.register;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class SubDistrict {
    @SerializedName("subDistrictName")
    private String subDistrictName;
    @SerializedName("district")
    private String district;

    public final String getDistrict() {
        return district;
    }

    public final String getSubDistrictName() {
        return subDistrictName;
    }

    /**
     * Bits of mask select the empty-string defaults; a value whose bit is not set is left null and fails the check.
     */
    public  SubDistrict(String subDistrictName, String district, int mask) {
        String defaultDistrict = "";
        String defaultName;
        // Bit value 1 governs subDistrictName and bit value 2 governs district. The no-argument
        // constructor passes 3 (binary 11), so both come out as empty strings.
        if ((mask & 1) != 0) {
            defaultName = "";
        } else {
            defaultName = null;
        }
        if ((mask & 2) == 0) {
            defaultDistrict = null;
        }
        if (defaultName == null) {
            i.f("subDistrictName");
            throw null;
        }

        if (defaultDistrict == null) {
            i.f("district");
            throw null;
        }
        this.subDistrictName = defaultName;
        this.district = defaultDistrict;


    }

    public String toString() {
        return "SubDistrict(subDistrictName=" + this.subDistrictName + ", district=" + this.district + ")";
    }
public SubDistrict(){
        this(null, null, 3);
}



    /**
     * Gives 31 * hash(subDistrictName) + hash(district), with null as 0. For example, "a" (97) and
     * "b" (98) give 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        String value = this.subDistrictName;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.district;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Identity short-circuits to true. A non-SubDistrict or null gives false, and the && chain
     * stops at the first i.a call that returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubDistrict) {
                SubDistrict subDistrict = (SubDistrict)other;
                if (i.a(this.subDistrictName, subDistrict.subDistrictName) && i.a(this.district, subDistrict.district)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
