/*
 * Carries a product name, quantity, transaction id and notes between Gson JSON and Android
 * Parcels. Gson maps the fields through the SerializedName keys pName, quantity, trxId and notes.
 * The no-argument constructor leaves all four fields at null or zero, which is what a field
 * missing from the JSON ends up as. writeToParcel and the nested creator must use the same order
 * (string, int, string, string), because a Parcel is read back by position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Transaction implements Parcelable {
    @SerializedName("pName")
    private String name = null;
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("trxId")
    private String transactionId = null;
    @SerializedName("notes")
    private String notes = null;
    public Transaction() {
    }
    public Transaction(String name, int quantity, String transactionId, String notes) {
        this.name = name;
        this.quantity = quantity;
        this.transactionId = transactionId;
        this.notes = notes;
    }
    public final String getNotes() {
        return this.notes;
    }
    
    public int describeContents() {
        return 0;
    }
    /**
     * Writes name, quantity, transactionId and notes in that order. Any change here needs the same
     * change in createFromParcel, or values would be read into the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.notes);
    }
    public static final class TransactionCreator implements Parcelable.Creator<Transaction> {
        /**
         * Reads back in the write order. Java evaluates constructor arguments left to right, so
         * the first readString fills name, readInt fills quantity, and the next two fill
         * transactionId and notes.
         */
        public Transaction createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return (new Transaction(parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString()));
        }
        
        public Transaction[] newArray(int size) {
            return (new Transaction[size]);
        }
    }
    @Override public String toString() {
        return "Transaction(name=" + this.name + ", quantity=" + this.quantity + ", transactionId=" +
                this.transactionId + ", notes=" + this.notes + ")";
    }
    @Override public int hashCode() {
        return (((this.name != null ? this.name.hashCode() : 0) * 31 + this.quantity) * 31 +
                (this.transactionId != null ? this.transactionId.hashCode() : 0)) * 31 +
                (this.notes != null ? this.notes.hashCode() : 0);
    }
    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Transaction) {
                Transaction other = (Transaction)obj;
                if (Intrinsics.areEqual(this.name, other.name) && this.quantity == other.quantity &&
                        Intrinsics.areEqual(this.transactionId, other.transactionId) &&
                        Intrinsics.areEqual(this.notes, other.notes)) return true;
            }
            return false;
        }
        return true;
    }
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the name
     * must not change.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new TransactionCreator();
}
