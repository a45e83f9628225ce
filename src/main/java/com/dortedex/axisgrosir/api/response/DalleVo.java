/*
 * Carries one status string, read by Gson from the key status, and builds equality, hashing and
 * toString on that value.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DalleVo {

    @SerializedName("status")
    private String status;

    /**
     * Null when the JSON lacked the status key.
     */
    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalleVo)) {
            return false;
        }

        DalleVo dalleVo = (DalleVo) obj;
        return (Objects.equals(status, dalleVo.status));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null status hashes to 0, the same result an instance built from an empty JSON object
        // gives.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ""
                + "DalleVo(status="
                + status +
                ")";
    }
}
