/*
 * Builds the help screen inside HomeActivity. It hides the layout's toolbar and pages FAQ content
 * through a ViewPager that is kept in step with a TabLayout in both directions. The email,
 * agent-contact and education buttons are passed to the host's handleMenuItem. The page count
 * comes from the tabs declared in the layout, so tabs and pages must stay matched.
 */
package app.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.navigation.ActivityNavigator
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.bantuan.ProgramPagerAdapter as FaqPagerAdapter
import com.dortedex.axisgrosir.menu.educate.HomeEducateActivity
import com.dortedex.axisgrosir.menu.home.HomeActivity
import com.google.android.material.tabs.TabLayout

class HelpFragment : Fragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_bantuan, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        // The adapter reads the tab count at this moment, so three tabs in the layout give three
        // pages; tabs added later in code would get no pages.
        val adapter = FaqPagerAdapter(requireContext(), childFragmentManager,requireView().findViewById<TabLayout>(R.id.tab_bantuan).tabCount)
        requireView().findViewById<ViewPager>(R.id.vp_bantuan).adapter = adapter
        // Swipes on the pager move the selected tab, and the listener below covers the other
        // direction, where tapping a tab moves the pager.
        requireView().findViewById<ViewPager>(R.id.vp_bantuan).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.tab_bantuan)))
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_bantuan)
        val tabListener = object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                requireView().findViewById<ViewPager>(R.id.vp_bantuan).setCurrentItem(tab.position)
            }
        }
        // Register the tab listener only once (addOnTabSelectedListener skips a listener it holds)
        tabLayout.addOnTabSelectedListener(tabListener)



        requireView().findViewById<LinearLayout>(R.id.btn_email).setOnClickListener(View.OnClickListener {
            val home = activity as HomeActivity
            home.handleMenuItem(R.id.btn_email)

        })
        // This button passes R.id.btn_chatcs to handleMenuItem rather than its own id, so the host
        // treats it as that menu item.
        requireView().findViewById<LinearLayout>(R.id.btn_hubagen).setOnClickListener(View.OnClickListener {
            val home = activity as HomeActivity
            home.handleMenuItem(R.id.btn_chatcs)


        })
        requireView().findViewById<LinearLayout>(R.id.v_educated).setOnClickListener(View.OnClickListener {
            val home = activity as HomeActivity
            home.handleMenuItem(R.id.v_educated)
            // After handleMenuItem runs, the education screen is also opened directly, with 0 and
            // false as the extra arguments.
            ActivityNavigator.navigate(home, HomeEducateActivity::class.java, 0, false)

        })
    }
}
