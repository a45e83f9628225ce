/*
 * Binds a list of Grosir cart entries to rows inflated from item_cart. Each row shows the
 * description, a subtotal of price times quantity and a thumbnail chosen by case-insensitive text
 * matches on the description. The per-unit price view is always hidden, so the subtotal is the
 * only amount shown. CartViewHolder looks up the four views once per row, and onBindViewHolder
 * fills them by position.
 */
package app.landenix.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import app.model.Grosir;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Recycler Adapter for displaying cart items
 *
 */
public final class CartItemAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound until a list is
     * assigned to this public field.
     */
    public List<Grosir> items = kotlin.collections.CollectionsKt.emptyList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CartViewHolder holder = (CartViewHolder) viewHolder;
        Grosir cart = items.get(position);
        // Subtotal is the line total; for example, price 15000 with quantity 3 gives 45000.
        long subtotal = cart.getPrice() * cart.getQuantity();
        TextView textView = holder.packageName;
        textView.setText(cart.getDescription());
        TextView packagePrice = holder.packagePrice;
        packagePrice.setVisibility(View.GONE);
        TextView subtotalView = holder.subtotal;
        Locale locale = Locale.US;
        // Locale.US fixes the grouping separator to a comma so that the replace below can swap it.
        // 45000 becomes Rp.45,000, then Rp.45.000, and is shown as Subtotal Rp.45.000.
        String format = String.format(locale, "Rp.%,d", Arrays.copyOf(new Object[]{subtotal}, 1));
        StringBuilder sb = new StringBuilder();
        sb.append("Subtotal ");
        sb.append(kotlin.text.StringsKt.replace(format, ",", ".", false));
        subtotalView.setText(sb.toString());

        // The checks run in order and the first match wins. Any description containing sp takes
        // one of the two sp icons, so the bronet owsem branch below is reached only by
        // descriptions without sp.
        if (kotlin.text.StringsKt.contains(items.get(position).getDescription(), "sp", true)) {
            if (!kotlin.text.StringsKt.contains(items.get(position).getDescription(), "owsem", true)) {
                ImageView imageView = holder.thumbnail;
                // findViewById returns null when item_cart has no img_thumbnail view, so each
                // branch checks before setting the image.
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_sp_bronet);
                }
            } else {
                ImageView imageView2 = holder.thumbnail;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_sp_owsem);
                }
            }
        } else if (kotlin.text.StringsKt.contains(items.get(position).getDescription(), "bronet owsem", true)) {
            ImageView imageView3 = holder.thumbnail;
            if (imageView3 != null) {
                imageView3.setImageResource(R.drawable.ic_bronet_owsem);
            }
        } else if (kotlin.text.StringsKt.contains(items.get(position).getDescription(), "playgo", true)) {
            ImageView imageView4 = holder.thumbnail;
            if (imageView4 != null) {
                imageView4.setImageResource(R.drawable.ic_aigo_play);
            }
        } else {
            ImageView imageView5 = holder.thumbnail;
            if (imageView5 != null) {
                imageView5.setImageResource(R.drawable.ic_aigo_lainnya);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class CartViewHolder extends RecyclerView.ViewHolder {
        public final TextView packageName;
        public final TextView packagePrice;
        public final TextView subtotal;
        public final ImageView thumbnail;

        public CartViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_thumbnail);
            packageName = itemView.findViewById(R.id.text_package_name);
            packagePrice = itemView.findViewById(R.id.text_package_price);
            subtotal = itemView.findViewById(R.id.text_subtotal);
        }
    }
}
