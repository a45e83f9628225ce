/*
 * Handles clicks inside a VouchersActivity dialog, reached through the target's this$0 field.
 * Kinds 0 and 1 set the activity's resultCode to 100 or 200 and dismiss the dialog. Kind 2 cancels
 * the dialog without touching resultCode. Other kinds throw.
 */
package unnamed;

import android.view.View;

import com.dortedex.axisgrosir.menu.tembak.VouchersActivity;

public final class VouchersDialogClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public VouchersDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                VouchersActivity.getVouchersDialog(((SpinnerHandlerScope) this.target).this$0).cancel();
                return;
            }
            VouchersActivity activity = ((SpinnerHandlerScope) this.target).this$0;
            // resultCode is written before dismiss, so it is already in place when the dialog
            // closes.
            activity.resultCode = 200;
            VouchersActivity.getVouchersDialog(activity).dismiss();
            return;
        }
        VouchersActivity activity2 = ((SpinnerHandlerScope) this.target).this$0;
        activity2.resultCode = 100;
        VouchersActivity.getVouchersDialog(activity2).dismiss();
    }
}
