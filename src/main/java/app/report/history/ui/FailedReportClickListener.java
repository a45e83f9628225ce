/*
 * Handles clicks on the failed-report screen. FailedReportFragment registers index 0 for its back
 * icon and index 1 for its kembali button, and both indices pop the top back stack entry of the
 * activity's fragment manager. owner must be a FailedReportFragment, or the cast fails.
 */
package app.report.history.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import w0.x.c.i;

public final class FailedReportClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public FailedReportClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(index) {
            case 0:
                FragmentActivity requireActivity = ((FailedReportFragment) owner).requireActivity();
                i.b(requireActivity, "requireActivity()");
                requireActivity.getSupportFragmentManager().popBackStack();
                break;

            case 1:
                FragmentActivity requireActivity2 = ((FailedReportFragment) owner).requireActivity();
                i.b(requireActivity2, "requireActivity()");
                requireActivity2.getSupportFragmentManager().popBackStack();
                break;

            default:
                // Any index other than 0 or 1 throws a NullPointerException, because throwing null
                // does that in Java.
                throw null;
        }
    }

}
