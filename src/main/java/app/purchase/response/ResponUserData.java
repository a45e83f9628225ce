/*
 * Full user data reply: a Header2 header and a PayloadUserData payload, filled by Gson from the
 * keys header and payload and also carried in Android parcels. In the parcel, each field is a
 * presence flag plus its own parcel data if present, and the header always comes first. Only the
 * payload has a getter, so the header shows up only through equals, hashCode and toString.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.Header2;

public final class ResponUserData implements Parcelable
{
	@SerializedName("header")
	private final Header2 header;

	@SerializedName("payload")
	private final PayloadUserData payload;

	public ResponUserData(Header2 header, PayloadUserData payload)
	{
		this.header = header;
		this.payload = payload;
	}


	public final static class ResponUserDataCreator implements Parcelable.Creator
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			if(parcel!=null){
				// Java evaluates constructor arguments left to right, so the header's flag and
				// data are read before the payload's flag, matching the write order. Swapping the
				// two reads would make the payload reader consume header data.
				return new ResponUserData((parcel.readInt()!=0 ? (Header2) Header2.CREATOR.createFromParcel(parcel): null),
					(parcel.readInt()!=0 ? (PayloadUserData) PayloadUserData.CREATOR.createFromParcel(parcel): null));
			}else{
				w0.x.c.i.f("in");
				throw null;
			}
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new ResponUserData[i];
		}
	}

	public static final Parcelable.Creator CREATOR = new ResponUserDataCreator();

	public final PayloadUserData getPayload()
	{
		return payload;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		if(parcel!=null){
			if (header!=null)
			{
				parcel.writeInt(1);
				header.writeToParcel(parcel, 0);
			}
			else
			{
				parcel.writeInt(0);
			}
			if(payload!=null){
				parcel.writeInt(1);
				payload.writeToParcel(parcel, 0);
			}else{
				parcel.writeInt(0);
			}
		}else{
			w0.x.c.i.f("parcel");
			throw null;
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;
		if (!(o instanceof ResponUserData)) return false;
		ResponUserData that = (ResponUserData) o;
		return w0.x.c.i.a(header, that.header) && w0.x.c.i.a(payload, that.payload);
	}

	@Override
	public int hashCode()
	{
		// Example: when both parts are null the hash is 0; a null header and a payload hash of 5
		// give 31 * 0 + 5 = 5.
		int result = header != null ? header.hashCode() : 0;
		result = 31 * result + (payload != null ? payload.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("ResponUserData(");
		sb.append("header=").append(header);
		sb.append(", payload=").append(payload);
		sb.append(")");
		return sb.toString();
	}
}
