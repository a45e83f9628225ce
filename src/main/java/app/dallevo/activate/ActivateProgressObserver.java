/*
 * Switches the activation sheet between a busy look and an idle look whenever the loading LiveData
 * changes: true shows the progress bar and hides the activate button, and false does the reverse.
 */
package app.dallevo.activate;

import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.Observer;

import w0.x.c.i;

public final class ActivateProgressObserver<T> implements Observer<Boolean> {
    public final ActivateDalleVoSheet fragment;

    public ActivateProgressObserver(ActivateDalleVoSheet fragment, Profile profile) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        ActivateDalleVoSheet fragment = this.fragment;
        // The value is unboxed here, so a null posted to loading throws NullPointerException.
        boolean mIsVisible = it;
        int flag = mIsVisible ? ProgressBar.VISIBLE : ProgressBar.GONE;
        // Needs the sheet's view to exist, because findCachedView returns null when there is no
        // view.
        ProgressBar progressBar = (ProgressBar) fragment.findCachedView(R.id.progress_activated);
        i.b(progressBar, "progress_activated");
        progressBar.setVisibility(flag);
        flag = !mIsVisible ? Button.VISIBLE : Button.GONE;
        Button button = (Button) fragment.findCachedView(R.id.button_aktivasi);
        i.b(button, "button_aktivasi");
        button.setVisibility(flag);
    }
}
