/*
 * Keeps the stock product map, the per-variant quantity limits and the cart list in a ViewModel.
 * getStockedItems filters the cart down to the items that have units.
 */
package app.landenix.cart;

import androidx.lifecycle.ViewModel;

import app.model.Grosir;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the stock products and the cart items.
 */
public final class StockViewModel extends ViewModel {

    public final androidx.lifecycle.MutableLiveData<Map<String, List<Grosir>>> productsLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The limits hold no value until one is posted.
     */
    public final androidx.lifecycle.MutableLiveData<Integer> minQuantity = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> maxQuantity = new androidx.lifecycle.MutableLiveData<>();
    public List<Grosir> cartItems = new ArrayList<>();

    /**
     * Returns the cart items that have a quantity above zero.
     */
    public final List<Grosir> getStockedItems() {
        Iterable<Grosir> items = cartItems;
        ArrayList<Grosir> stocked = new ArrayList<>();

        for (Grosir item : items) {
            // Cart order is kept: quantities 0, 2 and 5 give the last two items.
            if (item.getQuantity() > 0) {
                stocked.add(item);
            }
        }

        return stocked;
    }
}
