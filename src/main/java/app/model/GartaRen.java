/*
 * Holds one serializable record that pairs a JalveRiaItem category with a phone number, a
 * BigInteger price, a mutable JalveRiaStatus and an optional Date, and compares by value over all
 * five fields. The first constructor rejects null for the first four arguments and stores all
 * five. The flagged constructor substitutes defaults and then delegates to it. status and
 * masaAktifKartu are the only non-final fields, so reassigning either changes equals and hashCode
 * results, which matters while an instance sits in a hash-based collection.
 */
package app.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GartaRen implements Serializable {
    public final JalveRiaItem category;
    public final String phoneNumber;
    public final BigInteger price;
    public JalveRiaStatus status;
    /**
     * May be null: the main constructor does not check it, and the flagged constructor passes null
     * when bit 16 is set.
     */
    public Date masaAktifKartu;
    public GartaRen(JalveRiaItem category, String phoneNumber, BigInteger price, JalveRiaStatus status, Date masaAktifKartu) {
        // The null checks run before any field is assigned, so a null argument throws before the
        // object is filled in.
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.category = category;
        this.phoneNumber = phoneNumber;
        this.price = price;
        this.status = status;
        this.masaAktifKartu = masaAktifKartu;
    }
    
    // Defaults constructor: bit 8 selects UNPAIRED as status; bit 16 selects a null date
    public GartaRen(JalveRiaItem category, String phoneNumber, BigInteger price, JalveRiaStatus status, Date masaAktifKartu, int defaultConstructor) {
        // When bit 8 is clear, the given status is used. When bit 16 is clear, the given
        // date is used.
        this(category, phoneNumber, price, (((defaultConstructor & 8) != 0) ? JalveRiaStatus.UNPAIRED : status), (((defaultConstructor & 16) != 0) ? null : masaAktifKartu));
        int dateDefaultFlag = defaultConstructor & 16;
    }
    /**
     * The text is labelled JalveRia, not GartaRen.
     */
    @Override public String toString() {
        return "JalveRia(category=" + this.category + ", phoneNumber=" + this.phoneNumber + ", price=" + this.price + ", status=" + this.status + ", masaAktifKartu=" + this.masaAktifKartu + ")";
    }
    @Override public int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order and uses 0 for a
        // null field. For example, with masaAktifKartu null the last term adds 0, so the result is
        // 31 times the combined hash of the first four fields.
        return (((((((this.category != null ? this.category.hashCode() : 0) * 31 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 31) + (this.price != null ? this.price.hashCode() : 0)) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + (this.masaAktifKartu != null ? this.masaAktifKartu.hashCode() : 0);
    }
    /**
     * Returns true for the same reference. Otherwise it returns true only for another GartaRen
     * whose five fields all match by Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GartaRen) {
                GartaRen other = (GartaRen)obj;
                if (Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.masaAktifKartu, other.masaAktifKartu)) return true;
            }
            return false;
        }
        return true;
    }
}
