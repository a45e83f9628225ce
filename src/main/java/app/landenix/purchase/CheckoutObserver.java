/*
 * Handles the checkout result in BuyConfirmationActivity. Every result first re-enables the
 * checkout button, hides progress and sets needsTokenCheck. A success opens
 * TransaksiSedangDiproses with transaction type 1, the chosen payment method and the selected
 * products. A failure shows a dialog with the error message and DismissClickListener as its button
 * handler.
 */
package app.landenix.purchase;

import android.content.Intent;
import android.widget.Button;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.TransaksiSedangDiproses;

import app.navigation.Result;
import app.payment.method.PaymentMethod;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class CheckoutObserver<T> implements Observer {
    public CheckoutObserver(BuyConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        Button checkoutButton = (Button) this.activity.findCachedView(R.id.button_checkout);
        if (checkoutButton != null) {
            checkoutButton.setEnabled(true);
        }

        this.activity.showProgress(false);
        this.activity.needsTokenCheck = true;
        if (result instanceof Result.Success) {
            Intent topUpIntent = new Intent(this.activity, TransaksiSedangDiproses.class);
            topUpIntent.putExtra("KEY_TRANSACTION_TYPE", 1);
            PaymentMethod paymentMethod = this.activity.getViewModel().paymentMethod.getValue();
            // When no payment method is set, a new PaymentMethod built with arguments 0, 0, null,
            // 7 is sent, so this extra is never null.
            topUpIntent.putExtra("KEY_PAYMENT_METHOD", paymentMethod == null ? new PaymentMethod(0, 0, null, 7) : paymentMethod);
            topUpIntent.putParcelableArrayListExtra("KEY_CART_ITEMS", new ArrayList<>(this.activity.selectedProducts));
            this.activity.startActivity(topUpIntent);
        } else if (result instanceof Result.Failure) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // failing.
            this.activity.showDialog("Tambah Stok", String.valueOf(((Result.Failure) result).exception.getMessage()), DismissClickListener.INSTANCE, false, true);
        }

    }

    public final BuyConfirmationActivity activity;
}
