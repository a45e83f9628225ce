/*
 * Handles the direct-purchase result in BuyConfirmationActivity, always hiding progress and
 * setting needsTokenCheck first. Success opens PurchaseSummaryActivity with the master transaction
 * id, the selected stock, the injected number and the inject type. A failure whose message
 * contains otp, in any case, opens OtpFailedActivity labelled by product type; any other failure
 * shows a dialog dismissed by DismissDialogListener.
 */
package app.landenix.purchase;

import android.content.Intent;

import app.purchase.response.DirectPurchaseResp;

import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.OtpFailedActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.PurchaseSummaryActivity;

import app.navigation.Result;

import androidx.lifecycle.Observer;

public final class PurchaseResultObserver<T> implements Observer {
    public PurchaseResultObserver(BuyConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        this.activity.showProgress(false);
        this.activity.needsTokenCheck = true;
        if (result instanceof Result.Success) {
            this.activity.showProgress(false);
            Intent summaryIntent = new Intent(this.activity, PurchaseSummaryActivity.class);
            // The success data is cast to DirectPurchaseResp, the type carried by the
            // purchase-result LiveData.
            summaryIntent.putExtra("KEY_TRX_ID", ((DirectPurchaseResp) ((Result.Success) result).data).getMasterTrxId());
            summaryIntent.putExtra("KEY_SELECTED_STOCK", this.activity.getSelectedStock());
            summaryIntent.putExtra("KEY_INJECTED_NUMBER", this.activity.getInjectedPhoneNumber());
            summaryIntent.putExtra("KEY_INJECTED_TYPE", this.activity.getInjectType());
            this.activity.startActivity(summaryIntent);
        } else if (result instanceof Result.Failure) {
            String trxType;
            // Reads the first selected product, so selectedProducts must not be empty. A
            // description containing aigo in any case, such as AIGO, gives Pembelian AIGO;
            // anything else gives Pembelian SP.
            if (kotlin.text.StringsKt.contains(this.activity.selectedProducts.get(0).getDescription(), "aigo", true)) {
                trxType = "Pembelian AIGO";
            } else {
                trxType = "Pembelian SP";
            }

            Result.Failure failure = (Result.Failure) result;
            String message = failure.exception.getMessage();
            // A failure without a message ends in throw null, a NullPointerException, before any
            // screen or dialog is shown.
            if (message == null) {
                w0.x.c.i.e();
                throw null;
            } else if (kotlin.text.StringsKt.contains(message, "otp", true)) {
                Intent otpFailedIntent = new Intent(this.activity, OtpFailedActivity.class);
                otpFailedIntent.putExtra("KEY_PRODUCT_TYPE", trxType);
                this.activity.startActivity(otpFailedIntent);
            } else {
                this.activity.showDialog("Direct Purchase", String.valueOf(failure.exception.getMessage()), DismissDialogListener.INSTANCE, false, true);
            }
        }

    }

    public final BuyConfirmationActivity activity;
}
