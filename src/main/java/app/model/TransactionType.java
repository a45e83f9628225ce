/*
 * Transaction categories, each with a fixed Indonesian display label. NONE carries the label
 * "Semua Transaksi", which fits an unfiltered choice.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TransactionType {
    NONE("Semua Transaksi"),
    TAMBAH_STOCK("Tambah Stok"),
    TEMBAK_SATUAN("Tembak Satuan"),
    TEMBAK_MULTI("Tembak Multi"),
    INJECT_AIGO("Inject AIGO"),
    INJECT_USER("Inject User"),
    TRANSFER_STOK("Transfer Stok"),
    EXTEND_EXPIRED_STOK("Extends Exp Stok");

    public static final Companion Companion = new Companion(null);
    public final String label;

    /**
     * Companion has no members, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    TransactionType(String label) {
        this.label = label;
    }

}
