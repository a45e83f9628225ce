/*
 * Serializable record linking an id, an effTo date, a GartaRen value and a Profile to a
 * BookingStatus. profile and status are public and non-final, and equals and hashCode read their
 * current values. Reassigning either while the object is a HashMap key or sits in a HashSet leaves
 * it under a stale hash.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import java.io.Serializable;
import java.util.Date;

public final class BookingNumberTransaction implements Serializable {
    public final Date effTo;
    public final String id;
    public final GartaRen jalveRia;
    public Profile profile;
    public BookingStatus status;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingNumberTransaction) {
                BookingNumberTransaction other = (BookingNumberTransaction) obj;
                // Compares the five fields through i.a in the order id, effTo, jalveRia, profile,
                // status, and stops at the first one that fails.
                if (w0.x.c.i.a(this.id, other.id) && w0.x.c.i.a(this.effTo, other.effTo) && w0.x.c.i.a(this.jalveRia, other.jalveRia) && w0.x.c.i.a(this.profile, other.profile) && w0.x.c.i.a(this.status, other.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int statusHash = 0;
        // Folds id, effTo, jalveRia, profile and status in that order, each step h * 31 +
        // fieldHash.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Date date = this.effTo;
        int hashCode2 = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
        GartaRen jalveRia = this.jalveRia;
        int hashCode3 = (hashCode2 + (jalveRia != null ? jalveRia.hashCode() : 0)) * 31;
        Profile profile = this.profile;
        int hashCode4 = (hashCode3 + (profile != null ? profile.hashCode() : 0)) * 31;
        BookingStatus bookingStatus = this.status;
        // The constructor refuses a null status, but the public field can be set to null later.
        // Here a null status contributes 0.
        if (bookingStatus != null) {
            statusHash = bookingStatus.hashCode();
        }
        return hashCode4 + statusHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BookingNumberTransaction(id=");
        builder.append(this.id);
        builder.append(", effTo=");
        builder.append(this.effTo);
        builder.append(", jalveRia=");
        builder.append(this.jalveRia);
        builder.append(", profile=");
        builder.append(this.profile);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Checks for null in the order id, effTo, jalveRia, profile, status, so the first null
     * argument is the name passed to i.f. The Date is stored by reference as passed.
     */
    public BookingNumberTransaction(String id, Date date, GartaRen jalveRia, Profile profile, BookingStatus bookingStatus) {
        if (id == null) {
            w0.x.c.i.f("id");
            throw null;
        } else if (date == null) {
            w0.x.c.i.f("effTo");
            throw null;
        } else if (jalveRia == null) {
            w0.x.c.i.f("jalveRia");
            throw null;
        } else if (profile == null) {
            w0.x.c.i.f("profile");
            throw null;
        } else if (bookingStatus != null) {
            this.id = id;
            this.effTo = date;
            this.jalveRia = jalveRia;
            this.profile = profile;
            this.status = bookingStatus;
        } else {
            w0.x.c.i.f("status");
            throw null;
        }
    }
}
