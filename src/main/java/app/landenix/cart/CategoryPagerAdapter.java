/*
 * Supplies one pager page per map entry: the entry's key becomes the tab title and its product
 * list becomes the page fragment. Titles and pages are matched by position in the map's iteration
 * order, so that order must stay the same between calls for tabs and pages to line up.
 */
package app.landenix.cart;

import androidx.fragment.app.Fragment;

import app.model.Grosir;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final Map<String, List<Grosir>> categories;

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Map<String, List<Grosir>> categoryMap = this.categories;
        ArrayList titles = new ArrayList<>(categoryMap.size());
        for (Map.Entry<String, List<Grosir>> entry : categoryMap.entrySet()) {
            titles.add(entry.getKey());
        }

        // Rebuilds the key list on every call and picks by index, so a position outside 0 to
        // size-1 throws.
        return (CharSequence) titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Map<String, List<Grosir>> categoryMap = this.categories;
        ArrayList products = new ArrayList<>(categoryMap.size());
        for (Map.Entry<String, List<Grosir>> entry : categoryMap.entrySet()) {
            products.add(entry.getValue());
        }

        // Position 0 gets a CategoryFragment2 and every other position a CategoryFragment; with
        // three entries, for example, pages 1 and 2 are CategoryFragment.
        return position == 0 ? new CategoryFragment2((List) products.get(0)) : new CategoryFragment((List) products.get(position));
    }

    public CategoryPagerAdapter(androidx.fragment.app.FragmentManager fm, Map<String, ? extends List<Grosir>> categories) {
        super(fm);
        if (categories == null) {
            w0.x.c.i.f("categories");
            throw null;
        }
        // The map is kept by reference, so later changes to it change the pages.
        this.categories = (Map<String, List<Grosir>>) (Map) categories;
    }
}
