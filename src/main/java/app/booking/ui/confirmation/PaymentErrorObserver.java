/*
 * Observes paymentError and routes each Throwable by its type. InsufficientBalanceException and
 * unrecognised errors navigate to the PEMBELIAN_GAGAL page with an "error" code in a bundle, which
 * JalveRiaFailedFragment reads. ResponseFailure and ConnectionException instead show an
 * ErrorDialog titled "Charging number" over the activity. The dialog for a response failure
 * carries an action that navigates to the NICE_NUMBER page, while the dialog for a connection
 * failure carries a no-op.
 */
package app.booking.ui.confirmation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.booking.error.InsufficientBalanceException;
import app.dialog.ErrorDialog;
import app.repository.failure.ConnectionException;
import app.repository.failure.ResponseFailure;
import app.route.viewmodel.RouteViewModel;

import com.dortedex.axisgrosir.R;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PaymentErrorObserver<T> implements Observer {
    public final JalveRiaConfirmationFragment fragment;

    @Override
    public void onChanged(@Nullable Object it) {
        // A null value is allowed; it skips the stack trace and falls through to the last branch,
        // code 2.
        Throwable error = (Throwable) it;
        RouteViewModel.Page failedPage = RouteViewModel.Page.PEMBELIAN_GAGAL;
        if (error != null) error.printStackTrace();
        // Used only by the two navigation branches.
        Bundle bundle = new Bundle();
        // The codes 1 and 2 must match the cases in JalveRiaFailedFragment.
        if (error instanceof InsufficientBalanceException) {
            bundle.putInt("error", 1);
            RouteViewModel navigator = fragment.navigator;
            if (navigator != null) navigator.navigate(failedPage, bundle);
        } else if (error instanceof ResponseFailure) {
            // Fixed Indonesian text rather than a resource, unlike the connection message.
            final String readableMsg = "Terjadi kesalahan, silahkan ulangi proses booking nice number anda";
            NavigateToJalveRiaAction callback = new NavigateToJalveRiaAction(fragment);
            FragmentActivity activity = this.fragment.requireActivity();
            new ErrorDialog(activity, readableMsg, "Charging number", new CallbackAction(callback)).show();
        } else if (error instanceof ConnectionException) {
            String readableMsg = this.fragment.getString(R.string.not_connect_to_server);
            NoOpAction callback = NoOpAction.INSTANCE;
            FragmentActivity activity = this.fragment.requireActivity();
            // NoOpAction does nothing, so this dialog's action triggers no navigation.
            ErrorDialog dialog = new ErrorDialog(activity, readableMsg, "Charging number", new CallbackAction(callback));
            dialog.show();
        } else {
            // Reached for any other Throwable, and for null.
            bundle.putInt("error", 2);
            RouteViewModel navigator = this.fragment.navigator;
            if (navigator != null) navigator.navigate(failedPage, bundle);
        }
    }

    public PaymentErrorObserver(JalveRiaConfirmationFragment fragment, Serializable transaction) {
        this.fragment = fragment;
    }
}
