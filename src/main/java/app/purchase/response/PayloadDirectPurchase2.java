/*
 * Wraps the sellVoucher object of a direct purchase payload, which Gson reads from the key
 * sellVoucher; the single getter returns it, and it stays null when that key is absent.
 */
package app.purchase.response;

import com.google.gson.annotations.SerializedName;

public final class PayloadDirectPurchase2
{
    @SerializedName("sellVoucher")
    private DirectPurchaseResp sellVoucher;

    public final DirectPurchaseResp getSellVoucher()
    {
        return sellVoucher;
    }


    @Override
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if (!(o instanceof PayloadDirectPurchase2)) return false;
        PayloadDirectPurchase2 that = (PayloadDirectPurchase2) o;
        return w0.x.c.i.a(sellVoucher, that.sellVoucher);
    }

    @Override
    public int hashCode()
    {
        // The hash is exactly the wrapped DirectPurchaseResp hash, or 0 when there is none.
        return sellVoucher != null ? sellVoucher.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("PayloadDirectPurchase(");
        sb.append("sellVoucher=").append(sellVoucher);
        sb.append(")");
        return sb.toString();
    }
}
