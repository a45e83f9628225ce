/*
 * Both accepted kinds of this click listener dismiss the same dialog, so either of its buttons
 * just closes it. Kinds other than 0 and 1 throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.payment.gopay.failed.GopayNotInstalledDialog;

public final class GopayDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The dialog to dismiss; it must be of that dialog type, or the cast fails on click.
     */
    public final Object target;

    public GopayDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((GopayNotInstalledDialog) this.target).dismiss();
        } else if (i == 1) {
            ((GopayNotInstalledDialog) this.target).dismiss();
        } else {
            throw null;
        }
    }
}
