/*
 * Holds one charge transaction as Gson reads it from the keys effTo, status and trxId, exposes
 * each string through a getter, and compares instances by all three values.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class ChargeTransaction {

    /**
     * A key absent from the JSON leaves its field null, and the getter passes that null on.
     */
    @SerializedName("effTo")
    private String effTo;
    @SerializedName("status")
    private String status;
    @SerializedName("trxId")
    private String trxId;

    public final String getEffTo() {
        return effTo;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTrxId() {
        return trxId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ChargeTransaction)) {
            return false;
        }

        ChargeTransaction chargeTransaction = (ChargeTransaction) obj;
        // Compares the same three fields that hashCode mixes in, so equal instances always hash
        // alike; a new field must go into both.
        return (Objects.equals(status, chargeTransaction.status) && Objects.equals(trxId, chargeTransaction.trxId) && Objects.equals(effTo, chargeTransaction.effTo));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The order is status, trxId, effTo. Example: status "A" (hash 65) with the other two null
        // gives 65 * 31 * 31 = 62465.
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (trxId != null ? trxId.hashCode() : 0);
        result = 31 * result + (effTo != null ? effTo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ""
                + "ChargeTransaction(status="
                + status +
                ", trxId="
                + trxId +
                ", effTo="
                + effTo +
                ")";
    }
}
