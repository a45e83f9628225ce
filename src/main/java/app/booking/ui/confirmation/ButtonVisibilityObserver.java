/*
 * Observes the paymentStatus stream of JalveRiaConfirmationViewModel and swaps the pay button for
 * the progress bar while the value is true. Views come from the fragment's findCachedView; the
 * fragment registers this observer with its view lifecycle owner, so values are delivered only
 * while that view is started.
 */
package app.booking.ui.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ButtonVisibilityObserver<T> implements Observer {
    public final JalveRiaConfirmationFragment fragment;

    // Shows the progress bar instead of the pay button while a payment is running.
    @Override
    public void onChanged(@Nullable Object it) {
        Boolean status = (Boolean) it;
        boolean isPaymentActive;
        // A null value counts as false, so the pay button shows and the progress bar hides.
        if (status != null) {
            isPaymentActive = status;
        } else {
            isPaymentActive = false;
        }
        int progressVisibility = isPaymentActive ? View.VISIBLE : View.GONE;
        ProgressBar progress_payment = (ProgressBar)fragment.findCachedView(R.id.progress_payment);
        progress_payment.setVisibility(progressVisibility);
        // The two visibilities are always opposite: true gives progress VISIBLE and button GONE,
        // and false gives the reverse.
        int buttonVisibility = isPaymentActive ? View.GONE : View.VISIBLE;
        Button btn_bayar = (Button)fragment.findCachedView(R.id.btn_bayar);
        btn_bayar.setVisibility(buttonVisibility);
    }

    public ButtonVisibilityObserver(JalveRiaConfirmationFragment fragment, Serializable transaction) {
        this.fragment = fragment;
    }
}
