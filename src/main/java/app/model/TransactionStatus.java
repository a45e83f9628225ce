/*
 * Lists the transaction outcome states, each paired with a display label fixed at declaration and
 * exposed as the public label field.
 */
package app.model;

public enum TransactionStatus {
    READY("Ready"),
    DETAIL("Detail"),
    SUCCESS("Sukses"),
    FAILED("Gagal"),
    CANCEL("Batal"),
    REJECT_DUPLICATE("Reject Duplicate"),
    FAILED_LOCK("Failed Lock"),
    UNKNOWN("Unknown");
    public final String label;

    
    private TransactionStatus(String label) {
        this.label = label;
    }
}
