/*
 * Observes three Boolean streams of the customer OTP fragment. Kind 0 forwards the value to
 * setContinueEnabled, kind 1 to showLoading, and kind 2 swaps the continue button for a circular
 * progress bar. Each of the three kinds treats a null value as false, and unknown kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;

import app.ralvavex.otp.InputCustomerOtpFragment;

public final class InputOtpObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public InputOtpObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                InputCustomerOtpFragment fragment = (InputCustomerOtpFragment) this.target;
                // A null emission counts as not loading.
                boolean loading = false;
                if (bool != null) {
                    loading = bool.booleanValue();
                }
                fragment.showLoading(loading);
                return;
            } else if (i == 2) {
                Boolean bool2 = (Boolean) obj;
                InputCustomerOtpFragment inputCustomerOtpFragment = (InputCustomerOtpFragment) this.target;
                boolean inProgress = false;
                if (bool2 != null) {
                    inProgress = bool2.booleanValue();
                }
                // Both views are set from one flag, so exactly one of the progress bar and the
                // button is visible at a time.
                ProgressBar progressBar = (ProgressBar) inputCustomerOtpFragment._$_findCachedViewById(R.id.progress_circular);
                w0.x.c.i.b(progressBar, "progress_circular");
                progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
                Button button = (Button) inputCustomerOtpFragment._$_findCachedViewById(R.id.btn_continue);
                w0.x.c.i.b(button, "btn_continue");
                button.setVisibility(inProgress ? View.GONE : View.VISIBLE);
                return;
            } else {
                throw null;
            }
        } else {
            Boolean bool3 = (Boolean) obj;
            InputCustomerOtpFragment fragment2 = (InputCustomerOtpFragment) this.target;
            boolean enabled = false;
            if (bool3 != null) {
                enabled = bool3.booleanValue();
            }
            // Kind 0 leaves the button's look and state to the fragment's own method.
            fragment2.setContinueEnabled(enabled);
        }
    }
}
