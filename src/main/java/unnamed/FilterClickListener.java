/*
 * Click listener for filter rows. Both kinds forward the stored position to the adapter's static
 * onFilterSelected, so they behave the same, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.filter.adapter.FilterItemAdapter;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Adapter position captured at construction; it is not read again when the click happens.
     */
    public final int position;
    public final Object target;

    public FilterClickListener(int i, int i2, Object obj) {
        this.kind = i;
        this.position = i2;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterItemAdapter.onFilterSelected((FilterItemAdapter) this.target, this.position);
                return;
            case 1:
                FilterItemAdapter.onFilterSelected((FilterItemAdapter) this.target, this.position);
                return;
            default:
                throw null;
        }
    }
}
