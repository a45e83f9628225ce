/*
 * Button handler that ignores the dialog and button index and calls logout on the activity given
 * to its constructor.
 */
package app.launcher;

import android.content.DialogInterface;

import com.dortedex.axisgrosir.menu.base.BaseActivity;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }

    public ExitClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public final BaseActivity activity;
}
