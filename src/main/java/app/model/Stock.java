/*
 * Gson-mapped stock entry holding a total string, a quantity, a product name, two long prices and
 * an id. The no-argument constructor gives Gson empty strings and zeros as defaults, and the main
 * constructor refuses a null total or product name. equals, hashCode and toString cover all six
 * fields.
 */
package app.model;

public final class Stock {

    @com.google.gson.annotations.SerializedName("total")
    private String total;
    @com.google.gson.annotations.SerializedName("quantity")
    private int quantity;
    /**
     * The JSON keys "pName" and "bId" fill productName and productId; these are the only two keys
     * that differ from their field names.
     */
    @com.google.gson.annotations.SerializedName("pName")
    private String productName;
    @com.google.gson.annotations.SerializedName("price")
    private long price;
    @com.google.gson.annotations.SerializedName("bId")
    private int productId;
    @com.google.gson.annotations.SerializedName("priceNormal")
    private long priceNormal;

    public Stock() {
        // Gson uses this constructor when parsing, so a missing "total" or "pName" key leaves ""
        // rather than null.
        this("", 0, "", 0, 0, 0);
    }

    public Stock(String total, int quantity, String productName, long price, int productId, long priceNormal) {
        if (total == null) {
            w0.x.c.i.f("total");
            throw null;
        } else if (productName != null) {
            this.total = total;
            this.quantity = quantity;
            this.productName = productName;
            this.price = price;
            this.productId = productId;
            this.priceNormal = priceNormal;
        } else {
            // The null check for productName passes the name "name", not the field name.
            w0.x.c.i.f("name");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        // check if both objects are same
        if (this == o) {
            return equal;
        }
        // check if both objects are of same type
        if (!(o instanceof Stock)) {
            return !equal;
        }
        Stock stock = (Stock) o;

        equal = equal && w0.x.c.i.a(this.total, stock.total);
        equal = equal && this.quantity == stock.quantity;
        equal = equal && w0.x.c.i.a(this.productName, stock.productName);
        equal = equal && this.price == stock.price;
        equal = equal && this.productId == stock.productId;
        equal = equal && this.priceNormal == stock.priceNormal;

        return equal;
    }

    public int hashCode() {
        String total = this.total;
        // The trailing * 31 on each step sets up the next term, so this equals the usual result =
        // 31 * result + field chain over total, quantity, productName, price, productId and
        // priceNormal.
        int hashCode = (((((total != null ? total.hashCode() : 0) * 31) + this.quantity) * 31) + (this.productName != null ? this.productName.hashCode() : 0)) * 31;
        long price = this.price;
        // Longs are folded by xoring their high and low halves; a price of 10000 fits in the low
        // half and folds to 10000.
        hashCode = (((hashCode + ((int) (price ^ (price >>> 32)))) * 31) + this.productId) * 31;
        long priceNormal = this.priceNormal;
        int result = hashCode + ((int) (priceNormal ^ (priceNormal >>> 32)));
        return result;

    }

    @Override
    public String toString() {
        // productName prints under the label "name".
        return new StringBuilder("Stock(total=").append(total).append(", quantity=").append(quantity)
                .append(", name=").append(productName).append(", price=").append(price)
                .append(", productId=").append(productId).append(", priceNormal=").append(priceNormal)
                .append(")").toString();
    }

}
