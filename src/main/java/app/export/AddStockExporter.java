/*
 * Turns TambahStockTransaction records into rows for a sheet named "Tambah Stok". The constructor
 * null-checks the list before passing it with the name to TransactionExporter. getHeaders gives
 * fourteen titles, and toRow maps one transaction to fourteen values in the same order. It formats
 * the date as an Indonesian-locale day, month abbreviation and year, and writes "-" for a missing
 * creator email.
 */
package app.export;

import app.model.TambahStockTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class AddStockExporter extends TransactionExporter {
  public AddStockExporter(List<TambahStockTransaction> transactions) {
    super("Tambah Stok", checkTransactions(transactions));
  }

  /**
   * Runs inside the super call, so a null list reaches i.f and throw null before the base fields
   * are set.
   */
  private static List<TambahStockTransaction> checkTransactions(
      List<TambahStockTransaction> transactions
  ) {
    if (transactions == null) {
      i.f("transactions");
      throw null;
    }
    return transactions;
  }

  @Override
  public String[] getHeaders() {
    // Fourteen columns, the only exporter with Vallevo Quantity; keep this order in step with
    // toRow.
    return new String[]{
        "Transaction ID", "Tanggal Transaksi",
        "Item Name", "Voucher Type", "Harga Satuan",
        "Harga Normal", "Quantity", "Harga Total",
        "Status", "Bucket ID", "Vallevo Quantity",
        "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    // TransactionExporter is extended raw, so the parameter is Object; any other element type
    // fails here with ClassCastException.
    TambahStockTransaction transaction = (TambahStockTransaction) obj;
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));
    String email = transaction.profile.getEmail();
    return CollectionsKt.listOf(new Object[]{
        transaction.idTransaction,
        dateFormat.format(transaction.transactionDate),
        transaction.itemName,
        transaction.voucherType,
        transaction.price,
        transaction.normalPrice,
        transaction.quantity,
        transaction.bill,
        transaction.status.label,
        transaction.bucketId,
        transaction.vallevoQuantity,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
