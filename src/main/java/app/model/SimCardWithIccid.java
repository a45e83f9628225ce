/*
 * Serializable pair of a SimCard and its iccid string; the constructor requires both to be
 * non-null. Two instances are equal only when both parts are equal. The hash is simCard's hash
 * times 31 plus the iccid's hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SimCardWithIccid implements Serializable {
    public final SimCard simCard;
    public final String iccid;

    /**
     * A null argument throws from checkNotNullParameter, with simCard checked first, so the
     * constructor never stores a null part.
     */
    public SimCardWithIccid(SimCard simCard, String iccid) {
        if (simCard == null) {
            Intrinsics.checkNotNullParameter(null, "simCard");
            throw null;
        }
        if (iccid == null) {
            Intrinsics.checkNotNullParameter(null, "iccid");
            throw null;
        }
        this.simCard = simCard;
        this.iccid = iccid;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SimCardWithIccid) {
                SimCardWithIccid simCardWithIccid = (SimCardWithIccid) other;
                if (Intrinsics.areEqual(this.simCard, simCardWithIccid.simCard) && Intrinsics.areEqual(this.iccid, simCardWithIccid.iccid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SimCard simCard = this.simCard;
        int iccidHash = 0;
        int afterSimCard = (simCard != null ? simCard.hashCode() : 0) * 31;
        String iccid = this.iccid;
        if (iccid != null) {
            iccidHash = iccid.hashCode();
        }
        return afterSimCard + iccidHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SimCardWithIccid(simCard=");
        builder.append(this.simCard);
        builder.append(", iccid=");
        return builder.append(this.iccid).append(")").toString();
    }
}
