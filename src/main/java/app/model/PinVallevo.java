/*
 * Serializable pairing of a pin string with its owning Profile. Both fields are final and drive
 * equals, hashCode and toString.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.io.Serializable;

public final class PinVallevo implements Serializable {
    public final String pin;
    public final Profile owner;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PinVallevo) {
                PinVallevo pinVallevo = (PinVallevo) obj;
                // Compares pin and then owner through i.a. Two instances with null pins and
                // matching owners can still compare equal.
                if (w0.x.c.i.a(this.pin, pinVallevo.pin) && w0.x.c.i.a(this.owner, pinVallevo.owner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String pin = this.pin;
        int ownerHash = 0;
        // Computes pinHash * 31 + ownerHash, where a null pin counts as 0. For example, a null pin
        // gives just the owner's hash.
        int hashCode = (pin != null ? pin.hashCode() : 0) * 31;
        Profile profile = this.owner;
        if (profile != null) {
            ownerHash = profile.hashCode();
        }
        return hashCode + ownerHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PinVallevo(pin=");
        builder.append(this.pin);
        builder.append(", owner=");
        builder.append(this.owner);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only owner is checked; pin may be null.
     */
    public PinVallevo(String pin, Profile profile) {
        if (profile != null) {
            this.pin = pin;
            this.owner = profile;
            return;
        }
        w0.x.c.i.f("owner");
        throw null;
    }
}
