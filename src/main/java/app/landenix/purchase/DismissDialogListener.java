/*
 * A single shared dialog click listener that dismisses the dialog on any button.
 * PurchaseResultObserver hands it to its direct-purchase error dialog.
 */
package app.landenix.purchase;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DismissDialogListener instance = new DismissDialogListener();
        INSTANCE = instance;
    }
}
