/*
 * Wraps the list of DataTrx rows that Gson reads from the infoTrx key. equals, hashCode and
 * toString all delegate to that list.
 */
package com.dortedex.axisgrosir.api.response.fromapi.trx;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfoTrx {
    public static final Companion Companion = new Companion(null);
    @SerializedName("infoTrx")
    private List<DataTrx> infoTrx;

    public final List<DataTrx> getInfoTrx() {
        return this.infoTrx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InfoTrx) {
            // List equality compares element by element, in order, through DataTrx.equals, so the
            // same rows in another order are unequal. Two null lists count as equal.
            return Intrinsics.areEqual(this.infoTrx, ((InfoTrx) obj).infoTrx);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<DataTrx> list = this.infoTrx;
        // A null list hashes to 0, while under the List contract an empty list hashes to 1, so the
        // two are told apart.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InfoTrx(infoTrx=");
        return sb.append(this.infoTrx).append(")").toString();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores its argument; the companion has no members.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
