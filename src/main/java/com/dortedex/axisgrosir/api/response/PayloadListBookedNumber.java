/*
 * Wraps the "listBooked" array, with each element mapped to a ListBookedNumberItem, and takes
 * equality and hashing from that list.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadListBookedNumber {
    @SerializedName("listBooked")
    private List<ListBookedNumberItem> listBooked;


    public final List<ListBookedNumberItem> getListBooked() {
        return listBooked;
    }

    @Override
    public boolean equals(Object object) {
        // Lists compare element by element in order, so the same items in a different order are
        // not equal, and two null lists are equal.
        if (this != object) {
            if (object instanceof PayloadListBookedNumber) {
                PayloadListBookedNumber other = (PayloadListBookedNumber)object;
                if (Intrinsics.areEqual(this.listBooked, other.listBooked)) {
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
        List<ListBookedNumberItem> items = this.listBooked;
        // Uses List.hashCode, which starts at 1 and folds element hashes by 31. An empty list
        // therefore gives 1 and a missing list gives 0.
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadListBookedNumber(listBooked=");
        builder.append(this.listBooked);
        builder.append(")");
        return builder.toString();
    }
}
