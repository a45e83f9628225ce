/*
 * Host detail reply: a Header2 header and a PayloadHostDetail payload, filled by Gson from the
 * keys header and payload and also passed between Android components as a Parcelable. Only the
 * payload has a getter. For each field in turn, writeToParcel writes either a 1 followed by that
 * object's parcel data or a lone 0. createFromParcel reads back in the same order, handing the
 * nested data to Header2.CREATOR and PayloadHostDetail.CREATOR.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.Header2;

public final class ResponseHostDetail implements Parcelable
{
    @SerializedName("header")
    private final Header2 header;

    @SerializedName("payload")
    private final PayloadHostDetail payload;

    public final PayloadHostDetail getPayload(){ return payload; }

    public ResponseHostDetail(Header2 header, PayloadHostDetail payload)
    {
        this.header = header;
        this.payload = payload;
    }


    public final static class ResponseHostDetailCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            if(parcel!=null){
                // These two arguments are evaluated left to right, so the header is read before
                // the payload. A present payload is rebuilt through the PayloadHostDetail
                // constructor, so a null in any of its seven checked strings stops the whole read
                // with an exception.
                return new ResponseHostDetail((parcel.readInt()!=0 ? (Header2) Header2.CREATOR.createFromParcel(parcel): null), (parcel.readInt()!=0 ? (PayloadHostDetail) PayloadHostDetail.CREATOR.createFromParcel(parcel): null));
            }else{
                w0.x.c.i.f("in");
                throw null;
            }
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new ResponseHostDetail[i];
        }
    }

    /**
     * Must stay public, static and named CREATOR for Android to find it when unparceling.
     */
    public static final Parcelable.Creator CREATOR = new ResponseHostDetailCreator();


    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        if(parcel!=null){
            if(header!=null){
                parcel.writeInt(1);
                header.writeToParcel(parcel, 0);
            }else{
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
        if (!(o instanceof ResponseHostDetail)) return false;
        ResponseHostDetail that = (ResponseHostDetail) o;
        return w0.x.c.i.a(header, that.header) && w0.x.c.i.a(payload, that.payload);
    }

    @Override
    public int hashCode()
    {
        // When both parts are null the hash is 0; with a null header the result is just the
        // payload's hash.
        int result = header != null ? header.hashCode() : 0;
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseHostDetail(");
        sb.append("header=").append(header);
        sb.append(", payload=").append(payload);
        sb.append(")");
        return sb.toString();
    }
}
