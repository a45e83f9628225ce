/*
 * Shows a list of filter strings in a RecyclerView, with one item_filter row for each entry.
 * onCreateViewHolder inflates the row and wraps it in FilterViewHolder, which finds the text view
 * once. onBindViewHolder then writes the string at the given position into that view.
 */
package app.copy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so callers that change this list must notify the adapter.
     */
    public final ArrayList<String> filters;

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FilterViewHolder.
        TextView textView =
                ((FilterViewHolder) holder).tvFilter;
        textView.setText(this.filters.get(position));
    }

    public FilterAdapter(ArrayList<String> filters) {
        super();
        this.filters = filters;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);

        return new FilterAdapter.FilterViewHolder(view);
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvFilter;

        public FilterViewHolder(View itemView) {
            super(itemView);
           this.tvFilter = (TextView)itemView.findViewById(R.id.tvFilter);
            // the checkbox is looked up but not used
            CheckBox cbFilter = (CheckBox)itemView.findViewById(R.id.cbFilter);
        }
    }
}
