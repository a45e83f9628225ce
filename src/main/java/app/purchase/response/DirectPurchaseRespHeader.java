/*
 * Carries the header of a direct purchase reply, the response code and message from the JSON keys
 * responseCode and responseMessage. Both fields start as null, so a key missing from the JSON
 * leaves its getter returning null. equals and hashCode use the same two fields, so headers that
 * pass equals also get equal hashes.
 */
package app.purchase.response;

import com.google.gson.annotations.SerializedName;

public final class DirectPurchaseRespHeader
{
    @SerializedName("responseCode")
    private String responseCode = null;

    @SerializedName("responseMessage")
    private String responseMessage = null;

    public final String getResponseCode()
    {
        return responseCode;
    }

    public final String getResponseMessage()
    {
        return responseMessage;
    }


    @Override
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if (!(o instanceof DirectPurchaseRespHeader)) return false;
        DirectPurchaseRespHeader that = (DirectPurchaseRespHeader) o;
        return w0.x.c.i.a(responseCode, that.responseCode) && w0.x.c.i.a(responseMessage, that.responseMessage);
    }

    @Override
    public int hashCode()
    {
        // Null fields count as 0, so a header whose code and message are both null hashes to 0.
        int result = responseCode != null ? responseCode.hashCode() : 0;
        result = 31 * result + (responseMessage != null ? responseMessage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("DirectPurchaceRespHeader(");
        sb.append("responseCode=").append(responseCode);
        sb.append(", responseMessage=").append(responseMessage);
        sb.append(")");
        return sb.toString();
    }
}
