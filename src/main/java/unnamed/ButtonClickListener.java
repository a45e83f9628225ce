/*
 * Dismisses a GopayFailedDialog when one of its buttons is clicked. One listener class serves
 * several buttons, and the type code fixed at construction tells them apart. onClick casts target,
 * so it must be that dialog.
 */
package unnamed;

import android.view.View;

import app.payment.gopay.failed.GopayFailedDialog;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Type code chosen by the caller; it only decides whether a click dismisses the dialog or
     * throws.
     */
    public final int type;
    public final Object target;

    public ButtonClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Types 0, 1 and 2 all call dismiss() on the dialog. Any other type throws
     * NullPointerException.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                ((GopayFailedDialog) this.target).dismiss();
            } else if (type != 2) {
                throw null;
            } else {
                ((GopayFailedDialog) this.target).dismiss();
            }
        } else {
            ((GopayFailedDialog) this.target).dismiss();
        }
    }
}
