/*
 * Turns InjectAigoTransaction records into rows for a sheet named "Inject AIGO". The checked list
 * and the name go to TransactionExporter. toRow emits thirteen values in the order of getHeaders,
 * using the transaction's own status description text rather than a status label, and "-" when the
 * creator email is null.
 */
package app.export;

import app.model.InjectAigoTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class InjectAigoExporter extends TransactionExporter {
  public InjectAigoExporter(List<InjectAigoTransaction> transactions) {
    super("Inject AIGO", checkTransactions(transactions));
  }

  private static List<InjectAigoTransaction> checkTransactions(
      List<InjectAigoTransaction> transactions) {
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
        "Item Name", "Voucher Type",
        "Harga Satuan", "Harga Normal",
        "Count Msisdn", "Status", "Soar Service ID",
        "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    // Raw base type means Object arrives here; a non-InjectAigoTransaction throws
    // ClassCastException, and a null goes to i.f and throw null.
    InjectAigoTransaction transaction = (InjectAigoTransaction) obj;
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));

    // Fetched once so the null test and the written value use the same read.
    String email = transaction.profile.getEmail();
    return CollectionsKt.listOf(new Object[]{
        transaction.transactionId,
        dateFormat.format(transaction.transactionDate),
        transaction.bucketId,
        transaction.itemName,
        transaction.voucherType,
        transaction.price,
        transaction.normalPrice,
        transaction.countMsisdn,
        transaction.statusDescription,
        transaction.soarServiceId,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
