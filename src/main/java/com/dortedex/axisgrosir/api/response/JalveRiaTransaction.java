/*
 * Holds three strings read from JSON, status, trxId and effTo, each with a getter, and defines
 * equality, hashing and text output over all three.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class JalveRiaTransaction {
    @SerializedName("status")
    private String status;
    @SerializedName("trxId")
    private String trxId;
    @SerializedName("effTo")
    private String effTo;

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
    public boolean equals(Object object) {
        // Identity returns true at once. Any other object must be a JalveRiaTransaction whose
        // three fields all match, where two nulls count as equal.
        if (this != object) {
            if (object instanceof JalveRiaTransaction) {
                JalveRiaTransaction other = (JalveRiaTransaction)object;
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.trxId, other.trxId) && Intrinsics.areEqual(this.effTo, other.effTo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields Horner-style, using 0 for null: status "a", trxId "b" and effTo null
        // give (97 * 31 + 98) * 31 + 0 = 96255.
        int nullHash = 0;
        String currentStatus = this.status;
        int result = currentStatus != null ? currentStatus.hashCode() : 0;
        result = result * 31 + (this.trxId != null ? this.trxId.hashCode() : 0);
        return result * 31 + (this.effTo != null ? this.effTo.hashCode() : nullHash);
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, and a null field prints as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("JalveRiaTransaction(status=");
        builder.append(this.status);
        builder.append(", trxId=");
        builder.append(this.trxId);
        builder.append(", effTo=");
        builder.append(this.effTo);
        builder.append(")");
        return builder.toString();
    }
}
