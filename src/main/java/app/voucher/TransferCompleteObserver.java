/*
 * When the transfer result arrives, opens the completion screen and closes the confirmation
 * screen. The outcome, the receiver count, the product type and the view model's message go along
 * as extras.
 */
package app.voucher;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.tembak.TransferCompleteActivity;
import com.dortedex.axisgrosir.menu.tembak.TransferConfirmationActivity;

import java.util.List;

public final class TransferCompleteObserver<T> implements Observer<Boolean> {

    public final TransferConfirmationViewModel payload;
    public final TransferConfirmationActivity activity;

    @Override
    public void onChanged(Boolean success) {
        Intent intent = new Intent(this.activity, TransferCompleteActivity.class);
        // A null result is sent as false, and a null receiver list or a null product type below is
        // sent as 0.
        intent.putExtra("KEY_TRANSFER_STATUS", success != null ? success.booleanValue() : false);
        List<String> receivers = this.activity.getReceivers2();
        intent.putExtra("KEY_TRANSFER_QUANTITY", receivers != null ? receivers.size() : 0);
        Integer productType = this.activity.getProductType5();
        intent.putExtra("KEY_PRODUCT_TYPE", productType != null ? productType.intValue() : 0);
        String description = this.payload.getMessage().getValue();
        intent.putExtra("", description == null ? "" : description);
        this.activity.needsTokenCheck = true;
        this.activity.startActivity(intent);
        // finish() runs after startActivity, so the confirmation screen leaves the back stack once
        // the completion screen is launched, and going back does not return to it.
        this.activity.finish();
    }

    public TransferCompleteObserver(TransferConfirmationViewModel payload, TransferConfirmationActivity activity) {
        this.payload = payload;
        this.activity = activity;
    }
}
