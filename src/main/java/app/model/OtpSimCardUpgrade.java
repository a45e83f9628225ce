/*
 * Serializable record of a destination SimCard, a string value and an effective time, with
 * equality, hashing and text form over all three fields; only the value can be reassigned after
 * construction.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

import app.util.StringFormatter;

public final class OtpSimCardUpgrade implements Serializable {
    public final SimCard destination;
    /**
     * Unlike the other two fields this one is not final, so it can be filled in after creation;
     * because equals and hashCode read it, changing it also changes the object's hash.
     */
    public String value;
    public final Date effectiveTime;

    /**
     * Only destination is checked for null; value and effectiveTime may be null.
     */
    public OtpSimCardUpgrade(SimCard destination, String value, Date effectiveTime) {
        if (destination == null) {
            w0.x.c.i.f("destination");
            throw null;
        }
        this.destination = destination;
        this.value = value;
        this.effectiveTime = effectiveTime;
    }

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtpSimCardUpgrade) {
                OtpSimCardUpgrade otpSimCardUpgrade = (OtpSimCardUpgrade) obj;
                return w0.x.c.i.a(this.destination, otpSimCardUpgrade.destination)
                        && w0.x.c.i.a(this.value, otpSimCardUpgrade.value)
                        && w0.x.c.i.a(this.effectiveTime, otpSimCardUpgrade.effectiveTime);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as ((h(destination) * 31) + h(value)) * 31 +
     * h(effectiveTime), where a null field contributes 0.
     */
    @Override public int hashCode() {
        SimCard simCard = this.destination;
        int result = (simCard != null ? simCard.hashCode() : 0) * 31;
        String str = this.value;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        Date date = this.effectiveTime;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override public String toString() {
        return StringFormatter.newBuilder("OTPSimCardUpgrade(destination=").append(this.destination).append(", value=").append(this.value).append(", effectiveTime=").append(this.effectiveTime).append(")").toString();
    }
}
