/*
 * RecyclerView adapter that shows denomination cards and tracks which one is chosen.
 * onCreateViewHolder inflates a card layout, and the holder looks up its card and text views once.
 * onBindViewHolder colors each card by comparing its value with selectedItem and attaches a
 * BalanceItemClickListener, which changes selectedItem and triggers a full rebind. getBalance
 * hands the current choice to callers.
 */
package app.alvivo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;

import app.util.StringFormatter;
import app.model.Balance;

import java.util.List;

import androidx.core.content.ContextCompat;

public final class BalanceViewModel extends RecyclerView.Adapter {
    public final Context context;
    public Balance selectedItem;
    /**
     * getItemCount and onBindViewHolder read this directly, and assigning a new list does not by
     * itself redraw, so a notify call must follow.
     */
    public List<Balance> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BalanceViewHolder holder = (BalanceViewHolder)viewHolder;
        Balance item = this.items.get(position);
        // The selected nominal is highlighted, the others use the default colors
        if(this.selectedItem.value == item.value) {
            CardView cardView = holder.cardView;
            if(cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.button_color));
            }
            TextView text = holder.nominalText;
            if(text != null) {
                text.setTextColor(ContextCompat.getColor(this.context, R.color.md_white_1000));
            }
        }
        else {
            CardView cardView1 = holder.cardView;
            if(cardView1 != null) {
                cardView1.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.md_white_1000));
            }
            TextView text1 = holder.nominalText;
            if(text1 != null) {
                text1.setTextColor(ContextCompat.getColor(this.context, R.color.text_primary_color));
            }
        }

        TextView text2 = holder.nominalText;
        if(text2 != null) {
            text2.setText(item.name);
        }

        CardView cardView2 = holder.cardView;
        if(cardView2 != null) {
            cardView2.setOnClickListener(new BalanceItemClickListener(this, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceViewHolder(StringFormatter.inflate(parent, R.layout.item_balance, parent, false));
    }

    public BalanceViewModel(Context context) {
        super();
        this.context = context;
        this.items = kotlin.collections.CollectionsKt.emptyList();
        // A placeholder selection lets onBindViewHolder read selectedItem.value before any click
        // without a null check.
        this.selectedItem = new Balance(null, 0L, 0L, 7);
    }

    /** The chosen denomination. */
    public final Balance getBalance() {
        return this.selectedItem;
    }

    public static final class BalanceViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView nominalText;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            this.cardView = (CardView)itemView.findViewById(R.id.card_balance_nominal);
            this.nominalText = (TextView)itemView.findViewById(R.id.text_balance_nominal);
        }
    }

}
