/*
 * A single shared dialog click listener that closes the dialog whichever button was pressed.
 * CheckoutObserver passes it to its failure dialog.
 */
package app.landenix.purchase;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DismissClickListener instance = new DismissClickListener();
        INSTANCE = instance;
    }
}
