/*
 * Handles a tap on an item of a selection dialog in HistoryFragment: which indexes tabTitles for
 * the label shown in vSelection and is stored as the view model's selectedIndex before loadInfoTrx
 * is called, then the dialog is dismissed. which must be a valid index into tabTitles, or get
 * throws.
 */
package app.copy;

import android.content.DialogInterface;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public SelectionClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        TextView vSelection = (TextView)this.fragment.findCachedView(R.id.vSelection);
        Intrinsics.checkExpressionValueIsNotNull(vSelection, "vSelection");
        vSelection.setText(this.fragment.getViewModel().tabTitles.get(which));
        this.fragment.getViewModel().selectedIndex = which;
        this.fragment.getViewModel().loadInfoTrx();
        dialog.dismiss();
    }
}
