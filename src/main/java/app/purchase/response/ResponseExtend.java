/*
 * Reply carrying a transaction id: a Header2 header and a PayloadExtend payload, whose trxId the
 * caller reaches through getPayload. Gson fills both fields from the keys header and payload, and
 * the whole object can also be written to and rebuilt from an Android parcel. The parcel holds the
 * header flag and data, then the payload flag and data, and createFromParcel reads them in the
 * same sequence.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.Header2;

public final class ResponseExtend implements Parcelable {

	@SerializedName("header")
	private final Header2 header;

	@SerializedName("payload")
	private final PayloadExtend payload;

	public final PayloadExtend getPayload() {
		return payload;
	}

	public ResponseExtend(Header2 header, PayloadExtend payloadExtend) {
		this.header = header;
		this.payload = payloadExtend;
	}

	public static final Creator CREATOR = new ResponseExtendCreator();

	public static final class ResponseExtendCreator implements Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			if (parcel != null) {
				// The argument order is the read order: the header flag and data come first, then
				// the payload. A 0 flag skips the nested CREATOR and passes null.
				return new ResponseExtend(
									(parcel.readInt() != 0
									? (Header2) Header2.CREATOR.createFromParcel(parcel)
									: null),
							(parcel.readInt() != 0
									? (PayloadExtend) PayloadExtend.CREATOR.createFromParcel(parcel)
									: null));
			} else {
				w0.x.c.i.f("in");
				throw null;
			}
		}

		@Override
		public final Object[] newArray(int i) {
			return new ResponseExtend[i];
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (parcel != null) {
			// Each 1 or 0 flag tells the reader whether nested data follows; leaving out the flag
			// for a present field would make the reader take that field's first value as the flag.
			if (header != null) {
				parcel.writeInt(1);
				header.writeToParcel(parcel, 0);
			} else {
				parcel.writeInt(0);
			}

			if (payload != null) {
				parcel.writeInt(1);
				payload.writeToParcel(parcel, 0);
			} else {
				parcel.writeInt(0);
			}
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
		if (!(o instanceof ResponseExtend)) return false;
		ResponseExtend that = (ResponseExtend) o;
		return w0.x.c.i.a(header, that.header)
				&& w0.x.c.i.a(payload, that.payload);
	}

	@Override
	public int hashCode() {
		int result = header != null ? header.hashCode() : 0;
		result = 31 * result + (payload != null ? payload.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ResponseExtend(");
		sb.append("header=").append(header);
		sb.append(", payload=").append(payload);
		sb.append(")");
		return sb.toString();
	}
}
