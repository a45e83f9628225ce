/*
 * Turns TembakSatuanTransaction records into rows for a sheet named "Tembak Satuan". The list is
 * null-checked in the constructor and passed with the name to TransactionExporter. At fifteen
 * columns this exporter has the most, and toRow fills them in the order of getHeaders. It takes
 * status from transactionStatus.label and writes "-" for a null creator email.
 */
package app.export;

import app.model.TembakSatuanTransaction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import w0.x.c.i;

public final class ShootSingleExporter extends TransactionExporter {
  public ShootSingleExporter(List<TembakSatuanTransaction> transactions) {
    super("Tembak Satuan", checkTransactions(transactions));
  }

  private static List<TembakSatuanTransaction> checkTransactions(
      List<TembakSatuanTransaction> transactions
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
        "Item Name", "Voucher Type", "Harga Satuan",
        "Harga Normal", "Harga Total", "Count MSISDN",
        "Status", "Tembak Ke", "Soar Service ID", "Bucket ID",
        "Created By", "Msisdn RO", "Email RO"
    };
  }

  @Override
  public List toRow(Object obj) {
    // Object parameter because the base class is raw; other element types fail with
    // ClassCastException.
    TembakSatuanTransaction transaction = (TembakSatuanTransaction) obj;
    if (transaction == null) {
      i.f("transaction");
      throw null;
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));

    String email = transaction.profile.getEmail();
    // Bill goes under "Harga Total" and bNumber under "Tembak Ke"; keep these positions aligned
    // with getHeaders when adding columns.
    return CollectionsKt.listOf(new Object[]{
        transaction.idTransaction,
        dateFormat.format(transaction.transactionDate),
        transaction.itemName,
        transaction.voucherType,
        transaction.price,
        transaction.normalPrice,
        transaction.bill,
        transaction.countMsisdn,
        transaction.transactionStatus.label,
        transaction.bNumber,
        transaction.soarServiceId,
        transaction.bucketId,
        transaction.profile.getName(),
        transaction.profile.getMsisdn(),
        email == null ? "-" : email
    });
  }
}
