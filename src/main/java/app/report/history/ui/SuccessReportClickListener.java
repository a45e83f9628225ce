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
        // Both indices call finish() on what A0() returns, and any other index throws. owner must
        // be a SuccessReportFragment.
        switch(index) {
            case 0:
                ((SuccessReportFragment) owner).A0().finish();
                break;

            case 1:
                ((SuccessReportFragment) owner).A0().finish();
                break;

            default:
                throw null;
        }
    }

}
