/*
 * Parcelable value type for one payment choice: an id, a drawable resource for its icon, and a
 * display name. `writeToParcel` writes int, int, String, and `PaymentMethodCreator` reads them
 * back in that same order, so both sides must change together. `equals` and `hashCode` use all
 * three fields. The no-argument constructor goes through the mask constructor to build the Pulsa
 * default.
 */
package app.payment.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortedex.axisgrosir.R;

import app.util.StringFormatter;

import w0.x.c.i;

public final class PaymentMethod implements Parcelable {

    public int id;

    public int icon;

    public String name;

    public PaymentMethod(int id, int icon, String name) {
        // A null name ends in `throw null`, which raises `NullPointerException`.
        if (name == null) {
            i.f("name");
            throw null;
        }
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            i.f("parcel");
            throw null;
        }
        parcel.writeInt(this.id);
        parcel.writeInt(this.icon);
        parcel.writeString(this.name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Each set bit of mask selects the default id, icon or name
    public PaymentMethod(int id, int icon, String name, int mask) {
        // For example, mask 5 sets bits 1 and 4, giving id 1 and name "Pulsa" while keeping the
        // icon that was passed in.
        this((mask & 1) != 0 ? 1 : id, (mask & 2) != 0 ? R.drawable.ic_payment_pulsa : icon, (mask & 4) != 0 ? "Pulsa" : name);
    }

    public PaymentMethod() {
        // Mask 7 replaces all three values, so the null name becomes "Pulsa" before the main
        // constructor's null check.
        this(0, 0, null, 7);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaymentMethod) {
                PaymentMethod other = (PaymentMethod) o;
                if (id == other.id && icon == other.icon && i.a(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 1 and icon 0 this gives (31 + 0) * 31 = 961, plus the name's hash, or 0 for a
        // null name.
        int result = (id * 31 + icon) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndBuild(StringFormatter.newBuilder("PaymentMethod(id=").append(id).append(", icon=").append(icon).append(", name="),
                name, ")");
    }

    public static final Creator CREATOR = new PaymentMethodCreator();

    @SuppressWarnings("unchecked")
    public static final class PaymentMethodCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                i.f("in");
                throw null;
            }
            // Java evaluates arguments left to right, so the first `readInt` becomes the id and
            // the second the icon, matching the write order.
            return new PaymentMethod(parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentMethod[size];
        }
    }
}
