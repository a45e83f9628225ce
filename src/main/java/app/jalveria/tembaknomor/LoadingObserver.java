/*
 * Shows the pairing progress bar and hides the continue button while the view model reports
 * loading, and does the reverse otherwise; both views come from the fragment's cached lookup.
 */
package app.jalveria.tembaknomor;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;

import androidx.lifecycle.Observer;

public final class LoadingObserver<T> implements Observer<Boolean> {
  public final TembakNomorFragment fragment;

  public LoadingObserver(TembakNomorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Boolean it) {

    // A null value counts as not loading, so the button is shown.
    boolean isLoading = it != null ? it : false;
    int visibility = isLoading ? View.VISIBLE : View.GONE;

    ((ProgressBar) fragment.findCachedView(R.id.progress_pairing)).setVisibility(visibility);
    ((Button) fragment.findCachedView(R.id.btn_lanjut)).setVisibility(visibility == View.VISIBLE
        ? View.GONE
        : View.VISIBLE);
  }
}
