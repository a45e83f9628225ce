/*
 * Serializable pairing of an old and a new SimCardWithIccid with an OtpSimCardUpgrade. Only otp is
 * checked for null, so either card may be null. equals, hashCode and toString handle a null card
 * through null-safe comparison, a 0 hash and the text "null".
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SimCardUpgradeTransaction implements Serializable {
    public final SimCardWithIccid oldSimCard;
    public final SimCardWithIccid newSimCard;
    public final OtpSimCardUpgrade otp;

    /**
     * A null otp throws from checkNotNullParameter before any field is stored. oldSimCard and
     * newSimCard are stored as given, with no check.
     */
    public SimCardUpgradeTransaction(SimCardWithIccid oldSimCard, SimCardWithIccid newSimCard, OtpSimCardUpgrade otp) {
        if (otp == null) {
            Intrinsics.checkNotNullParameter(null, "otp");
            throw null;
        }
        this.oldSimCard = oldSimCard;
        this.newSimCard = newSimCard;
        this.otp = otp;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SimCardUpgradeTransaction) {
                SimCardUpgradeTransaction simCardUpgradeTransaction = (SimCardUpgradeTransaction) other;
                if (Intrinsics.areEqual(this.oldSimCard, simCardUpgradeTransaction.oldSimCard) && Intrinsics.areEqual(this.newSimCard, simCardUpgradeTransaction.newSimCard) && Intrinsics.areEqual(this.otp, simCardUpgradeTransaction.otp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SimCardWithIccid oldSimCard = this.oldSimCard;
        int otpHash = 0;
        int afterOldSimCard = (oldSimCard != null ? oldSimCard.hashCode() : 0) * 31;
        SimCardWithIccid newSimCard = this.newSimCard;
        int afterNewSimCard = (afterOldSimCard + (newSimCard != null ? newSimCard.hashCode() : 0)) * 31;
        OtpSimCardUpgrade otp = this.otp;
        if (otp != null) {
            otpHash = otp.hashCode();
        }
        return afterNewSimCard + otpHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SimCardUpgradeTransaction(oldSimCard=");
        builder.append(this.oldSimCard);
        builder.append(", newSimCard=");
        builder.append(this.newSimCard);
        builder.append(", otp=");
        builder.append(this.otp);
        builder.append(")");
        return builder.toString();
    }
}
