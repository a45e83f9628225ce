/*
 * Wraps a UsersData from the JSON key userdata, for Gson and for Android parcels; ResponUserData
 * nests it as its payload. In a parcel the object is a 1 or 0 flag, followed by UsersData's own
 * fields only after a 1, and createFromParcel reads them back in that order.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.UsersData;

public final class PayloadUserData implements Parcelable
{
	@SerializedName("userdata")
	private final UsersData userdata;

	public PayloadUserData(UsersData userdata)
	{
		this.userdata = userdata;
	}


	public final static class PayloadUserDataCreator implements Parcelable.Creator
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			if(parcel!=null){
				// Reading the flag first keeps the parcel aligned: a 0 means no UsersData data was
				// written, so null is passed and nothing more is read for this object.
				return new PayloadUserData(parcel.readInt()!=0 ? (UsersData) UsersData.CREATOR.createFromParcel(parcel): null);
			}else{
				w0.x.c.i.f("in");
				throw null;
			}
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new PayloadUserData[i];
		}
	}

	public static final Parcelable.Creator CREATOR = new PayloadUserDataCreator();

	public final UsersData getUserdata()
	{
		return userdata;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		if(parcel!=null){
			// A null userdata writes only the 0 flag, which the reader turns back into null.
			if(userdata!=null){
				parcel.writeInt(1);
				userdata.writeToParcel(parcel, 0);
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
		if (!(o instanceof PayloadUserData)) return false;
		PayloadUserData that = (PayloadUserData) o;
		return w0.x.c.i.a(userdata, that.userdata);
	}

	@Override
	public int hashCode()
	{
		return userdata != null ? userdata.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("PayloadUserData(");
		sb.append("userdata=").append(userdata);
		sb.append(")");
		return sb.toString();
	}
}
