/*
 * Reply to a stock purchase request: a ResponseCommon header and a ResponsePayloadBuyStock payload
 * holding a request id and a list of buy transactions. Gson fills both fields from the keys header
 * and payload, and either one stays null when its key is absent.
 */
package app.purchase.response;

import com.dortedex.axisgrosir.api.response.ResponseCommon;
import com.google.gson.annotations.SerializedName;

public final class ResponseBuyStock
{
	@SerializedName("header")
	private ResponseCommon header = null;
	@SerializedName("payload")
	private ResponsePayloadBuyStock payload = null;
	public final ResponseCommon getHeader()
	{
		return this.header;
	}
	public final ResponsePayloadBuyStock getPayload()
	{
		return this.payload;
	}
	@Override
	public boolean equals(Object o)
	{
		// Identity returns true at once; otherwise the argument must be a ResponseBuyStock, and
		// both header and payload must pass the w0.x.c.i.a check.
		if (this != o)
		{
			if (!(o instanceof ResponseBuyStock)) {
				return false;
			}
			o = (ResponseBuyStock)o;
			if ((!w0.x.c.i.a(this.header, ((ResponseBuyStock)o).header)) || (!w0.x.c.i.a(this.payload, ((ResponseBuyStock)o).payload))) {
				return false;
			}
		}
		return true;
	}
	@Override
	public int hashCode()
	{
		int i = 0;
		Object part = this.header;
		int j;
		if (part != null) {
			j = ((ResponseCommon)part).hashCode();
		} else {
			j = 0;
		}
		// Same mix as the other reply types: header hash * 31 plus payload hash, with a null part
		// counting as 0.
		j *= 31;
		part = this.payload;
		if (part != null) {
			i = ((ResponsePayloadBuyStock)part).hashCode();
		}
		return j + i;
	}
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("ResponseBuyStock(header=");
		sb.append(this.header);
		sb.append(", payload=");
		sb.append(this.payload);
		sb.append(")");
		return sb.toString();
	}
}
