/*
 * Serializable pair of old and new SIM details, each with a number and an ICCID. All four are
 * required at construction and are covered by equals, hashCode and toString. Only oldSim can be
 * reassigned afterwards, and doing so changes equality and the hash.
 */
package app.model;

import java.io.Serializable;

public final class DetailSimCardUpgrade implements Serializable {
    public final String iccidNewSim;
    public final String iccidOldSim;
    public final String newSim;
    /**
     * Public and non-final, unlike the other three fields. Setting it to null after construction
     * is allowed, and hashCode then counts it as 0.
     */
    public String oldSim;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailSimCardUpgrade) {
                DetailSimCardUpgrade other = (DetailSimCardUpgrade) obj;
                // Compares newSim, oldSim, iccidNewSim and iccidOldSim through i.a in that order,
                // and returns true only when all four pass.
                if (w0.x.c.i.a(this.newSim, other.newSim) && w0.x.c.i.a(this.oldSim, other.oldSim) && w0.x.c.i.a(this.iccidNewSim, other.iccidNewSim) && w0.x.c.i.a(this.iccidOldSim, other.iccidOldSim)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String newSim = this.newSim;
        int iccidOldSimHash = 0;
        // Folds the four strings in the order newSim, oldSim, iccidNewSim, iccidOldSim as h * 31 +
        // fieldHash, with 0 for a null field.
        int hashCode = (newSim != null ? newSim.hashCode() : 0) * 31;
        String oldSim = this.oldSim;
        int hashCode2 = (hashCode + (oldSim != null ? oldSim.hashCode() : 0)) * 31;
        String iccidNewSim = this.iccidNewSim;
        int hashCode3 = (hashCode2 + (iccidNewSim != null ? iccidNewSim.hashCode() : 0)) * 31;
        String iccidOldSim = this.iccidOldSim;
        if (iccidOldSim != null) {
            iccidOldSimHash = iccidOldSim.hashCode();
        }
        return hashCode3 + iccidOldSimHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DetailSimCardUpgrade(newSim=");
        builder.append(this.newSim);
        builder.append(", oldSim=");
        builder.append(this.oldSim);
        builder.append(", iccidNewSim=");
        builder.append(this.iccidNewSim);
        builder.append(", iccidOldSim=");
        return builder.append(this.iccidOldSim).append(")").toString();
    }

    /**
     * Refuses null for every argument, checking newSim, oldSim, iccidNewSim, iccidOldSim in that
     * order. The first null one is the name handed to i.f.
     */
    public DetailSimCardUpgrade(String newSim, String oldSim, String iccidNewSim, String iccidOldSim) {
        if (newSim == null) {
            w0.x.c.i.f("newSim");
            throw null;
        } else if (oldSim == null) {
            w0.x.c.i.f("oldSim");
            throw null;
        } else if (iccidNewSim == null) {
            w0.x.c.i.f("iccidNewSim");
            throw null;
        } else if (iccidOldSim != null) {
            this.newSim = newSim;
            this.oldSim = oldSim;
            this.iccidNewSim = iccidNewSim;
            this.iccidOldSim = iccidOldSim;
        } else {
            w0.x.c.i.f("iccidOldSim");
            throw null;
        }
    }
}
