/*
 * Holds a direct purchase result as Gson reads it, a masterTrxId and a description, and compares,
 * hashes and prints instances by both values.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DirectPurchase {

    @SerializedName("masterTrxId")
    private String masterTrxId;

    /**
     * The JSON key is "Description" with a capital D. Gson matches keys by exact case, so a
     * lowercase "description" key leaves this field null.
     */
    @SerializedName("Description")
    private String description;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DirectPurchase)) {
            return false;
        }

        DirectPurchase directPurchase = (DirectPurchase) obj;
        return (Objects.equals(masterTrxId, directPurchase.masterTrxId) &&
                Objects.equals(description, directPurchase.description));
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (masterTrxId != null ? masterTrxId.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DirectPurchase(masterTrxId=" + masterTrxId +
        ", description=" + description + ")";
    }
}
