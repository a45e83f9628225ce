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
public final class TabPageSyncListener implements TabLayout.c {
    /**
     * Only b moves the pager; a and c do nothing, so those two callbacks never change the current
     * page.
     */
    public final ProductFragment host;

    public TabPageSyncListener(ProductFragment host) {
        this.host = host;
    }

    @Override
    public void a(TabLayout.f tab) {
        /* do nothing */
    }

    @Override
    public void b(TabLayout.f tab) {
        // The pager is looked up through the host on every call instead of being held by this
        // listener.
        ViewPager viewPager = (ViewPager) host.findCachedView(R.id.viewPager);

        viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void c(TabLayout.f tab) {
        /* do nothing */
    }
}
