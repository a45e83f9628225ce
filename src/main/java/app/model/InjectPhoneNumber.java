/*
 * Serializable value holding three strings, with equals, hashCode and toString over all three.
 * Only spMsisdn must be non-null; the other two may be null.
 */
package app.model;

import java.io.Serializable;

public final class InjectPhoneNumber implements Serializable {

    public final String spMsisdn;
    public final String physicalIccid;
    public final String securityText;

    public InjectPhoneNumber(String spMsisdn, String physicalIccid, String securityText) {
        // Only spMsisdn is checked, so a null physicalIccid or securityText is stored as is. A
        // null spMsisdn ends at throw null before any field is set.
        if (spMsisdn != null) {
            this.spMsisdn = spMsisdn;
            this.physicalIccid = physicalIccid;
            // the given security text is kept
            this.securityText = securityText;
            return;
        }
        w0.x.c.i.f("spMsisdn");
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;

        if (this == o) {
            return equal;
        }
        if (!(o instanceof InjectPhoneNumber)) {
            return !equal;
        }
        InjectPhoneNumber injectPhoneNumber = (InjectPhoneNumber) o;

        equal = equal && w0.x.c.i.a(this.spMsisdn, injectPhoneNumber.spMsisdn);
        equal = equal && w0.x.c.i.a(this.physicalIccid, injectPhoneNumber.physicalIccid);
        // Equality rests on spMsisdn, physicalIccid and securityText.
        equal = equal && w0.x.c.i.a(this.securityText, injectPhoneNumber.securityText);

        return equal;
    }

    public int hashCode() {
        String spMsisdn = this.spMsisdn;
        String physicalIccid = this.physicalIccid;
        // The same 31-based chain as the other models: the hash of spMsisdn times 31 plus the hash
        // of physicalIccid, then times 31 plus the hash of securityText, with each null counting
        // as 0.
        int result = ((spMsisdn != null ? spMsisdn.hashCode() : 0) * 31) + (physicalIccid != null ? physicalIccid.hashCode() : 0);
        String securityText = this.securityText;
        result = (result * 31) + (securityText != null ? securityText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // securityText prints as given to the constructor.
        return new StringBuilder("InjectPhoneNumber(spMsisdn=").append(spMsisdn).append(", physicalIccid=")
                .append(physicalIccid).append(", securityText=").append(securityText).append(")").toString();
    }

}
