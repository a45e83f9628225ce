/*
 * Observes paymentResult and, on a non-null PaymentJalveRiaTransaction, navigates to the
 * PEMBELIAN_BERHASIL page with the transaction stored under "data_transaction", the key that
 * PurchaseSuccessFragment reads. A null value only produces a debug log.
 */
package app.booking.ui.confirmation;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.model.PaymentJalveRiaTransaction;
import app.route.viewmodel.RouteViewModel;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PaymentSuccessObserver<T> implements Observer {
    public final JalveRiaConfirmationFragment fragment;

    @Override
    public void onChanged(@Nullable Object it) {
        PaymentJalveRiaTransaction transaction = (PaymentJalveRiaTransaction)it;
        if (transaction != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data_transaction", transaction);
            RouteViewModel navigator = fragment.navigator;
            // Without a navigator the result is dropped without any log.
            if (navigator != null) navigator.navigate(RouteViewModel.Page.PEMBELIAN_BERHASIL, bundle);
        } else {
            final String tag = "JalveRiaConfimFg";
            com.orhanobut.logger.Logger.log(Log.DEBUG, tag, "No payment transaction result has been given", null);
        }
    }

    public PaymentSuccessObserver(JalveRiaConfirmationFragment fragment, Serializable transaction) {
        this.fragment = fragment;
    }
}
