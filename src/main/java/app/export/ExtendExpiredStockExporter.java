/*
 * Turns ExtendStockTransaction records into rows for a sheet named "Extend Expired Stok". After
 * the constructor's null check, the list and name go to TransactionExporter. toRow yields thirteen
 * values matching the thirteen titles from getHeaders. One Indonesian-locale day, month, year
 * formatter prints the transaction date and the old and new expiry dates, and "-" replaces a null
 * creator email.
 */
package app.export;

import app.model.ExtendStockTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class ExtendExpiredStockExporter
    extends TransactionExporter {
  public ExtendExpiredStockExporter(List<ExtendStockTransaction> transactions) {
    super("Extend Expired Stok", checkTransactions(transactions));
  }

  /**
   * Evaluated as the super argument, so a null list stops construction via i.f and throw null.
   */
  private static List<ExtendStockTransaction> checkTransactions(
      List<ExtendStockTransaction> transactions
  ) {
    if (transactions == null) {
      i.f("transactions");
      throw null;
    }
    return transactions;
  }

  @Override
  public String[] getHeaders() {
    return new String[]{
        "ID Transaksi", "Tanggal Transaksi", "Bucket ID",
        "Item Name", "Voucher Type", "Quantity", "Biaya Perpanjang",
        "Tanggal Expired Lama", "Tanggal Expired Baru",
        "Status", "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    ExtendStockTransaction transaction = (ExtendStockTransaction) obj;
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    // Created per call and reused for the three date columns of this row; SimpleDateFormat
    // instances are not thread-safe.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));

    String email = transaction.profile.getEmail();
    return CollectionsKt.listOf(new Object[]{
        transaction.idTransaction,
        dateFormat.format(transaction.transactionDate),
        transaction.bucketId,
        transaction.itemName,
        transaction.voucherType,
        transaction.quantity,
        transaction.extendPrice,
        dateFormat.format(transaction.oldExpiredDate),
        dateFormat.format(transaction.newExpiredDate),
        transaction.status.label,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
