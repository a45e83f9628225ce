/*
 * Wraps the list of DataTrxDetail rows under the infoTrx key. Unlike the other wrappers, it does
 * not override equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.dortedex.axisgrosir.api.response.fromapi.trx;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class InfoTrxDetail {
    public static final Companion Companion = new Companion(null);

    @SerializedName("infoTrx")
    private List<DataTrxDetail> infoTrx;

    public final List<DataTrxDetail> getInfoTrx() {
        return this.infoTrx;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
