package com.dortedex.axisgrosir.api.request;

import app.model.Order;

import java.util.List;

import w0.x.c.i;

/**
 * Purchase payload of a grosir type, a target, an otp and a list of Order entries, with no null
 * checks. equals, hashCode and toString read the fields in constructor order: grosirType, target,
 * otp, buyGrosir.
 */
public final class PayloadDirectPurchase {
    private final List<Order> buyGrosir;
    private final String grosirType;
    private final String otp;
    private final String target;

    /**
     * The list reference is stored as given. Later changes a caller makes to that list therefore
     * change this object's equals, hashCode and toString results.
     */
    public PayloadDirectPurchase(String grosirType, String target, String otp, List<Order> buyGrosir) {
        this.grosirType = grosirType;
        this.target = target;
        this.otp = otp;
        this.buyGrosir = buyGrosir;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadDirectPurchase) {
                PayloadDirectPurchase payloadDirectPurchase = (PayloadDirectPurchase) obj;
                if (i.a(this.grosirType, payloadDirectPurchase.grosirType) && i.a(this.target, payloadDirectPurchase.target) && i.a(this.otp, payloadDirectPurchase.otp) && i.a(this.buyGrosir, payloadDirectPurchase.buyGrosir)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains h * 31 + next over grosirType, target and otp, then adds the list's hash; a null list
     * counts as 0. List.hashCode of an empty list is 1, so all-null strings with an empty list
     * give 1.
     */
    @Override
    public int hashCode() {
        String grosirType = this.grosirType;
        int buyGrosirHash = 0;
        int hashCode = (grosirType != null ? grosirType.hashCode() : 0) * 31;
        String target = this.target;
        int withTarget = (hashCode + (target != null ? target.hashCode() : 0)) * 31;
        String otp = this.otp;
        int withOtp = (withTarget + (otp != null ? otp.hashCode() : 0)) * 31;
        List<Order> list = this.buyGrosir;
        if (list != null) {
            buyGrosirHash = list.hashCode();
        }
        return withOtp + buyGrosirHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadDirectPurchase(grosirType=");
        builder.append(this.grosirType);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", otp=");
        builder.append(this.otp);
        builder.append(", buyGrosir=");
        builder.append(this.buyGrosir);
        builder.append(")");
        return builder.toString();
    }
}
