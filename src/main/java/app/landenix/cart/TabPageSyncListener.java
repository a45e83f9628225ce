/*
 * Moves the host fragment's ViewPager to the index of each newly selected tab; reselecting or
 * unselecting a tab does nothing.
 */
package app.landenix.cart;

import androidx.viewpager.widget.ViewPager;

import com.dortedex.axisgrosir.R;
import com.google.android.material.tabs.TabLayout;

// ===========================
// Tab Page Sync Listener
// ===========================

/**
 * Synchronized page state between tab and view pager
 *
 */
public final class TabPageSyncListener implements TabLayout.OnTabSelectedListener {
    public final ProductFragment host;

    public TabPageSyncListener(ProductFragment host) {
        this.host = host;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        /* do nothing */
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // requireView throws IllegalStateException when the host's view is not created, so tab
        // selection must only happen while that view exists.
        ViewPager viewPager = (ViewPager) host.requireView().findViewById(R.id.viewPager);

        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        /* do nothing */
    }
}
