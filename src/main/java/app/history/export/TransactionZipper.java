/*
 * Value holder that groups seven transaction lists, one per transaction kind, with field-by-field
 * equality, hashing and a readable string form. Any field may be null: the masked constructor
 * nulls chosen fields, and the no-argument constructor nulls all seven. The class only stores the
 * references it is given and does no processing of the lists.
 */
package app.history.export;

import app.model.ExtendStockTransaction;
import app.model.InjectAigoTransaction;
import app.model.InjectUserTransaction;
import app.model.TambahStockTransaction;
import app.model.TembakMultiTransaction;
import app.model.TembakSatuanTransaction;
import app.model.TransferStockTransaction;

import java.util.List;
import java.util.Objects;

public final class TransactionZipper {
    /**
     * Each field may be null, both from the masked constructors and from a caller passing null
     * directly.
     */
    public final List<TambahStockTransaction> tambahStockTransactions;
    public final List<ExtendStockTransaction> extendStockTransactions;
    public final List<InjectUserTransaction> injectUserTransactions;
    public final List<InjectAigoTransaction> injectAigoTransactions;
    public final List<TembakMultiTransaction> tembakMultiTransactions;
    public final List<TembakSatuanTransaction> tembakSatuanTransactions;
    public final List<TransferStockTransaction> transferStockTransactions;

    /**
     * Keeps the given references as they are, nulls included.
     */
    public TransactionZipper(List<TambahStockTransaction> tambahStockTransactions,
                             List<ExtendStockTransaction> extendStockTransactions,
                             List<InjectUserTransaction> injectUserTransactions,
                             List<InjectAigoTransaction> injectAigoTransactions,
                             List<TembakMultiTransaction> tembakMultiTransactions,
                             List<TembakSatuanTransaction> tembakSatuanTransactions,
                             List<TransferStockTransaction> transferStockTransactions) {
        this.tambahStockTransactions = tambahStockTransactions;
        this.extendStockTransactions = extendStockTransactions;
        this.injectUserTransactions = injectUserTransactions;
        this.injectAigoTransactions = injectAigoTransactions;
        this.tembakMultiTransactions = tembakMultiTransactions;
        this.tembakSatuanTransactions = tembakSatuanTransactions;
        this.transferStockTransactions = transferStockTransactions;
    }

    // Each set bit of defaultMask replaces the matching argument with null
    public TransactionZipper(List tambahStockTransactions, List extendStockTransactions,
                             List injectUserTransactions, List injectAigoTransactions,
                             List tembakMultiTransactions, List tembakSatuanTransactions,
                             List transferStockTransactions, int defaultMask) {
        // Bit positions follow argument order: 1 for the first list up to 0x40 for the seventh;
        // for example a mask of 5 (bits 1 and 4) nulls the tambahStock and injectUser lists and
        // keeps the other five arguments.
        this.tambahStockTransactions = (defaultMask & 1) != 0 ? null : tambahStockTransactions;
        this.extendStockTransactions = (defaultMask & 2) != 0 ? null : extendStockTransactions;
        this.injectUserTransactions = (defaultMask & 4) != 0 ? null : injectUserTransactions;
        this.injectAigoTransactions = (defaultMask & 8) != 0 ? null : injectAigoTransactions;
        this.tembakMultiTransactions = (defaultMask & 0x10) != 0 ? null : tembakMultiTransactions;
        this.tembakSatuanTransactions = (defaultMask & 0x20) != 0 ? null : tembakSatuanTransactions;
        this.transferStockTransactions = (defaultMask & 0x40) != 0 ? null : transferStockTransactions;
    }

    public TransactionZipper() {
        // 127 is 0x7F, all seven bits set, so every field becomes null whatever the placeholder
        // arguments are.
        this(null, null, null, null, null, null, null, 127);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; a null or a different type fails instanceof and
        // returns false.
        if (this != o) {
            if (o instanceof TransactionZipper) {
                TransactionZipper other = (TransactionZipper) o;
                // Lists are compared with Objects.equals, so two null fields count as equal, and
                // two non-null lists compare by their own equals.
                if (Objects.equals(tambahStockTransactions, other.tambahStockTransactions)
                        && Objects.equals(extendStockTransactions, other.extendStockTransactions)
                        && Objects.equals(injectUserTransactions, other.injectUserTransactions)
                        && Objects.equals(injectAigoTransactions, other.injectAigoTransactions)
                        && Objects.equals(tembakMultiTransactions, other.tembakMultiTransactions)
                        && Objects.equals(tembakSatuanTransactions, other.tembakSatuanTransactions)
                        && Objects.equals(transferStockTransactions, other.transferStockTransactions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds h1*31^6 + h2*31^5 + ... + h7, where each hi is a field's hash and a null field
        // counts as 0, wrapping on int overflow. With all fields null the result is 0; with only
        // the last list set and hashing to 5, the result is 5; with only the first list set and
        // hashing to 1, it is 887503681.
        int result = (tambahStockTransactions != null ? tambahStockTransactions.hashCode() : 0) * 31;
        result = (result + (extendStockTransactions != null ? extendStockTransactions.hashCode() : 0)) * 31;
        result = (result + (injectUserTransactions != null ? injectUserTransactions.hashCode() : 0)) * 31;
        result = (result + (injectAigoTransactions != null ? injectAigoTransactions.hashCode() : 0)) * 31;
        result = (result + (tembakMultiTransactions != null ? tembakMultiTransactions.hashCode() : 0)) * 31;
        result = (result + (tembakSatuanTransactions != null ? tembakSatuanTransactions.hashCode() : 0)) * 31;
        return result + (transferStockTransactions != null ? transferStockTransactions.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) writes "null" for a null field, so every field name always
        // appears in the output.
        return new StringBuilder("TransactionZipper(tambahStockTransactions=").append(tambahStockTransactions)
                .append(", extendStockTransactions=").append(extendStockTransactions)
                .append(", injectUserTransactions=").append(injectUserTransactions)
                .append(", injectAigoTransactions=").append(injectAigoTransactions)
                .append(", tembakMultiTransactions=").append(tembakMultiTransactions)
                .append(", tembakSatuanTransactions=").append(tembakSatuanTransactions)
                .append(", transferStockTransactions=").append(transferStockTransactions)
                .append(")").toString();
    }
}
