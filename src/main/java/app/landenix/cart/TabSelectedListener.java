/*
 * Keeps the ViewPager in step with the TabLayout: selecting a tab moves the pager found in the
 * fragment's view to that tab's position. Reselecting or unselecting a tab does nothing.
 */
package app.landenix.cart;

import androidx.viewpager.widget.ViewPager;

import com.dortedex.axisgrosir.R;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public TabSelectedListener(BuyStockProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // requireView throws when the fragment has no view, so selections must only arrive while
        // the fragment is shown.
        ViewPager pager = (ViewPager) this.fragment.requireView().findViewById(R.id.viewPager);
        if (pager == null) {
            w0.x.c.i.e();
            throw null;
        }

        if (tab == null) {
            w0.x.c.i.e();
            throw null;
        }

        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public final BuyStockProductFragment fragment;
}
