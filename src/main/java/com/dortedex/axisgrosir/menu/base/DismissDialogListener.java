/*
 * A shared, stateless click handler that only dismisses its own dialog. BaseActivity.showDialog
 * uses it for the Cancel button when hasNegBtn is false.
 */
package com.dortedex.axisgrosir.menu.base;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
