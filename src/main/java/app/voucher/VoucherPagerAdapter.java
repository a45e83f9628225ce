/*
 * Supplies voucher tab pages from the fragments list, which the owner fills, and picks each page
 * title from its position and the product type.
 */
package app.voucher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class VoucherPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Set by the owner; it changes only the titles, not which fragments are shown.
     */
    public int productType;
    public final List<VouchersFragment> fragments = new ArrayList<VouchersFragment>();

    public VoucherPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With product type 0 there are five distinct titles and position 3 has its own name. With
        // any other type, positions 3 and above all share the fallback title.
        if (productType == 0) {
            if (position == 0) {
                return "Bronet";
            } else if (position == 1) {
                return "Owsem";
            } else if (position == 2) {
                return "New Owsem";
            } else {
                if (position != 3) {
                    return "Lainnya";
                } else {
                    return "PlayGo";
                }
            }
        } else {
            if (position == 0) {
                return "Bronet";
            } else if (position == 1) {
                return "Owsem";
            } else if (position == 2) {
                return "New Owsem";
            } else {
                return "Lainnya";
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below fragments.size(), the count that getCount() reports.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
