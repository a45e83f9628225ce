/*
 * Holds a single transaction id, read from the JSON key trxId, and lets it pass between Android
 * components as a Parcelable. The parcel form is one string: writeToParcel writes trxId and the
 * CREATOR reads it back into the constructor, so a field added here must be added on both sides.
 * ResponseExtend nests this type and drives the same two methods.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PayloadExtend implements Parcelable {

	@SerializedName("trxId")
	private final String trxId;

	public final String getTrxId() {
		return trxId;
	}

	public PayloadExtend(String trxId) {
		this.trxId = trxId;
	}


	public static final Creator CREATOR = new PayloadExtendCreator();

	public static final class PayloadExtendCreator implements Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			if (parcel != null) {
				// readString returns the value writeToParcel stored, including a null trxId.
				return new PayloadExtend(parcel.readString());
			} else {
				// A null parcel never yields an object: if the call before it returns, throw null
				// raises a NullPointerException.
				w0.x.c.i.f("in");
				throw null;
			}
		}

		@Override
		public final Object[] newArray(int i) {
			return new PayloadExtend[i];
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (parcel != null) {
			parcel.writeString(trxId);
		} else {
			w0.x.c.i.f("parcel");
			throw null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PayloadExtend)) return false;
		PayloadExtend that = (PayloadExtend) o;
		return w0.x.c.i.a(trxId, that.trxId);
	}

	@Override
	public int hashCode() {
		return trxId != null ? trxId.hashCode() : 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PayloadExtend(");
		sb.append("transactionId=").append(trxId);
		sb.append(")");
		return sb.toString();
	}
}
