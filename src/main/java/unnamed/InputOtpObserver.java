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
        // Kind 0 enables the continue action, kind 1 shows loading, and kind 2 swaps the progress
        // bar and the button. Other kinds throw NullPointerException.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                InputCustomerOtpFragment fragment = (InputCustomerOtpFragment) this.target;
                boolean z = false;
                // A null value counts as false, as in the other branches.
                if (bool != null) {
                    z = bool.booleanValue();
                }
                fragment.showLoading(z);
                return;
            } else if (i == 2) {
                Boolean bool2 = (Boolean) obj;
                InputCustomerOtpFragment inputCustomerOtpFragment = (InputCustomerOtpFragment) this.target;
                boolean z2 = false;
                if (bool2 != null) {
                    z2 = bool2.booleanValue();
                }
                boolean z3 = z2;
                ProgressBar progressBar = (ProgressBar) inputCustomerOtpFragment._$_findCachedViewById(R.id.progress_circular);
                w0.x.c.i.b(progressBar, "progress_circular");
                // The progress bar and the continue button are mutually exclusive, so exactly one
                // is visible.
                progressBar.setVisibility(z3 ? View.VISIBLE : View.GONE);
                Button button = (Button) inputCustomerOtpFragment._$_findCachedViewById(R.id.btn_continue);
                w0.x.c.i.b(button, "btn_continue");
                button.setVisibility(z3 ? View.GONE : View.VISIBLE);
                return;
            } else {
                throw null;
            }
        } else {
            Boolean bool3 = (Boolean) obj;
            InputCustomerOtpFragment fragment2 = (InputCustomerOtpFragment) this.target;
            boolean z4 = false;
            if (bool3 != null) {
                z4 = bool3.booleanValue();
            }
            fragment2.setContinueEnabled(z4);
        }
    }
}
