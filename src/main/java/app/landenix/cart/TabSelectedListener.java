package app.landenix.cart;

import androidx.viewpager.widget.ViewPager;

import com.dortedex.axisgrosir.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Moves the fragment's ViewPager to the selected tab's position. Reselect and unselect events do
 * nothing.
 */
public final class TabSelectedListener implements TabLayout.c {
    public TabSelectedListener(BuyStockProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(TabLayout.f tab) {
        ViewPager pager = (ViewPager) this.fragment._$_findCachedViewById(R.id.viewPager);
        // A missing pager or a null tab ends with an exception rather than being skipped.
        if (pager == null) {
            w0.x.c.i.e();
            throw null;
        }

        if (tab == null) {
            w0.x.c.i.e();
            throw null;
        }

        pager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.f tab) {
    }

    @Override
    public void c(TabLayout.f tab) {
    }

    public final BuyStockProductFragment fragment;
}
