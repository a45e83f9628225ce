/*
 * Payload of a stock purchase reply: a requestId and a list of buy transactions, filled by Gson
 * from the keys requestId and buyTrxs. Only the list has a getter; requestId is private and shows
 * up only through equals, hashCode and toString.
 */
package app.purchase.response;

import com.google.gson.annotations.SerializedName;

import app.model.Transaction;

import java.util.List;

public final class ResponsePayloadBuyStock
{
  @SerializedName("requestId")
  private String requestId = null;
  @SerializedName("buyTrxs")
  private List<Transaction> buyTrxs = null;
  public final List<Transaction> getBuyTrxs()
  {
    return this.buyTrxs;
  }
  @Override
  public boolean equals(Object o)
  {
    if (this != o)
    {
      if (!(o instanceof ResponsePayloadBuyStock)) {
        return false;
      }
      o = (ResponsePayloadBuyStock)o;
      // requestId takes part in the comparison even though no getter exposes it.
      if ((!w0.x.c.i.a(this.requestId, ((ResponsePayloadBuyStock)o).requestId)) || (!w0.x.c.i.a(this.buyTrxs, ((ResponsePayloadBuyStock)o).buyTrxs))) {
        return false;
      }
    }
    return true;
  }
  @Override
  public int hashCode()
  {
    String id = this.requestId;
    int j = 0;
    int i;
    if (id != null) {
      i = id.hashCode();
    } else {
      i = 0;
    }
    // Example: requestId "a" (hash 97) and a null list give 97 * 31 + 0 = 3007.
    i *= 31;
    List trxs = this.buyTrxs;
    if (trxs != null) {
      j = trxs.hashCode();
    }
    return i + j;
  }
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("ResponsePayloadBuyStock(requestId=");
    sb.append(this.requestId);
    sb.append(", transactions=");
    sb.append(this.buyTrxs);
    sb.append(")");
    return sb.toString();
  }
}
