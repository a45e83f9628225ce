/*
 * Rebuilds ProductFragment's tab pager on each emission. The value is cast to a map of group name
 * to products, wrapped in a new CategoryPagerAdapter, linked to the TabLayout and given a
 * TabPageSyncListener, and then every tab gets fixed margins.
 */
package app.landenix.cart

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dortedex.axisgrosir.R
import app.model.Grosir
import com.google.android.material.tabs.TabLayout

class ProductTabsObserver<T>(private val fragment: ProductFragment) : Observer<T> {

    override fun onChanged(it: T) {
        @Suppress("UNCHECKED_CAST")
        val products = it as Map<String, List<Grosir>>?

        val view = fragment.requireView()
        // requireView throws if the fragment has no view, and the !! throws on a null value.
        view.findViewById<ViewPager>(R.id.viewPager).adapter =
            CategoryPagerAdapter(fragment.childFragmentManager, products!!)
        // tabCount is read before setupWithViewPager rebuilds the tabs, so the limit is the
        // earlier count plus 15; with no tabs yet it is 15.
        view.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit =
            view.findViewById<TabLayout>(R.id.tabLayout).tabCount + 15
        view.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(view.findViewById(R.id.viewPager))
        view.findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(TabPageSyncListener(fragment))

        for (i in 0 until view.findViewById<TabLayout>(R.id.tabLayout).tabCount) {
            view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)
        }
        for (i in 0 until view.findViewById<TabLayout>(R.id.tabLayout).tabCount) {
            // The TabLayout's first child holds the tab views in order; each gets margins of 0
            // left, 10 top, 30 right and 10 bottom, in pixels.
            val vgTab = (view.findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(i)
            val lp = vgTab.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, 10, 30, 10)
            vgTab.requestLayout()
        }
    }
}
