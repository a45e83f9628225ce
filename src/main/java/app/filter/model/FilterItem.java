package app.filter.model;

import app.model.JalveRiaItem;

/**
 * A price category offered on the filter screen and whether it is ticked.
 */
public final class FilterItem {
    public final JalveRiaItem priceCategory;
    public boolean selected;

    public FilterItem(JalveRiaItem priceCategory, boolean selected) {
        this.priceCategory = priceCategory;
        this.selected = selected;
    }

    /**
     * Default-argument form: bit 2 of the mask leaves selected at false.
     */
    public FilterItem(JalveRiaItem priceCategory, boolean selected, int defaultsMask) {
        this(priceCategory, (defaultsMask & 2) == 0 && selected);
    }
}
