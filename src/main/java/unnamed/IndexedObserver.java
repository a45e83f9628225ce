/*
 * Observes two Boolean streams of the phone-number input fragment and mirrors them onto its
 * continue controls. Kind 0 enables or disables the continue button and swaps its background
 * drawable. Kind 1 switches between the button and a progress spinner while a request runs. Other
 * kinds throw a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;

import app.ralvavex.phone.InputPhoneNumberFragment;

public final class IndexedObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public IndexedObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Default for a null value in kind 0, so the button stays disabled.
        boolean enabled = false;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                InputPhoneNumberFragment inputPhoneNumberFragment = (InputPhoneNumberFragment) this.target;
                // Unlike kind 0, kind 1 has no null default: the value is unboxed directly, so a
                // null emission does not reach the views.
                w0.x.c.i.b(bool, "it");
                // True means busy: the button is hidden and the spinner shown, so the button
                // cannot be tapped meanwhile.
                if (bool.booleanValue()) {
                    Button button = (Button) inputPhoneNumberFragment._$_findCachedViewById(R.id.btn_continue);
                    w0.x.c.i.b(button, "btn_continue");
                    button.setVisibility(View.GONE);
                    ProgressBar progressBar = (ProgressBar) inputPhoneNumberFragment._$_findCachedViewById(R.id.progress_continue);
                    w0.x.c.i.b(progressBar, "progress_continue");
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                // False restores the button and hides the spinner.
                Button button2 = (Button) inputPhoneNumberFragment._$_findCachedViewById(R.id.btn_continue);
                w0.x.c.i.b(button2, "btn_continue");
                button2.setVisibility(View.VISIBLE);
                ProgressBar progressBar2 = (ProgressBar) inputPhoneNumberFragment._$_findCachedViewById(R.id.progress_continue);
                w0.x.c.i.b(progressBar2, "progress_continue");
                progressBar2.setVisibility(View.GONE);
                return;
            }
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        InputPhoneNumberFragment inputPhoneNumberFragment2 = (InputPhoneNumberFragment) this.target;
        if (bool2 != null) {
            enabled = bool2.booleanValue();
        }
        // Kind 0 uses the cached view without a null check, so it needs the fragment's view to
        // exist.
        Button button3 = (Button) inputPhoneNumberFragment2._$_findCachedViewById(R.id.btn_continue);
        button3.setEnabled(enabled);
        Context context = inputPhoneNumberFragment2.requireContext();
        // Grey background when disabled and cyan-bordered when enabled; the drawable is loaded
        // through the fragment's context.
        int background = R.drawable.grey_round_btn;
        if (enabled) {
            background = R.drawable.bdr_cyan_rounded;
        }
        button3.setBackgroundDrawable(context.getDrawable(background));
    }
}
