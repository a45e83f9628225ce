/*
 * Describes a host detail record: phone number, cluster and micro-cluster ids and names, head of
 * sales, email and hosCode, read by Gson from the matching JSON keys and also carried in Android
 * parcels. Outside Gson's reflective filling, fields are set only by the eight-argument
 * constructor, and both the no-argument constructor and the parcel CREATOR route through it.
 * writeToParcel and createFromParcel move the eight strings in one fixed order. Only headOfSales
 * and phoneNumber have getters.
 */
package app.purchase.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PayloadHostDetail implements Parcelable
{
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("clusterId")
    private String clusterId;

    @SerializedName("microClusterId")
    private String microClusterId;

    @SerializedName("headOfSales")
    private String headOfSales;

    public final String getHeadOfSales()
    {
        return headOfSales;
    }

    public final String getPhoneNumber()
    {
        return phoneNumber;
    }

    @SerializedName("microClusterName")
    private String microClusterName;

    @SerializedName("email")
    private String email;

    @SerializedName("hosCode")
    private String hosCode;

    @SerializedName("clusterName")
    private String clusterName;

    /**
     * Android finds this field by name when rebuilding instances, so it has to stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PayloadHostDetailCreator();


    /**
     * Rejects null for seven of the eight arguments, checking them in parameter order from
     * clusterId to clusterName; phoneNumber alone is stored unchecked and may be null. A null
     * argument ends in an exception before any field is assigned, so no half-filled object is
     * returned.
     */
    public PayloadHostDetail(String phoneNumber, String clusterId, String microClusterId, String headOfSales, String microClusterName, String email, String hosCode, String clusterName)
    {
        if(clusterId == null) {
            w0.x.c.i.f("clusterId");
            throw null;
        }
        if(microClusterId == null) {
            w0.x.c.i.f("microClusterId");
            throw null;
        }
        if(headOfSales == null) {
            w0.x.c.i.f("headOfSales");
            throw null;
        }
        if(microClusterName == null) {
            w0.x.c.i.f("microClusterName");
            throw null;
        }
        if(email == null) {
            w0.x.c.i.f("email");
            throw null;
        }
        if(hosCode == null) {
            w0.x.c.i.f("hosCode");
            throw null;
        }
        if(clusterName == null) {
            w0.x.c.i.f("clusterName");
            throw null;
        }

        this.phoneNumber = phoneNumber;
        this.clusterId = clusterId;
        this.microClusterId = microClusterId;
        this.headOfSales = headOfSales;
        this.microClusterName = microClusterName;
        this.email = email;
        this.hosCode = hosCode;
        this.clusterName = clusterName;
    }

    /**
     * Passes eight empty strings so that every null check passes; an instance built this way has
     * each field equal to "" rather than null.
     */
    public PayloadHostDetail(){
        this("","","","","","","","");
    }

    public final static class PayloadHostDetailCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            if(parcel!=null){
                // Reads the eight strings in the order writeToParcel wrote them. Java evaluates
                // the arguments left to right, so the first read fills phoneNumber and the last
                // fills clusterName. A parcel holding null for any field other than phoneNumber
                // fails the constructor checks and throws instead of returning.
                return new PayloadHostDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }else{
                w0.x.c.i.f("in");
                throw null;
            }
        }

        @Override
        public final Object[] newArray(int i)
        {
            // Gives Parcel a typed array of the requested length, with every slot null, for
            // reading arrays of this type.
            return new PayloadHostDetail[i];
        }
    }



    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        if(parcel!=null){
            // This write order is the read order in createFromParcel; adding or moving a field
            // here without the same change there shifts every later value into the wrong field.
            parcel.writeString(phoneNumber);
            parcel.writeString(clusterId);
            parcel.writeString(microClusterId);
            parcel.writeString(headOfSales);
            parcel.writeString(microClusterName);
            parcel.writeString(email);
            parcel.writeString(hosCode);
            parcel.writeString(clusterName);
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
        if (!(o instanceof PayloadHostDetail)) return false;
        PayloadHostDetail that = (PayloadHostDetail) o;
        return w0.x.c.i.a(phoneNumber, that.phoneNumber) && w0.x.c.i.a(clusterId, that.clusterId) && w0.x.c.i.a(microClusterId, that.microClusterId) && w0.x.c.i.a(headOfSales, that.headOfSales) && w0.x.c.i.a(microClusterName, that.microClusterName) && w0.x.c.i.a(email, that.email) && w0.x.c.i.a(hosCode, that.hosCode) && w0.x.c.i.a(clusterName, that.clusterName);
    }

    @Override
    public int hashCode()
    {
        // Folds the eight field hashes left to right as result = 31 * result + next, with 0 for
        // null, in the same field order that equals uses. The no-argument instance has eight empty
        // strings, each hashing to 0, so its hash is 0.
        int result = phoneNumber != null ? phoneNumber.hashCode() : 0;
        result = 31 * result + (clusterId != null ? clusterId.hashCode() : 0);
        result = 31 * result + (microClusterId != null ? microClusterId.hashCode() : 0);
        result = 31 * result + (headOfSales != null ? headOfSales.hashCode() : 0);
        result = 31 * result + (microClusterName != null ? microClusterName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (hosCode != null ? hosCode.hashCode() : 0);
        result = 31 * result + (clusterName != null ? clusterName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("PayloadHostDetail(");
        sb.append("phoneNumber=").append(phoneNumber);
        sb.append(", clusterId=").append(clusterId);
        sb.append(", microClusterId=").append(microClusterId);
        sb.append(", headOfSales=").append(headOfSales);
        sb.append(", microClusterName=").append(microClusterName);
        sb.append(", email=").append(email);
        sb.append(", hosCode=").append(hosCode);
        sb.append(", clusterName=").append(clusterName);
        sb.append(")");
        return sb.toString();
    }
}
