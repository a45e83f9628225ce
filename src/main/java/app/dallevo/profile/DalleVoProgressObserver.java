/*
 * Copies the profile screen's loading flag onto two views. While loading, the daily OTP status
 * progress bar shows and the toggle image is hidden; otherwise the bar is hidden and the toggle
 * shows.
 */
package app.dallevo.profile;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;

import androidx.lifecycle.Observer;

import w0.x.c.i;

public final class DalleVoProgressObserver implements Observer<Boolean> {
    public final ProfileMainFragment fragment;

    public DalleVoProgressObserver(ProfileMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {

        ProfileMainFragment fragment = this.fragment;
        boolean visible = it;

        int state = visible ? ProgressBar.VISIBLE : ProgressBar.GONE;
        // requireView throws IllegalStateException when the fragment has no view, so values must
        // arrive only while the view exists.
        ProgressBar progressBar = (ProgressBar) fragment.requireView().findViewById(R.id.progress_load_daily_otp_status);
        i.b(progressBar, "progress_load_daily_otp_status");
        progressBar.setVisibility(state);

        state = !visible ? ProgressBar.VISIBLE : ProgressBar.GONE;
        ImageView switchView = (ImageView) fragment.requireView().findViewById(R.id.activate_daily_otp_tb);
        i.b(switchView, "activate_daily_otp_tb");
        switchView.setVisibility(state);
    }
}
