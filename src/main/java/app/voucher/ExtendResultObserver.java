/*
 * Reacts to the transaction id that an extend-voucher request produces. A null or blank id shows a
 * failure toast on the confirmation screen. Any other id opens the receipt screen with the product
 * type, the voucher and that id as extras.
 */
package app.voucher;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.tembak.ExtendConfirmationActivity;
import com.dortedex.axisgrosir.menu.tembak.ExtendReceiptActivity;

public final class ExtendResultObserver<T> implements Observer<String> {
  public final ExtendConfirmationActivity activity;
  
  @Override
  public void onChanged(String s) {
    boolean blank;
    // isBlank also treats a whitespace-only id as failure, so " " shows the toast instead of
    // opening the receipt.
    if (s != null && !kotlin.text.StringsKt.isBlank(s)) {
      blank = false;
    } else {
      blank = true;
    }

    if (blank) {
      Toast.makeText(this.activity, "Perpanjang voucher gagal", Toast.LENGTH_SHORT).show();
    } else {
      Intent intent = new Intent(this.activity, ExtendReceiptActivity.class);
      intent.putExtra("KEY_PRODUCT_TYPE", (Integer)activity.productTypeDelegate.getValue());
      intent.putExtra("KEY_VOUCHER", this.activity.getVoucher());
      intent.putExtra("KEY_TRANSACTION_ID", s);
      activity.startActivity(intent);
    }

  }

  public ExtendResultObserver(ExtendConfirmationActivity activity) {
    this.activity = activity;
  }
}
