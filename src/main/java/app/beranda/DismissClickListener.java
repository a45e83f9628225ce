/*
 * Click listener that dismisses a BottomSheetDialog; action codes 0 and 1 do the same, so one
 * class serves both buttons of a sheet.
 */
package app.beranda;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Object dialog;

    public DismissClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // dialog must be a BottomSheetDialog or the cast fails; any action other than 0 or 1 ends
        // in throw null.
        switch (this.action) {
            case 0:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                return;
            case 1:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog).dismiss();
                return;
            default:
                throw null;
        }
    }
}
