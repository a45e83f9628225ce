/*
 * Holds one item parsed by Gson, carrying source and target msisdn, a quantity, a normal price, a
 * discount and a creation value. Each of the nine fields has a getter and no setter. equals,
 * hashCode and toString each cover all nine fields in declaration order, which keeps equal items
 * hashing alike.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class TransferStockItem {
    @SerializedName("masterTrxId")
    private String masterTrxId;

    @SerializedName("description")
    private String description;

    @SerializedName("sourceMsisdn")
    private String sourceMsisdn;

    @SerializedName("targetMsisdn")
    private String targetMsisdn;

    @SerializedName("status")
    private String status;

    /**
     * qty is a primitive int, so it reads 0 when the JSON omits it.
     */
    @SerializedName("qty")
    private int qty;

    @SerializedName("priceNormal")
    private BigInteger priceNormal;

    /**
     * priceDiscount is a plain int while priceNormal is a BigInteger. equals therefore compares
     * them differently (== versus areEqual), and a missing discount reads 0 while a missing normal
     * price reads null.
     */
    @SerializedName("priceDiscount")
    private int priceDiscount;

    @SerializedName("createdDtm")
    private String createdDtm;

    public final String getCreatedDtm() {
        return this.createdDtm;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMasterTrxId() {
        return this.masterTrxId;
    }

    public final int getPriceDiscount() {
        return this.priceDiscount;
    }

    public final BigInteger getPriceNormal() {
        return this.priceNormal;
    }

    public final int getQty() {
        return this.qty;
    }

    public final String getSourceMsisdn() {
        return this.sourceMsisdn;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTargetMsisdn() {
        return this.targetMsisdn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransferStockItem) {
                TransferStockItem transferStockItem = (TransferStockItem) obj;
                if (Intrinsics.areEqual(this.masterTrxId, transferStockItem.masterTrxId) && Intrinsics.areEqual(this.description, transferStockItem.description) && Intrinsics.areEqual(this.sourceMsisdn, transferStockItem.sourceMsisdn) && Intrinsics.areEqual(this.targetMsisdn, transferStockItem.targetMsisdn) && Intrinsics.areEqual(this.status, transferStockItem.status)) {
                    // matches starts true and is cleared only when priceDiscount or createdDtm
                    // differ. It is reached only after the strings, qty and priceNormal already
                    // agree.
                    boolean matches = true;
                    if ((this.qty == transferStockItem.qty) && Intrinsics.areEqual(this.priceNormal, transferStockItem.priceNormal)) {
                        if (!(this.priceDiscount == transferStockItem.priceDiscount) || !Intrinsics.areEqual(this.createdDtm, transferStockItem.createdDtm)) {
                            matches = false;
                        }
                        if (matches) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String masterTrxId = this.masterTrxId;
        int createdDtmHash = 0;
        int afterMasterTrxId = (masterTrxId != null ? masterTrxId.hashCode() : 0) * 31;
        String description = this.description;
        int afterDescription = (afterMasterTrxId + (description != null ? description.hashCode() : 0)) * 31;
        String sourceMsisdn = this.sourceMsisdn;
        int afterSourceMsisdn = (afterDescription + (sourceMsisdn != null ? sourceMsisdn.hashCode() : 0)) * 31;
        String targetMsisdn = this.targetMsisdn;
        int afterTargetMsisdn = (afterSourceMsisdn + (targetMsisdn != null ? targetMsisdn.hashCode() : 0)) * 31;
        String status = this.status;
        // status and qty are folded together, and so are priceNormal and priceDiscount on the next
        // line: hash added, times 31, int added, times 31.
        int afterQty = (((afterTargetMsisdn + (status != null ? status.hashCode() : 0)) * 31) + this.qty) * 31;
        BigInteger priceNormal = this.priceNormal;
        int afterPriceDiscount = (((afterQty + (priceNormal != null ? priceNormal.hashCode() : 0)) * 31) + this.priceDiscount) * 31;
        String createdDtm = this.createdDtm;
        if (createdDtm != null) {
            createdDtmHash = createdDtm.hashCode();
        }
        return afterPriceDiscount + createdDtmHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransferStockItem(masterTrxId=");
        sb.append(this.masterTrxId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", sourceMsisdn=");
        sb.append(this.sourceMsisdn);
        sb.append(", targetMsisdn=");
        sb.append(this.targetMsisdn);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", priceNormal=");
        sb.append(this.priceNormal);
        sb.append(", priceDiscount=");
        sb.append(this.priceDiscount);
        sb.append(", createdDtm=");
        sb.append(this.createdDtm);
        sb.append(")");
        return sb.toString();
    }
}
