/*
 * Enables the detail screen's continue action only while the attached checkbox is checked, passing
 * the checked state straight to setContinueEnabled.
 */
package app.ralvavex.ui2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UpgradeDetailFragment fragment;

    public CheckedChangeListener(UpgradeDetailFragment rincianUpgradeFragment) {
        this.fragment = rincianUpgradeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        fragment.setContinueEnabled(z);
    }
}
