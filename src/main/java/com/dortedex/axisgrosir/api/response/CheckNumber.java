/*
 * Carries the single status string of a number check, read by Gson from the key status; equality
 * and hashing depend on that value alone.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CheckNumber {

    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CheckNumber)) {
            return false;
        }

        CheckNumber checkNumber = (CheckNumber) obj;
        // Objects.equals counts two null statuses as equal.
        return (Objects.equals(status, checkNumber.status));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: a null status gives 0, and status "A" gives 31 * 0 + 65 = 65.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ""
                + "CheckNumber(status="
                + status +
                ")";
    }
}
