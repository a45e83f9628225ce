/*
 * Lists Grosir products in rows inflated from item_product. Each row has a description, a
 * formatted price, a select button and a thumbnail chosen from the description. Every bind gives
 * the select button a new ProductSelectClickListener, which passes the tapped product to the
 * ItemSelectListener given at construction. Item ids are the products' bucket ids and are used
 * when the owner turns on stable ids.
 */
package app.landenix.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import app.model.Grosir;

import java.util.List;
import java.util.Locale;

/**
 * Adapter class for ProductList Category details
 *
 */
public final class ProductAdapter extends RecyclerView.Adapter {
    public int productType;
    public final ProductListAdapter.ItemSelectListener listener;
    public final List<Grosir> items;

    @Override
    public int getItemViewType(int bs) {
        return bs;
    }

    @Override
    public long getItemId(int bs) {
        // With stable ids on, each product's bucket id should be unique and should stay fixed for
        // that product, because RecyclerView uses it to track rows across notifyDataSetChanged.
        return items.get(bs).getBucketId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;

        Grosir item = items.get(position);
        ProductListAdapter.ItemSelectListener listener = this.listener;

        View view = holder.itemView;
        // The holder keeps no view references, so each bind looks up the row's views with
        // findViewById.
        TextView view1 = (TextView) view.findViewById(R.id.text_package_name);
        if (view1 != null) {
            view1.setText(item.getDescription());
        }
        view1 = (TextView) view.findViewById(R.id.text_package_price);
        if (view1 != null) {
            Long price = item.getPrice();
            Locale locale = Locale.US;

            // Locale.US gives comma grouping, which the next line turns into dots: a price of
            // 25000 shows as Rp.25.000.
            String str = String.format(locale, "Rp.%,d", price);
            String x = kotlin.text.StringsKt.replace(str, ",", ".", false);

            view1.setText(x);
        }
        Button button = (Button) view.findViewById(R.id.button_select_stock);
        if (button != null) {
            // A new listener on every bind ties the button to the item now at this position.
            button.setOnClickListener(new ProductSelectClickListener(item, listener));
        }
        // Matches are case-insensitive and are tried in order; the first hit wins. The order is:
        // sp bronet without owsem; then sp bronet owsem or sp new owsem, which both get
        // ic_sp_owsem; then aigo bronet owsem; then aigo playgo. Anything else falls through to
        // ic_aigo_lainnya. For example, SP Bronet Owsem fails the first test and takes
        // ic_sp_owsem.
        if (kotlin.text.StringsKt.contains(item.getDescription(), "sp bronet", true)
                && !kotlin.text.StringsKt.contains(item.getDescription(), "sp bronet owsem", true)) {
            ImageView iv = (ImageView) view.findViewById(R.id.img_thumbnail);
            if (iv != null) {
                iv.setImageResource(R.drawable.ic_sp_bronet);
                return;
            }
            return;
        }
        boolean isTrue = kotlin.text.StringsKt.contains(item.getDescription(), "sp bronet owsem", true);
        if (isTrue) {
            // From here on, view holds the thumbnail. Each branch returns, so only one image is
            // set.
            view = view.findViewById(R.id.img_thumbnail);
            if (view != null) {
                ImageView iv = (ImageView) view;
                iv.setImageResource(R.drawable.ic_sp_owsem);
                return;
            }
            return;
        }

        boolean truth2 = kotlin.text.StringsKt.contains(item.getDescription(), "sp new owsem", true);
        if (truth2) {
            view = view.findViewById(R.id.img_thumbnail);
            if (view != null) {
                ImageView iv = (ImageView) view;
                iv.setImageResource(R.drawable.ic_sp_owsem);
                return;
            }
            return;
        }

        if (kotlin.text.StringsKt.contains(item.getDescription(), "aigo bronet owsem", true)) {
            view = view.findViewById(R.id.img_thumbnail);
            if (view != null) {
                ImageView iv = (ImageView) view;
                iv.setImageResource(R.drawable.ic_bronet_owsem);
                return;
            }
            return;
        }
        isTrue = kotlin.text.StringsKt.contains(item.getDescription(), "aigo playgo", true);
        if (isTrue) {
            view = view.findViewById(R.id.img_thumbnail);
            if (view != null) {
                ImageView iv = (ImageView) view;
                iv.setImageResource(R.drawable.ic_aigo_play);
                return;
            }
            return;
        }

        view = view.findViewById(R.id.img_thumbnail);
        if (view != null) {
            ImageView iv = (ImageView) view;
            iv.setImageResource(R.drawable.ic_aigo_lainnya);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ProductAdapter(List<Grosir> items, ProductListAdapter.ItemSelectListener listener, int productType) {
        this.items = items;
        this.listener = listener;
        this.productType = productType;
    }

    /**
     * Holds the view of a single product item
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View view) {
            super(view);
        }
    }
}
