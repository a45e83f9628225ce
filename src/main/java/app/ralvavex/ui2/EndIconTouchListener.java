/*
 * Turns a tap on an EditText's end drawable into a call to
 * UpgradeDetailFragment.showJalveRiaFragment.
 */
package app.ralvavex.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EndIconTouchListener implements View.OnTouchListener {
    public final UpgradeDetailFragment fragment;

    public EndIconTouchListener(UpgradeDetailFragment rincianUpgradeFragment) {
        this.fragment = rincianUpgradeFragment;
    }

    // Reacts only to touches on the right-hand drawable area of the field
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        if (view instanceof EditText) {
            // The hit area starts at the width minus the total right padding: with a width of 600
            // and padding of 80, any x from 520 counts.
            if (motionEvent.getX() >= ((float) (((EditText) view).getWidth() - ((EditText) view).getTotalPaddingRight()))) {
                // Action 1 is ACTION_UP, so the call fires once on release. The touch is still
                // consumed on down and move, so the field does not handle it.
                if (motionEvent.getAction() == 1) {
                    UpgradeDetailFragment.showJalveRiaFragment(this.fragment);
                }
                return true;
            }
        }
        return false;
    }
}
