/*
 * On each click, builds and shows a new BottomSheetDialog with the dialog_bottom_traffic layout.
 * Both the positive button and the close icon are wired to dismiss it.
 */
package app.beranda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortedex.axisgrosir.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import w0.x.c.i;

public final class TrafficSheetClickListener implements View.OnClickListener {

    public final BerandaFragment fragment;

    public TrafficSheetClickListener(BerandaFragment berandaFragment) {
        this.fragment = berandaFragment;
    }

    @Override
    public void onClick(View v) {
        Context context = this.fragment.getContext();
        // getContext returns null while the fragment is not attached, so this check guards the
        // dialog constructor.
        if (context != null) {
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            // The layout is inflated with btm_container passed as its root argument, and the
            // result becomes the dialog's content.
            View viewBtm = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.dialog_bottom_traffic, (ConstraintLayout) this.fragment.findCachedViewById(R.id.btm_container));
            i.b(viewBtm, "viewBtm");
            ((AppCompatButton) viewBtm.findViewById(R.id.button_positive)).setOnClickListener(new DismissClickListener(0, dialog));
            ((AppCompatImageView) viewBtm.findViewById(R.id.close_traffic)).setOnClickListener(new DismissClickListener(1, dialog));
            // The content is set before show so the sheet opens with the inflated layout.
            dialog.setContentView(viewBtm);
            dialog.show();
            return;
        }
        // When getContext() gives no context, no dialog is built and the method ends in a throw instead of
        // returning.
        i.e();
        throw null;
    }
}
