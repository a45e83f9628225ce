package app.report.history.ui;

import android.view.View;

import g1.l.a.e;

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
        // Indices 0 and 1 run the same steps, and any other index throws. owner must be a
        // FailedReportFragment or the cast fails.
        switch(index) {
            case 0:
                e requireActivity = ((FailedReportFragment) owner).A0();
                i.b(requireActivity, "requireActivity()");
                requireActivity.O().g();
                break;

            case 1:
                e requireActivity2 = ((FailedReportFragment) owner).A0();
                i.b(requireActivity2, "requireActivity()");
                requireActivity2.O().g();
                break;

            default:
                throw null;
        }
    }

}
