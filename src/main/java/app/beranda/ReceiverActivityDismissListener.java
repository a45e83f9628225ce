/*
 * When a dialog is dismissed, opens ReceiverActivity2 if the HomeActivity has a positive
 * pendingPage, passing it the voucher, pendingTab and pendingPage.
 */
package app.beranda;

import android.content.DialogInterface;
import android.content.Intent;

import com.dortedex.axisgrosir.menu.home.HomeActivity;
import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity2;

public final class ReceiverActivityDismissListener implements DialogInterface.OnDismissListener {

    public final HomeActivity activity;

    public ReceiverActivityDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The activity's fields are read at dismiss time, so they must be set before the dialog
        // closes; a pendingPage of 0 or below only closes it.
        if (this.activity.pendingPage > 0) {
            Intent intent = new Intent(this.activity, ReceiverActivity2.class);
            intent.putExtra("KEY_VOUCHER", this.activity.voucher);
            intent.putExtra("product_type", this.activity.pendingTab);
            intent.putExtra("KEY_TRANSFER_TYPE", this.activity.pendingPage);
            this.activity.startActivity(intent);
        }
    }
}
