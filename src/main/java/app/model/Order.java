/*
 * Holds an order type and a quantity that Gson maps to and from the JSON keys "orderType" and
 * "qty", with equals, hashCode and toString based on both fields.
 */
package app.model;

import app.util.StringFormatter;

public final class Order {
    /**
     * A null orderType ends construction with an exception before any field is set; qty is not
     * checked and may be any long, including negative values.
     */
    public Order(String orderType, long qty) {
        if (orderType == null) {
            w0.x.c.i.f("orderType");
            throw null;
        }
        this.orderType = orderType;
        this.qty = qty;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final long getQty() {
        return this.qty;
    }

    @com.google.gson.annotations.SerializedName("orderType") private String orderType;
    @com.google.gson.annotations.SerializedName("qty") private long qty;

    /**
     * Gson can build instances through this no-argument constructor, so keys missing from the JSON
     * leave orderType as "" and qty as 0.
     */
    public Order() {
        this("", 0);
    }

    @Override public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Order) {
                Order order = (Order) obj;
                return w0.x.c.i.a(this.orderType, order.orderType) && this.qty == order.qty;
            }
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        String str = this.orderType;
        int result = str != null ? str.hashCode() : 0;
        long j = this.qty;
        // The long is folded to an int by XORing its high and low halves, so qty 1L<<32 gives 1;
        // with orderType "" (hash 0) and qty 5, the result is 0*31 + 5 = 5.
        return (result * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override public String toString() {
        return StringFormatter.newBuilder("Order(orderType=").append(this.orderType).append(", qty=").append(this.qty).append(")").toString();
    }
}
