/*
 * Holds one province name under the JSON key provinceName. The no-argument constructor starts it
 * as an empty string, and equals, hashCode and toString all use that single field.
 */
package com.dortedex.axisgrosir.api.response.modules.register;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

public final class Province {
    @SerializedName("provinceName")
    private String provinceName;

    public Province() {
        String p ="";

        if (p == null) {
            i.f("provinceName");
            throw null;
        }
        this.provinceName = p;
    }


    public final String getProvinceName() {
        return provinceName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Province) {
                Province province = (Province)other;
                if (i.a(this.provinceName, province.provinceName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty or null provinceName both hash to 0, so a freshly built instance hashes to 0.
     */
    public int hashCode() {
        return this.provinceName != null ? this.provinceName.hashCode() : 0;
    }

    public String toString() {
        return "Province(provinceName=" + this.provinceName + ")";
    }
}
