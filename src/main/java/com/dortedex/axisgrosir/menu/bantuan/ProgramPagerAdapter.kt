package com.dortedex.axisgrosir.menu.bantuan

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.help.FaqFragment

/**
 * Pages of the help screen (BantuanActivity before log-in, HelpFragment after): one page per tab
 * of tab_bantuan, each showing the frequently asked questions.
 */
class ProgramPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val pageCount: Int
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment = FaqFragment()
}
