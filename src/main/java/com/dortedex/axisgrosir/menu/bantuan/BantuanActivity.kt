/*
 * Shows the help screen: a toolbar with a back button, a tabbed ViewPager of help pages, and three
 * buttons that open other screens. Every click is routed through a NavClickListener built with a
 * numeric code and this activity. The pager and the tabs are wired in both directions, so swiping
 * moves the tab indicator and tapping a tab moves the pager.
 */
package com.dortedex.axisgrosir.menu.bantuan

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.dortedex.axisgrosir.R
import com.google.android.material.tabs.TabLayout

class BantuanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_bantuan)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.vTitle).text = "BANTUAN"
        // Code 0 makes the back button finish this activity.
        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener(NavClickListener(0, this))

        val w = window
        // Lets the layout extend under the status bar while keeping stable insets.
        w.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        val attr = w.attributes
        // Clearing only the translucent-status bit leaves the other window flags intact, so the
        // transparent status bar colour set next can show.
        attr.flags = attr.flags and (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).inv()
        w.attributes = attr
        w.statusBarColor = Color.TRANSPARENT

        val vPagerBantuan = findViewById<ViewPager>(R.id.vp_bantuan)
        val tabBantuan = findViewById<TabLayout>(R.id.tab_bantuan)
        // The page count is taken from the tabs declared in the layout, so adding a tab there adds
        // a page.
        vPagerBantuan.adapter = ProgramPagerAdapter(this, supportFragmentManager, tabBantuan.tabCount)
        vPagerBantuan.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabBantuan))
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager on the tab the user tapped, the reverse of the page-change
                // listener above.
                vPagerBantuan.currentItem = tab.position
            }
        }
        // register the tab listener only once (addOnTabSelectedListener skips a listener it holds)
        tabBantuan.addOnTabSelectedListener(tabListener)


        val llEmail = findViewById<LinearLayout>(R.id.btn_email)
        // Codes 1, 2 and 3 open the feedback, education and contact-agent screens.
        llEmail.setOnClickListener(NavClickListener(1, this))

        val llEducated = findViewById<LinearLayout>(R.id.v_educated)
        llEducated.setOnClickListener(NavClickListener(2, this))

        val llHubAgen = findViewById<LinearLayout>(R.id.btn_hubagen)
        llHubAgen.setOnClickListener(NavClickListener(3, this))
    }
}
