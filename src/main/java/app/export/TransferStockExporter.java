/*
 * Turns TransferStockTransaction records into rows for a sheet named "Transfer Stock". The
 * constructor null-checks the list before TransactionExporter stores it. toRow returns twelve
 * values in the order of getHeaders, the fewest of the exporters, carrying source and target
 * MSISDN, quantity, normal and discounted price, and "-" for a null creator email.
 */
package app.export;

import app.model.TransferStockTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class TransferStockExporter extends TransactionExporter {
  public TransferStockExporter(List<TransferStockTransaction> transactions) {
    super("Transfer Stock", checkTransactions(transactions));
  }

  /**
   * Static so it can run inside the super call, before the instance exists; a null list ends in
   * i.f and throw null.
   */
  private static List<TransferStockTransaction> checkTransactions(
      List<TransferStockTransaction> transactions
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
        "ID Transaksi", "Tanggal Transaksi", "Item Name",
        "Source Msisdn", "Target Msisdn",
        "Status", "Quantity", "Harga Normal",
        "Harga Diskon", "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    TransferStockTransaction transaction = (TransferStockTransaction) obj;
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    // Indonesian locale ("id" equals the "in" used elsewhere), created per call since
    // SimpleDateFormat is not thread-safe.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("id"));

    String email = transaction.profile.getEmail();
    return CollectionsKt.listOf(new Object[]{
        transaction.transactionId,
        dateFormat.format(transaction.transactionDate),
        transaction.itemName,
        transaction.sourceMsisdn,
        transaction.targetMsisdn,
        transaction.status.label,
        transaction.quantity,
        transaction.normalPrice,
        transaction.priceDiscount,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
