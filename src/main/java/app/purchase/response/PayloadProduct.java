/*
 * Wraps the product object of a reply payload, which Gson fills from the JSON key product; it
 * stays null when the key is absent, and equals, hashCode and toString all pass through to
 * Product.
 */
package app.purchase.response;

import com.google.gson.annotations.SerializedName;

import app.model.Product;

public final class PayloadProduct
{
	@SerializedName("product")
	private Product product = null;

	public final Product getProduct()
	{
		return product;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;
		if (!(o instanceof PayloadProduct)) return false;
		PayloadProduct that = (PayloadProduct) o;
		return w0.x.c.i.a(product, that.product);
	}

	@Override
	public int hashCode()
	{
		return product != null ? product.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("PayloadProduct(");
		sb.append("product=").append(product);
		sb.append(")");
		return sb.toString();
	}
}
