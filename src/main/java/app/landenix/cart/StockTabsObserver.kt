/*
 * Mirrors ProductTabsObserver for BuyStockProductFragment. Every new value is cast to a map of
 * group name to products and given to a fresh CategoryPagerAdapter on the fragment's pager. The
 * TabLayout is then bound to the pager with a TabSelectedListener, and each tab view gets fixed
 * margins.
 */
package app.landenix.cart

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dortedex.axisgrosir.R
import app.model.Grosir
import com.google.android.material.tabs.TabLayout

class StockTabsObserver<T>(private val fragment: BuyStockProductFragment) : Observer<T> {

    override fun onChanged(it: T) {
        @Suppress("UNCHECKED_CAST")
        val products = it as Map<String, List<Grosir>>?

        val view = fragment.requireView()
        // requireView throws without a fragment view, and a null value fails at the !! with
        // NullPointerException.
        view.findViewById<ViewPager>(R.id.viewPager).adapter =
            CategoryPagerAdapter(fragment.childFragmentManager, products!!)
        // The tab count is taken before setupWithViewPager recreates the tabs, e.g. 0 tabs gives a
        // limit of 15.
        view.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit =
            view.findViewById<TabLayout>(R.id.tabLayout).tabCount + 15
        view.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(view.findViewById(R.id.viewPager))
        view.findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(TabSelectedListener(fragment))

        for (i in 0 until view.findViewById<TabLayout>(R.id.tabLayout).tabCount) {
            view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)
        }
        for (i in 0 until view.findViewById<TabLayout>(R.id.tabLayout).tabCount) {
            // Tab views are the children of the TabLayout's first child, in tab order; margins are
            // in pixels, and requestLayout applies them.
            val vgTab = (view.findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(i)
            val lp = vgTab.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, 10, 30, 10)
            vgTab.requestLayout()
        }
    }
}
