/*
 * Gson-mapped, Parcelable item with nine fields; some JSON keys, such as bId, bName and nextBName,
 * differ from the Java names. The checking constructor requires its four strings to be non-null.
 * The mask constructor and the no-argument constructor substitute defaults first, so Grosir()
 * yields zeros and empty strings. writeToParcel and ParcelCreator.createFromParcel move the nine
 * fields in one fixed order. quantity is the only field with a setter, so it is the only field
 * that changes after construction.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Grosir implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild Grosir instances from a
     * Parcel.
     */
    public static final Creator CREATOR = new ParcelCreator();
    @SerializedName("bId")
    private int bucketId;
    @SerializedName("bName")
    private String bucketName;
    @SerializedName("description")
    private String description;
    @SerializedName("price")
    private long price;
    @SerializedName("nextBName")
    private String nextBucketName;
    @SerializedName("nextPrice")
    private long nextPrice;
    @SerializedName("category")
    private String category;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("tembakFee")
    private int tembakFee;

    public Grosir(int bucketId, String bucketName, String description, long price, String nextBucketName, long nextPrice, String category, int quantity, int tembakFee) {
        if (bucketName == null) {
            Intrinsics.checkNotNullParameter(null, "bName");
            throw null;
        }
        if (description == null) {
            Intrinsics.checkNotNullParameter(null, "description");
            throw null;
        }
        if (nextBucketName == null) {
            Intrinsics.checkNotNullParameter(null, "nextBName");
            throw null;
        }
        if (category == null) {
            Intrinsics.checkNotNullParameter(null, "category");
            throw null;
        }
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.description = description;
        this.price = price;
        this.nextBucketName = nextBucketName;
        this.nextPrice = nextPrice;
        this.category = category;
        this.quantity = quantity;
        this.tembakFee = tembakFee;
    }

    public final int getBucketId() {
        return this.bucketId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getNextPrice() {
        return this.nextPrice;
    }

    public final long getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getTembakFee() {
        return this.tembakFee;
    }

    /**
     * Changing quantity changes both equals and hashCode. A Grosir therefore must not be changed
     * while it sits in a hash-based set or serves as a map key.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The write order is int, string, string, long, string, long, string, int, int.
     * createFromParcel reads the same types in the same order, so any change here must be mirrored
     * there, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        parcel.writeInt(this.bucketId);
        parcel.writeString(this.bucketName);
        parcel.writeString(this.description);
        parcel.writeLong(this.price);
        parcel.writeString(this.nextBucketName);
        parcel.writeLong(this.nextPrice);
        parcel.writeString(this.category);
        parcel.writeInt(this.quantity);
        parcel.writeInt(this.tembakFee);
    }

    // Each set bit of defaultMask replaces the matching argument with its default value
    public Grosir(int bucketId, String bucketName, String description, long price, String nextBucketName, long nextPrice, String category, int quantity, int tembakFee, int defaultMask) {
        // Bits map to parameters in order: 1 bucketId, 2 bucketName, 4 description, 8 price, 16
        // nextBucketName, 32 nextPrice, 64 category, 128 quantity, 256 tembakFee. For example, a
        // mask of 136 (8 + 128) zeroes price and quantity and keeps the other arguments. The
        // replacement happens before the checking constructor runs, so a null string is accepted
        // wherever its bit is set.
        this((defaultMask & 1) != 0 ? 0 : bucketId, (defaultMask & 2) != 0 ? "" : bucketName, (defaultMask & 4) != 0 ? "" : description, (defaultMask & 8) != 0 ? 0L : price, (defaultMask & 16) != 0 ? "" : nextBucketName, (defaultMask & 32) == 0 ? nextPrice : 0L, (defaultMask & 64) == 0 ? category : "", (defaultMask & 128) != 0 ? 0 : quantity, (defaultMask & 256) == 0 ? tembakFee : 0);
    }

    public Grosir() {
        // 511 sets all nine bits, so every null and zero passed here is replaced, giving 0 for the
        // numbers and "" for the strings. Gson builds objects through a no-argument constructor
        // when one exists, so a JSON key missing from the input leaves that field at this default.
        this(0, (String) null, (String) null, 0, (String) null, (long) 0, (String) null, 0, 0, 511);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All nine fields must match: strings through null-safe Intrinsics.areEqual, numbers through
     * ==. The nested ifs only split one conjunction, so the order of the checks changes no result.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Grosir) {
                Grosir grosir = (Grosir) other;
                if ((this.bucketId == grosir.bucketId) && Intrinsics.areEqual(this.bucketName, grosir.bucketName) && Intrinsics.areEqual(this.description, grosir.description)) {
                    if ((this.price == grosir.price) && Intrinsics.areEqual(this.nextBucketName, grosir.nextBucketName)) {
                        if (!(this.nextPrice == grosir.nextPrice) || !Intrinsics.areEqual(this.category, grosir.category)) {
                            return false;
                        }
                        if (this.quantity == grosir.quantity) {
                            if (this.tembakFee == grosir.tembakFee) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int afterBucketId = this.bucketId * 31;
        String bucketName = this.bucketName;
        int afterBucketName = (afterBucketId + (bucketName != null ? bucketName.hashCode() : 0)) * 31;
        String description = this.description;
        int afterDescription = (afterBucketName + (description != null ? description.hashCode() : 0)) * 31;
        long price = this.price;
        String nextBucketName = this.nextBucketName;
        int afterNextBucketName = ((afterDescription + (int) (price ^ (price >>> 32))) * 31 + (nextBucketName != null ? nextBucketName.hashCode() : 0)) * 31;
        long nextPrice = this.nextPrice;
        String category = this.category;
        return (((afterNextBucketName + (int) (nextPrice ^ (nextPrice >>> 32))) * 31 + (category != null ? category.hashCode() : 0)) * 31 + this.quantity) * 31 + this.tembakFee;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Grosir(bId=");
        builder.append(this.bucketId);
        builder.append(", bName=");
        builder.append(this.bucketName);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", nextBName=");
        builder.append(this.nextBucketName);
        builder.append(", nextPrice=");
        builder.append(this.nextPrice);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", tembakFee=");
        return builder.append(this.tembakFee).append(")").toString();
    }

    /**
     * createFromParcel passes the strings it reads straight to the checking constructor. A parcel
     * holding a null in any of the four string slots therefore throws instead of building a
     * Grosir. newArray only allocates an array of nulls for the framework to fill.
     */
    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            if (in != null) {
                return new Grosir(in.readInt(), in.readString(), in.readString(), in.readLong(), in.readString(), in.readLong(), in.readString(), in.readInt(), in.readInt());
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public Object[] newArray(int size) {
            return new Grosir[size];
        }
    }
}
