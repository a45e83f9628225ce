/*
 * Click listener for the buttons of the home activity's pending dialog. Kind 0 runs the buy-stock
 * menu entry, and kinds 1 to 3 store a page number in pendingPage (200, 100, 200); after that,
 * each of kinds 0 to 3 dismisses pendingDialog if present. Kind 4 cancels the dialog instead, and
 * unknown kinds throw a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.home.HomeActivity;

public final class VoucherActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VoucherActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.target).handleMenuItem(R.id.beli_stok, "", "");
                androidx.appcompat.app.AppCompatDialog dialog = ((HomeActivity) this.target).pendingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The value is only stored; nothing in this listener navigates.
                homeActivity.pendingPage = 200;
                androidx.appcompat.app.AppCompatDialog dialog2 = homeActivity.pendingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                HomeActivity homeActivity2 = (HomeActivity) this.target;
                homeActivity2.pendingPage = 100;
                androidx.appcompat.app.AppCompatDialog dialog3 = homeActivity2.pendingDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            case 3:
                HomeActivity homeActivity3 = (HomeActivity) this.target;
                homeActivity3.pendingPage = 200;
                androidx.appcompat.app.AppCompatDialog dialog4 = homeActivity3.pendingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
            case 4:
                // cancel, unlike dismiss, also fires the dialog's cancel listener before it
                // closes.
                Dialog dialog5 = ((HomeActivity) this.target).pendingDialog;
                if (dialog5 != null) {
                    dialog5.cancel();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
