/*
 * Click listener that, for mode 0 or 1, hands its target to
 * HelpProductionFragment.dismissWithCallback; the two modes behave the same.
 */
package unnamed;

import android.view.View;

import app.ralvavex.ui.HelpProductionFragment;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to HelpProductionFragment only when a click arrives, so a target of another type fails
     * then with a ClassCastException.
     */
    public final Object target;
    public ButtonClickListener2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
           case 0    :
                  HelpProductionFragment.dismissWithCallback((HelpProductionFragment) target);
           break;
           case 1    :
         HelpProductionFragment.dismissWithCallback((HelpProductionFragment) target);
           break;
           default   :
         // Any mode other than 0 or 1 makes each click throw a NullPointerException.
         throw null;
        }
}

}
