/*
 * Turns InjectUserTransaction records into rows for a sheet named "Inject User". The constructor
 * null-checks the list for TransactionExporter. toRow returns thirteen values matching getHeaders:
 * bNumber goes under "Tembak Ke", fee and bill sit beside the unit price, the status field is
 * written as is, and a null creator email becomes "-".
 */
package app.export;

import app.model.InjectUserTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class InjectUserExporter
    extends TransactionExporter {
  public InjectUserExporter(List<InjectUserTransaction> transactions) {
    super("Inject User", checkTransactions(transactions));
  }

  /**
   * Called in the super argument list, so a null list is rejected before the exporter exists.
   */
  private static List<InjectUserTransaction> checkTransactions(
      List<InjectUserTransaction> transactions) {
    if (transactions == null) {
      i.f("transactions");
      throw null;
    }
    return transactions;
  }

  @Override
  public String[] getHeaders() {
    return new String[]{
        "ID Transaksi", "Tanggal Transaksi",
        "Bucket ID", "Item Name",
        "Harga Satuan",
        "Fee", "Harga Total", "Status",
        "Tembak Ke", "Soar Service ID",
        "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    // Cast from Object because the base class is used raw; a wrong element type fails with
    // ClassCastException.
    InjectUserTransaction transaction = (InjectUserTransaction) obj;
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyy", new Locale("in"));

    String email = transaction.profile.getEmail();
    return CollectionsKt.listOf(new Object[]{
        transaction.transactionId,
        dateFormat.format(transaction.transactionDate),
        transaction.bucketId,
        transaction.itemName,
        transaction.price,
        transaction.fee,
        transaction.bill,
        transaction.status,
        transaction.bNumber,
        transaction.soarServiceId,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
