/*
 * Switches between the progress spinner and the send button as a Boolean loading flag changes. A
 * true value shows progress_circular and hides btn_send_report, and false does the reverse, so
 * exactly one of the two is visible after each update.
 */
package app.history.export;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.Observer;

import w0.x.c.i;

public final class LoadingStateObserver<T> implements Observer {
    public final FilterReportFragment host;

    public LoadingStateObserver(FilterReportFragment host, Profile data) {
        this.host = host;
    }

    // Shows the progress indicator in place of the send button while loading
    @Override
    public void onChanged(Object loading) {
        // The value must be a Boolean; a null cannot be unboxed when the visibilities are chosen
        // below.
        Boolean it = (Boolean) loading;
        FilterReportFragment filterReportFragment = host;
        i.b(it, "it");
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        int visibility = it ? View.VISIBLE : View.GONE;
        ProgressBar progressBar = (ProgressBar) filterReportFragment.findCachedViewById(R.id.progress_circular);
        i.b(progressBar, "progress_circular");
        progressBar.setVisibility(visibility);

        int buttonVisibility = it ? View.GONE : View.VISIBLE;
        Button sendButton = (Button) filterReportFragment.findCachedViewById(R.id.btn_send_report);
        i.b(sendButton, "btn_send_report");
        sendButton.setVisibility(buttonVisibility);
    }
}
