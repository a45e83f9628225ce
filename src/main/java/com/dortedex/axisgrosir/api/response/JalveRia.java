/*
 * Holds a BigInteger "price" and a list of strings from the "listJalveRia" key, both filled by
 * Gson, with equals, hashCode and toString based on the values of both fields.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JalveRia {
    /**
     * Gson builds this BigInteger from the JSON value, so a number with a fractional part fails to
     * parse rather than being rounded.
     */
    @SerializedName("price")
    private BigInteger price;
    @SerializedName("listJalveRia")
    private List<String> listJalveRia;

    public final List<String> getListJalveRia() {
        return listJalveRia;
    }

    public final BigInteger getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once. A null or a different type fails instanceof.
        // Intrinsics.areEqual treats two nulls as equal, so the lists must match element by
        // element, in order.
        if (this != object) {
            if (object instanceof JalveRia) {
                JalveRia other = (JalveRia)object;
                if (Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.listJalveRia, other.listJalveRia)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        BigInteger currentPrice = this.price;
        // The result is 31 times the price hash plus the list hash, using 0 for null. A null price
        // with an empty list gives 0 + 1 = 1, because an empty List hashes to 1.
        int result = 31 * (currentPrice != null ? currentPrice.hashCode() : 0);
        List<String> numbers = this.listJalveRia;
        return result + (numbers != null ? numbers.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JalveRia(price=");
        builder.append(this.price);
        builder.append(", listJalveRia=");
        builder.append(this.listJalveRia);
        builder.append(")");
        return builder.toString();
    }
}
