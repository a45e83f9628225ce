/*
 * Wraps the list of DataTrxBg rows that Gson reads from the infoTrx key. Equality, hashing and
 * text form are those of the list.
 */
package com.dortedex.axisgrosir.api.response.fromapi.trx;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfoTrxBg {
    public static final Companion Companion = new Companion(null);
    @SerializedName("infoTrx")
    private List<DataTrxBg> infoTrx;

    public final List<DataTrxBg> getInfoTrx() {
        return this.infoTrx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InfoTrxBg) {
            // Compares the lists element by element, in order, through DataTrxBg.equals, so
            // reordered rows are unequal. Two null lists are equal.
            return Intrinsics.areEqual(this.infoTrx, ((InfoTrxBg) obj).infoTrx);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<DataTrxBg> list = this.infoTrx;
        // A null list gives 0, while an empty list gives 1 under the List hashCode contract.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InfoTrxBg(infoTrx=");
        return sb.append(this.infoTrx).append(")").toString();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is unused, and the companion has no members.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
