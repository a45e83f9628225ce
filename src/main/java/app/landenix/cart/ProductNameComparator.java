package app.landenix.cart;

import kotlin.comparisons.ComparisonsKt;
import app.model.Grosir;

import java.util.Comparator;

// ===========================
// Comparators
// ===========================

/**
 * Compares product names. Sort by name ascending
 *
 */
public final class ProductNameComparator<T> implements Comparator<T> {
    /**
     * Comparator for products.
     */
    @Override
    public final int compare(T a, T b) {
        // Both arguments must be Grosir; any other type throws ClassCastException.
        return ComparisonsKt.compareValues(((Grosir) a).getDescription(), ((Grosir) b).getDescription());
    }
}
