package app.report.history.ui;

import android.view.View;

public final class SuccessReportClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public SuccessReportClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Both indices call finish() on the fragment's activity, and any other index throws. owner must
        // be a SuccessReportFragment.
        switch(index) {
            case 0:
                ((SuccessReportFragment) owner).requireActivity().finish();
                break;

            case 1:
                ((SuccessReportFragment) owner).requireActivity().finish();
                break;

            default:
                throw null;
        }
    }

}
