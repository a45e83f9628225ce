/*
 * Shows the GoPay payment-failed layout in a dialog fragment with a transparent, title-less
 * window. `onCreateView` styles the window and inflates the layout. `onViewCreated` then wires
 * three buttons to `ButtonClickListener` with indices 0, 1 and 2 and this fragment. Views come
 * from `findCachedView`, which keeps `findViewById` results in `viewCache`. `onDestroyView`
 * empties that cache, so a later view hierarchy is looked up afresh instead of returning views
 * from the destroyed one.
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

import unnamed.ButtonClickListener;

import w0.x.c.i;

public final class GopayFailedDialog extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            i.f("view");
            throw null;
        }
        ((Button) findCachedView(R.id.btn_redirect_payment_gopay_failed)).setOnClickListener(new ButtonClickListener(0, this));
        ((Button) findCachedView(R.id.btn_ganti_metode_payment)).setOnClickListener(new ButtonClickListener(1, this));
        ((AppCompatImageView) findCachedView(R.id.btn_close_payment_gopay_failed)).setOnClickListener(new ButtonClickListener(2, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            i.f("inflater");
            throw null;
        }
        Dialog dialog = this.getDialog();
        Drawable drawable = null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is ARGB fully transparent, so only the layout's own background shows
                // instead of the default dialog frame.
                drawable = new ColorDrawable(0);
                window.setBackgroundDrawable(drawable);
            }
        }
        Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            // Feature id 1 is `Window.FEATURE_NO_TITLE`; it must be requested before content is
            // set, which is why it happens here before the inflated view is returned.
            dialog1.requestWindowFeature(1);
        }
        return inflater.inflate(R.layout.activity_dialog_payment_gopay_failed, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public GopayFailedDialog() {
    }

    public HashMap viewCache;

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null looks the same as a missing key, so an id absent from the layout is
        // searched again on every call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.getView();
            // Before `onCreateView` or after the view is destroyed there is no root view; null is
            // returned and nothing is cached.
            if (view == null) {
                return null;
            }

            view = view.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
