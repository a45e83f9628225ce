/*
 * Shows the "GoPay not installed" layout in a dialog fragment. The window is made transparent and
 * title-less in `onCreateView`. `onViewCreated` attaches `GopayDialogClickListener` with indices 0
 * and 1 to the OK and close buttons. Views are looked up through `findCachedView`'s `viewCache`,
 * which `onDestroyView` clears so a recreated view is searched again. The close button reuses the
 * failed dialog's id, `btn_close_payment_gopay_failed`.
 */
package app.payment.gopay.failed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import com.dortedex.axisgrosir.R;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;

import unnamed.GopayDialogClickListener;

import w0.x.c.i;

public final class GopayNotInstalledDialog extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            i.f("view");
            throw null;
        }
        ((Button) findCachedView(R.id.btn_oke_gopay_not_installed)).setOnClickListener(new GopayDialogClickListener(0, this));
        ((AppCompatImageView) findCachedView(R.id.btn_close_payment_gopay_failed)).setOnClickListener(new GopayDialogClickListener(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            i.f("inflater");
            throw null;
        }
        Window window;
        Drawable drawable;
        Dialog dialog = this.getDialog();
        // The assignment inside the condition only runs when a dialog exists; a fragment shown
        // without a dialog skips the styling.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // A transparent background lets the rounded or custom layout background show without
            // the default dialog frame.
            drawable = new ColorDrawable(0);
            window.setBackgroundDrawable(drawable);
        }
        Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            // Id 1 is `FEATURE_NO_TITLE`, and it has to be requested before the content view is
            // installed.
            dialog1.requestWindowFeature(1);
        }

        return inflater.inflate(R.layout.activity_dialog_gopay_not_installed, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public GopayNotInstalledDialog() {
    }

    public HashMap viewCache;

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are autoboxed view ids. A null result, whether never cached or cached as null,
        // leads to a fresh `findViewById`.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.getView();
            // Null is returned uncached when the fragment has no view yet or any more.
            if (view == null) {
                return null;
            }

            view = view.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
