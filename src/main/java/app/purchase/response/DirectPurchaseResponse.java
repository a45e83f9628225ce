/*
 * Top-level shape of a direct purchase reply: a header with code and message, plus a payload whose
 * sellVoucher holds the master transaction id and description. Gson fills both fields from the
 * keys header and payload, and either one stays null when its key is absent, so a caller chaining
 * getPayload().getSellVoucher() has to check each step for null. equals, hashCode and toString
 * pass through to the nested objects.
 */
package app.purchase.response;

import com.google.gson.annotations.SerializedName;

public final class DirectPurchaseResponse
{
    @SerializedName("header")
    private DirectPurchaseRespHeader header = null;

    @SerializedName("payload")
    private PayloadDirectPurchase2 payload = null;

    public final DirectPurchaseRespHeader getHeader()
    {
        return header;
    }

    public final PayloadDirectPurchase2 getPayload()
    {
        return payload;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if (!(o instanceof DirectPurchaseResponse)) return false;
        DirectPurchaseResponse that = (DirectPurchaseResponse) o;
        return w0.x.c.i.a(header, that.header) && w0.x.c.i.a(payload, that.payload);
    }

    @Override
    public int hashCode()
    {
        int result = header != null ? header.hashCode() : 0;
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("DirectPurchaseResponse(");
        sb.append("header=").append(header);
        sb.append(", payload=").append(payload);
        sb.append(")");
        return sb.toString();
    }
}
