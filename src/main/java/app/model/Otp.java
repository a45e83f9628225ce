/*
 * Pairs a string value with a Profile as an immutable value object, with equality, hashing and
 * text form over both fields.
 */
package app.model;

import com.dortedex.axisgrosir.model.Profile;

import app.util.StringFormatter;

public final class Otp {
    /**
     * Both arguments are required, and the fields are assigned only after both null checks pass,
     * so a failed check never leaves one field set.
     */
    public Otp(String value, Profile profile) {
        if (value == null) {
            w0.x.c.i.f("value");
            throw null;
        }
        if (profile != null) {
            this.value = value;
            this.profile = profile;
        } else {
            w0.x.c.i.f("profile");
            throw null;
        }
    }

    public final String value;
    public final Profile profile;

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Otp) {
                Otp otp = (Otp) obj;
                return w0.x.c.i.a(this.value, otp.value) && w0.x.c.i.a(this.profile, otp.profile);
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as value hash * 31 plus profile hash, with a null field counted as
     * 0.
     */
    @Override public int hashCode() {
        String str = this.value;
        int result = str != null ? str.hashCode() : 0;
        Profile profile = this.profile;
        return (result * 31) + (profile != null ? profile.hashCode() : 0);
    }

    @Override public String toString() {
        return StringFormatter.newBuilder("Otp(value=").append(this.value).append(", profile=").append(this.profile).append(")").toString();
    }
}
