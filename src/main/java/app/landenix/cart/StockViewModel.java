package app.landenix.cart;

import g1.o.v;

import app.model.Grosir;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the stock products and the cart items.
 */
public final class StockViewModel extends v {

    public final g1.o.p<Map<String, List<Grosir>>> productsLiveData = new g1.o.p<>();
    public final g1.o.p<Integer> minQuantity = new g1.o.p<>();
    public final g1.o.p<Integer> maxQuantity = new g1.o.p<>();
    /**
     * The list can be replaced, and getStockedItems reads whichever list is current.
     */
    public List<Grosir> cartItems = new ArrayList<>();

    /**
     * Returns the cart items that have a quantity above zero.
     */
    public final List<Grosir> getStockedItems() {
        Iterable<Grosir> items = cartItems;
        // A new list on every call; removing from it leaves cartItems unchanged, but the items are
        // shared.
        ArrayList<Grosir> stocked = new ArrayList<>();

        for (Grosir item : items) {
            // Items with zero or negative quantity are left out.
            if (item.getQuantity() > 0) {
                stocked.add(item);
            }
        }

        return stocked;
    }
}
