/*
 * Switches the deactivation sheet between busy and idle. true shows the progress bar and hides the
 * deactivate button, and false hides the bar and shows the button again.
 */
package app.dallevo.unactivate;

import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.Observer;

import w0.x.c.i;

public final class UnactivateProgressObserver<T> implements Observer<Boolean> {
    public final UnactivateDalleVoSheet fragment;

    public UnactivateProgressObserver(UnactivateDalleVoSheet fragment, String deviceId, Profile profile, String accessToken) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        UnactivateDalleVoSheet fragment = this.fragment;
        // The value is unboxed here, so a null posted to loading throws NullPointerException.
        boolean visible = it;
        int flag = visible ? ProgressBar.VISIBLE : ProgressBar.GONE;
        // Lookups go through the sheet's view cache and need its view to exist, because
        // findCachedView returns null when there is no view.
        ProgressBar progressBar = (ProgressBar) fragment.findCachedView(R.id.progress_unactivated);
        i.b(progressBar, "progress_unactivated");
        progressBar.setVisibility(flag);
        flag = !visible ? Button.VISIBLE : Button.GONE;
        Button button = (Button) fragment.findCachedView(R.id.button_unaktivasi);
        i.b(button, "button_unaktivasi");
        button.setVisibility(flag);
    }
}
