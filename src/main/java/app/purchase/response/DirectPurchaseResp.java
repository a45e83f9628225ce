/*
 * Holds the sellVoucher part of a direct purchase reply: a master transaction id and a
 * description, read from the JSON keys masterTrxId and description. There is no constructor or
 * setter, so the values come from Gson filling the annotated fields, and the getters only read
 * them back. equals, hashCode and toString all use both fields.
 */
package app.purchase.response;

import com.google.gson.annotations.SerializedName;

public final class DirectPurchaseResp
{
    @SerializedName("masterTrxId")
    private String masterTrxId;

    public final String getDescription()
    {
        return description;
    }

    public final String getMasterTrxId()
    {
        return masterTrxId;
    }

    @SerializedName("description")
    private String description;


    @Override
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if (!(o instanceof DirectPurchaseResp)) return false;
        DirectPurchaseResp that = (DirectPurchaseResp) o;
        return w0.x.c.i.a(masterTrxId, that.masterTrxId) && w0.x.c.i.a(description, that.description);
    }

    @Override
    public int hashCode()
    {
        // Combines the two field hashes as 31 * first + second, with 0 for a null field;
        // masterTrxId "a" (hash 97) and a null description give 31 * 97 + 0 = 3007.
        int result = masterTrxId != null ? masterTrxId.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("DirectPurchaseResp(");
        sb.append("masterTrxId=").append(masterTrxId);
        sb.append(", description=").append(description);
        sb.append(")");
        return sb.toString();
    }
}
