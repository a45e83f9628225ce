/*
 * When the receiver screen publishes a non-empty list of receivers, opens the transfer
 * confirmation screen. It passes the voucher, the receivers, and the transfer and product types
 * read from the activity. A null or empty list does nothing.
 */
package app.voucher;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity;
import com.dortedex.axisgrosir.menu.tembak.TransferConfirmationActivity;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverSubmitObserver<T> implements Observer<List<String>> {
  public final ReceiverActivity activity;

  @Override
  public void onChanged(List<String> list) {
    boolean empty;
    if (list != null && !list.isEmpty()) {
      empty = false;
    } else {
      empty = true;
    }

    if (!empty) {
      Intent intent = new Intent(this.activity, TransferConfirmationActivity.class);
      intent.putExtra("KEY_VOUCHER", this.activity.getVoucher());
      // putStringArrayListExtra requires an ArrayList, so the list is copied into one whatever its
      // concrete type.
      ArrayList<String> listWithReceivers = new ArrayList<>(list);
      intent.putStringArrayListExtra("KEY_RECEIVER", listWithReceivers);
      intent.putExtra("KEY_TRANSFER_TYPE", this.activity.getTransferType());
      intent.putExtra("KEY_PRODUCT_TYPE", this.activity.getProductType());
      this.activity.startActivity(intent);
    }

  }

  public ReceiverSubmitObserver(ReceiverActivity activity) {
    this.activity = activity;
  }
}
