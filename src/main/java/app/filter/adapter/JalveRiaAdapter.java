/*
 * Lists numbers for sale with their prices, plus any non-number entries shown as loading rows, and
 * keeps a single-choice selection. The item type picks the layout when a holder is created.
 * Binding fills number rows only and draws each one selected or not from selectedPosition. A tap
 * reports the item to the listener, then moves the selection to that row or clears it, and redraws
 * the whole list so the previous choice loses its highlight.
 */
package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;

import app.filter.model.NumberItem;

import java.util.ArrayList;
import java.util.Locale;

public final class JalveRiaAdapter extends RecyclerView.Adapter<JalveRiaAdapter.NumberViewHolder> {

    public OnNumberClickListener listener;
    /**
     * Mixed list: NumberItem entries render as numbers, while any other object gets the loading
     * layout and is left unbound.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        // Type 1 selects the number layout in onCreateViewHolder; every other type gets the
        // loading layout.
        return obj instanceof NumberItem ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        Object obj = items.get(position);

        if (obj instanceof NumberItem) {
            NumberItem item = (NumberItem) obj;
            holder.itemLayout = (LinearLayout) holder.itemView.findViewById(R.id.item_nn);
            holder.pickedImage = (ImageView) holder.itemView.findViewById(R.id.img_picked);

            TextView numberText = (TextView) holder.itemView.findViewById(R.id.txt_number);
            if (numberText != null) {
                numberText.setText(item.number);
            }
            TextView priceText = (TextView) holder.itemView.findViewById(R.id.txt_price);
            if (priceText != null) {
                // The label must hold a decimal integer or parseLong throws; 25000 shows as
                // "Rp.25.000" after the commas become dots.
                priceText.setText(String.format(Locale.US, "Rp.%,d", Long.parseLong(item.label)).replace(",", "."));
            }

            holder.getItemLayout().setTag(position);
            holder.itemView.setOnClickListener(v -> {
                OnNumberClickListener listener = this.listener;
                if (listener != null) {
                    // The flag is whether this row was already selected before the tap, so true
                    // means this tap is clearing the selection.
                    listener.onNumberClick(item, selectedPosition == position);
                }
                if (selectedPosition != position) {
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
                // A full refresh is used because both the old and the new selected rows change
                // their look.
                notifyDataSetChanged();
            });

            if (position == selectedPosition) {
                holder.getItemLayout().setBackgroundResource(R.drawable.bg_item_nn_select);
                holder.pickedImage.setVisibility(View.VISIBLE);
            } else {
                holder.getItemLayout().setBackgroundResource(R.drawable.bg_item_nn_unselect);
                holder.pickedImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(
                viewType != 1 ? R.layout.item_loading : R.layout.item_nice_number, parent, false);
        return new NumberViewHolder(inflatedView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnNumberClickListener {
        void onNumberClick(NumberItem item, boolean selected);
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView pickedImage;

        public NumberViewHolder(View view) {
            super(view);
        }

        public final LinearLayout getItemLayout() {
            return itemLayout;
        }
    }
}
