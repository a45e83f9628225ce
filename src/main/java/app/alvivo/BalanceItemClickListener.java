/*
 * Click handler for one denomination card: it records the tapped item as the adapter's selection
 * and asks the adapter to redraw every row, so the highlighting follows the new choice.
 */
package app.alvivo;

import android.view.View;

import app.model.Balance;

public final class BalanceItemClickListener implements View.OnClickListener {
    public final BalanceViewModel adapter;
    public final Balance item;

    @Override
    public final void onClick(View v) {
        this.adapter.selectedItem = this.item;
        // Refresh the list so the new selection is highlighted
        this.adapter.notifyDataSetChanged();
    }

    public BalanceItemClickListener(BalanceViewModel adapter, Balance item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }
}
