/*
 * Serializable pairing of a phone number with a NetworkType. The number is fixed and required, and
 * the type is optional and reassignable. Both fields drive equals, hashCode and toString.
 */
package app.model;

import java.io.Serializable;

public final class SimCard implements Serializable {
    public final String phoneNumber;
    /**
     * Public, non-final and nullable. Changing it alters equals and hashCode, so a SimCard used as
     * a map key or set member must not have it changed in place.
     */
    public NetworkType simType;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SimCard) {
                SimCard simCard = (SimCard) obj;
                if (w0.x.c.i.a(this.phoneNumber, simCard.phoneNumber) && w0.x.c.i.a(this.simType, simCard.simType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        int simTypeHash = 0;
        // Computes phoneHash * 31 + typeHash, with a null simType counting as 0.
        int hashCode = (phoneNumber != null ? phoneNumber.hashCode() : 0) * 31;
        NetworkType networkType = this.simType;
        if (networkType != null) {
            simTypeHash = networkType.hashCode();
        }
        return hashCode + simTypeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SimCard(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", simType=");
        builder.append(this.simType);
        builder.append(")");
        return builder.toString();
    }

    /**
     * phoneNumber is refused when null; networkType may be null.
     */
    public SimCard(String phoneNumber, NetworkType networkType) {
        if (phoneNumber != null) {
            this.phoneNumber = phoneNumber;
            this.simType = networkType;
            return;
        }
        w0.x.c.i.f("phoneNumber");
        throw null;
    }
}
