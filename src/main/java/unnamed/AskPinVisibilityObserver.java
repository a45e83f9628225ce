/*
 * Observes Boolean LiveData values for an AskPinVallevoActivity target, with kind choosing the
 * effect. Kind 0 treats the value as a loading flag and swaps the progress spinner and the
 * continue button. Kind 1 passes the value to setContinueEnabled. Other kinds throw.
 */
package unnamed;

import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity;

public final class AskPinVisibilityObserver<T> implements androidx.lifecycle.Observer<T> {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public AskPinVisibilityObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Boolean bool2 = (Boolean) obj;
            ((AskPinVallevoActivity) this.target).setContinueEnabled(bool2.booleanValue());
            return;
        }
        // A true value gives the progress bar VISIBLE (0) and the button GONE (8), and false gives
        // the reverse, so exactly one of the two is shown.
        int visibility;
        Boolean bool = (Boolean) obj;
        AskPinVallevoActivity askPinVallevoActivity = (AskPinVallevoActivity) this.target;
        // Unboxing here has no null check, so a null emitted value throws a NullPointerException.
        boolean booleanValue = bool.booleanValue();
        if (booleanValue) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        ProgressBar progressBar = (ProgressBar) askPinVallevoActivity.getCachedView(R.id.progress_circular_ask_pin);
        progressBar.setVisibility(visibility);
        if (booleanValue) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        Button button2 = (Button) askPinVallevoActivity.getCachedView(R.id.btn_continue);
        button2.setVisibility(visibility);
    }
}
