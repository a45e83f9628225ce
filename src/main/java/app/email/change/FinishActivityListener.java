/*
 * Dialog button handler for the email change screen that closes GantiEmailActivity when built with
 * finishOnConfirm true and otherwise does nothing, leaving the activity open; it does not check
 * which button was pressed.
 */
package app.email.change;

import android.content.DialogInterface;

import com.dortedex.axisgrosir.menu.ganti_email.GantiEmailActivity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final GantiEmailActivity activity;
    public final boolean finishOnConfirm;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(this.finishOnConfirm) {
            this.activity.finish();
            return;
        }
    }

    public FinishActivityListener(GantiEmailActivity activity, boolean finishOnConfirm) {
        super();
        this.activity = activity;
        this.finishOnConfirm = finishOnConfirm;
    }
}
