/*
 * Handles the buttons of PurchaseSuccessFragment, told apart by a type code fixed at construction.
 * Two codes close the hosting activity. The third passes the fragment's transaction to its
 * navigator to open the next page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.booking.ui.PurchaseSuccessFragment;
import app.route.viewmodel.RouteViewModel;
import app.model.PaymentJalveRiaTransaction;

import java.util.Objects;

public final class ReceiptClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ReceiptClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Types 0 and 1 finish the activity from requireActivity(). Type 2 opens the nice-number page. Any other
     * type throws NullPointerException.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                ((PurchaseSuccessFragment) this.target).requireActivity().finish();
            } else if (type != 2) {
                throw null;
            } else {
                // Type 2 puts the transaction under the "data_trx" key and asks the navigator for
                // the TEMBAK_JALVERIA page.
                PurchaseSuccessFragment purchaseSuccessFragment = (PurchaseSuccessFragment) this.target;
                Objects.requireNonNull(purchaseSuccessFragment);
                Bundle bundle = new Bundle();
                PaymentJalveRiaTransaction paymentJalveRiaTransaction = purchaseSuccessFragment.transaction;
                if (paymentJalveRiaTransaction != null) {
                    bundle.putSerializable("data_trx", paymentJalveRiaTransaction);
                    RouteViewModel routeViewModel = purchaseSuccessFragment.navigator;
                    // With no navigator the click just returns and nothing opens.
                    if (routeViewModel != null) {
                        routeViewModel.navigate(RouteViewModel.Page.TEMBAK_JALVERIA, bundle);
                        return;
                    }
                    return;
                }
                // A missing transaction ends here in NullPointerException, before any navigation.
                w0.x.c.i.g("receivedPaymentTrx");
                throw null;
            }
        } else {
            ((PurchaseSuccessFragment) this.target).requireActivity().finish();
        }
    }
}
