/*
 * Turns TembakMultiTransaction records into rows for a sheet named "Tembak Multi". After a null
 * check, the list goes with the name to TransactionExporter. toRow yields thirteen values in the
 * order of getHeaders, with the MSISDN count, bucket and Soar service ID before the status
 * description, and "-" for a missing creator email.
 */
package app.export;

import app.model.TembakMultiTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class ShootMultiExporter extends TransactionExporter {
  public ShootMultiExporter(List<TembakMultiTransaction> transactions) {
    super("Tembak Multi", checkTransactions(transactions));
  }

  private static List<TembakMultiTransaction> checkTransactions(
      List<TembakMultiTransaction> transactions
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
        "ID Transaksi", "Tanggal Transaksi",
        "Item Name", "Voucher Type",
        "Harga", "Harga Normal",
        "Count Msisdn", "Bucket ID", "Soar Service ID",
        "Status", "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    TembakMultiTransaction transaction = (TembakMultiTransaction) obj;
    // A null element reaches i.f and throw null instead of producing a row.
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    // Locale "id" here and "in" in other exporters name the same Indonesian locale in Java, so
    // month names match across sheets.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("id"));

    String email = transaction.profile.getEmail();
    return CollectionsKt.listOf(new Object[]{
        transaction.transactionId,
        dateFormat.format(transaction.transactionDate),
        transaction.itemName,
        transaction.voucherType,
        transaction.price,
        transaction.normalPrice,
        transaction.countMsisdn,
        transaction.bucketId,
        transaction.soarServiceId,
        transaction.statusDescription,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
