/*
 * Handles a tap in the transaction status list: it maps the tapped row back to a TransactionType,
 * shows that type's label in the selection field and stores it as the view model's status. The
 * options list must be the one the dialog was built from, so that the row index lines up with its
 * label.
 */
package app.history.export;

import android.content.DialogInterface;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import java.util.ArrayList;
import java.util.Objects;

import app.model.TransactionType;

public final class OptionPickerListener implements DialogInterface.OnClickListener {
    public final FilterReportFragment fragment;
    public final ArrayList<String> options;

    public OptionPickerListener(FilterReportFragment fragment, ArrayList<String> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index comes from the dialog and points into the same list that fed setItems.
        String selection = options.get(which);

        // Falls back to NONE if no type carries the label; with duplicate labels the first type in
        // declaration order wins.
        TransactionType selectedType = TransactionType.NONE;
        for (TransactionType type : TransactionType.values()) {
            if (Objects.equals(type.label, selection)) {
                selectedType = type;
                break;
            }
        }
        TextView selectionView = (TextView) fragment.findCachedViewById(R.id.vSelection);
        selectionView.setText(selectedType.label);

        // Writes straight into the fragment's view model, which must already be assigned by
        // onViewCreated.
        fragment.viewModel.status = selectedType;
        dialog.dismiss();
    }
}
