/*
 * Handles the button of the confirmation screen's dialogs. Position 0 is the data-not-found dialog
 * and 1 the request-failed dialog, and both close the screen and hide its progress.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int position;

    public final Object host;

    public DialogDismissListener(int position, Object host) {
        this.position = position;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.position) {
            case 0:
                ((CekSPConfirmationActivity) this.host).finish();
                ((CekSPConfirmationActivity) this.host).showProgress(false);
                break;
            case 1:
                ((CekSPConfirmationActivity) this.host).finish();
                ((CekSPConfirmationActivity) this.host).showProgress(false);
                break;
            default:
                // Any other position throws a NullPointerException.
                throw null;
        }
    }
}
