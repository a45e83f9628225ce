/*
 * Called when the help page closes, it makes the activity's title container visible again, undoing
 * the hiding the page observer applies for HELP_ICCID, and logs a debug line.
 */
package app.jalveria.host;

import android.util.Log;
import android.view.View;

import com.dortedex.axisgrosir.R;

import app.ralvavex.ui.HelpProductionFragment;

public final class ToolbarVisibilityListener implements HelpProductionFragment.OnCloseListener {
    public final PageChangeObserver observer;

    public ToolbarVisibilityListener(PageChangeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClose() {
        View titleContainer = observer.activity.findCachedView(R.id.title_container);
        titleContainer.setVisibility(View.VISIBLE);
        com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaActivity", "SHOW toolbar container", null);
    }
}
