package app.landenix.cart;

import android.util.Log;
import android.view.View;

import app.model.Grosir;

/**
 * Holds the product given at bind time. Each rebind installs a new listener, so a recycled row
 * reports its current item. A tap adds one unit of it to the cart.
 */
public final class ProductSelectClickListener implements View.OnClickListener {
    public final Grosir product;
    public final ProductListAdapter.ItemSelectListener listener;

    public ProductSelectClickListener(Grosir product, ProductListAdapter.ItemSelectListener listener) {
        this.product = product;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        com.orhanobut.logger.Logger.log(Log.INFO, "ProdAdapter", "Masuk", null);
        product.setQuantity(product.getQuantity() + 1);
        listener.onSelect(product);
    }
}
