/*
 * Shows a list of price-category filters as checkable rows, each labelled with its price in rupiah
 * format. Tapping a row or its checkbox, or calling the static helper, goes through one toggle
 * path. That path flips the item's selected flag in the shared list, tells the optional listener,
 * and rebinds that row so the checkbox matches the model.
 */
package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;

import app.filter.model.FilterItem;

import java.util.List;
import java.util.Locale;

public final class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterViewHolder> {

    public OnFilterChangeListener listener;
    /**
     * Held by reference, not copied: the adapter writes the selected flag on these elements, so
     * the caller sees each change in its own list.
     */
    public final List<FilterItem> filterOptions;

    public FilterItemAdapter(List<FilterItem> filterOptions) {
        this.filterOptions = filterOptions;
    }

    private void toggleFilter(int position) {
        // The listener is called after this flip, so it reads the new state.
        filterOptions.get(position).selected = !filterOptions.get(position).selected;
        OnFilterChangeListener listener = this.listener;
        if (listener != null) {
            listener.onFilterChange();
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return filterOptions.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        FilterItem filter = filterOptions.get(position);

        // Locale.US gives comma grouping, which is then swapped for dots: a price of 1500000
        // becomes "Rp.1,500,000" and then "Rp.1.500.000".
        String format = String.format(Locale.US, "Rp.%,d", filter.priceCategory.price).replace(",", ".");
        View itemView = holder.itemView;
        TextView nameTv = (TextView) itemView.findViewById(R.id.name_tv);
        nameTv.setText(format);
        CheckBox filterCb = (CheckBox) itemView.findViewById(R.id.filter_cb);
        // The checkbox state always comes from the model here, so the rebind after a toggle
        // overwrites whatever the CheckBox did on its own click.
        filterCb.setChecked(filter.selected);

        ((LinearLayout) itemView.findViewById(R.id.container_filter_number)).setOnClickListener(v -> toggleFilter(position));
        ((CheckBox) itemView.findViewById(R.id.filter_cb)).setOnClickListener(v -> toggleFilter(position));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_nice_number, parent, false);
        return new FilterViewHolder(inflatedView);
    }

    public static void onFilterSelected(FilterItemAdapter adapter, int position) {
        adapter.toggleFilter(position);
    }

    public interface OnFilterChangeListener {
        void onFilterChange();
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(View view) {
            super(view);
        }
    }
}
