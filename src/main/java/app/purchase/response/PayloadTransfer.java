/*
 * Wraps a SellVoucher from the JSON key sellVoucher and lets it travel between Android components
 * as a Parcelable. The parcel form is a presence flag, followed by SellVoucher's own parcel data
 * only when the flag is 1. createFromParcel reads the flag and hands the rest of the data to
 * SellVoucher.CREATOR.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.model.SellVoucher;

public final class PayloadTransfer implements Parcelable
{
	@SerializedName("sellVoucher")
	private final SellVoucher sellVoucher;


	public PayloadTransfer(SellVoucher sellVoucher)
	{
		this.sellVoucher = sellVoucher;
	}

	public final SellVoucher getSellVoucher()
	{
		return sellVoucher;
	}


	public final static class PayloadTransferCreator implements Parcelable.Creator
	{
		@Override
		public final Object createFromParcel(Parcel parcel)
		{
			if(parcel!=null){
				// A flag of 0 yields null without calling SellVoucher.CREATOR; any nonzero flag
				// means the next data belongs to a SellVoucher, which matches the 1 written below.
				return new PayloadTransfer(parcel.readInt()!= 0 ? (SellVoucher) SellVoucher.CREATOR.createFromParcel(parcel) : null);
			}else{
				w0.x.c.i.f("in");
				throw null;
			}
		}

		@Override
		public final Object[] newArray(int i)
		{
			return new PayloadTransfer[i];
		}
	}

	public static final Parcelable.Creator CREATOR = new PayloadTransferCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		if(parcel!=null){
			if (sellVoucher != null)
			{
				// The 1 has to come before the voucher's data because the reader checks the flag
				// first; a null voucher writes only the 0 flag, which reads back as null.
				parcel.writeInt(1);
				sellVoucher.writeToParcel(parcel, 0);
			}
			else
			{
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
		if (!(o instanceof PayloadTransfer)) return false;
		PayloadTransfer that = (PayloadTransfer) o;
		return w0.x.c.i.a(sellVoucher, that.sellVoucher);
	}

	@Override
	public int hashCode()
	{
		return sellVoucher != null ? sellVoucher.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("PayloadTransfer(");
		sb.append("sellVoucher=").append(sellVoucher);
		sb.append(")");
		return sb.toString();
	}
}
