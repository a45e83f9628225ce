/*
 * Observes Boolean LiveData for an UpgradeDetailFragment target, with kind choosing the effect.
 * Kinds 0 and 2 both swap the progress spinner and the continue button so that one of them is
 * shown. Kind 1 forwards the value to setContinueEnabled. Other kinds throw.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import app.ralvavex.ui2.UpgradeDetailFragment;

public final class LoadingStateObserver<T> implements androidx.lifecycle.Observer {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public LoadingStateObserver(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onChanged(Object obj) {
        // Visibility starts at 0 (VISIBLE). Kind 2 relies on this initial value to show whichever
        // view stays visible.
        int visibility = 0;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                UpgradeDetailFragment upgradeDetailFragment = (UpgradeDetailFragment) this.target;
                if (bool == null) {
                    bool = Boolean.valueOf(false);
                }
                visibility = bool.booleanValue() ? 0 : 8;
                ProgressBar progressBar = (ProgressBar) upgradeDetailFragment.findCachedView(R.id.progress_circular);
                progressBar.setVisibility(visibility);
                visibility = bool.booleanValue() ? 8 : 0;
                Button button = (Button) upgradeDetailFragment.findCachedView(R.id.btn_continue);
                button.setVisibility(visibility);
                return;
            case 1:
                // In kind 0, null counts as false, so the button shows and the spinner hides. In
                // kind 1, null disables the continue button instead of throwing.
                Boolean bool2 = (Boolean) obj;
                ((UpgradeDetailFragment) this.target).setContinueEnabled(bool2 != null ? bool2.booleanValue() : false);
                return;
            case 2:
                Boolean bool3 = (Boolean) obj;
                UpgradeDetailFragment upgradeDetailFragment2 = (UpgradeDetailFragment) this.target;
                // Unlike kinds 0 and 1, this unboxing has no null check, so a null value throws.
                if (bool3.booleanValue()) {
                    Button button2 = (Button) upgradeDetailFragment2.findCachedView(R.id.btn_continue);
                    button2.setVisibility(View.GONE);
                    ProgressBar progressBar2 = (ProgressBar) upgradeDetailFragment2.findCachedView(R.id.progress_circular);
                    // The spinner takes the initial 0 (VISIBLE) while the button is GONE.
                    progressBar2.setVisibility(visibility);
                    return;
                }
                Button button3 = (Button) upgradeDetailFragment2.findCachedView(R.id.btn_continue);
                // Here the same 0 shows the button, and the spinner goes GONE.
                button3.setVisibility(visibility);
                ProgressBar progressBar3 = (ProgressBar) upgradeDetailFragment2.findCachedView(R.id.progress_circular);
                progressBar3.setVisibility(View.GONE);
                return;
            default:
                throw null;
        }
    }
}
