/*
 * Turns a numeric code into a click action for the help screen. Code 0 closes the screen. Codes 1
 * to 3 each start another activity through ActivityNavigator and then apply the same enter/exit
 * animation pair.
 */
package com.dortedex.axisgrosir.menu.bantuan

import android.view.View
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.educate.EducateAwalActivity
import com.dortedex.axisgrosir.menu.hubungi_agent.HubungiAgenAwalActivity
import com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranAwalActivity
import app.navigation.ActivityNavigator

class NavClickListener(private val action: Int, private val activity: BantuanActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The code is fixed at construction. Any value outside 0 to 3 throws NullPointerException
        // when the view is clicked, not when the listener is created.
        when (action) {
            0 -> activity.finish()
            1 -> {
                ActivityNavigator.navigate(activity, KritikSaranAwalActivity::class.java, 0, false)
                // The transition must be overridden right after starting the activity for these
                // animations to replace the default ones.
                activity.overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }
            2 -> {
                ActivityNavigator.navigate(activity, EducateAwalActivity::class.java, 0, false)
                activity.overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }
            3 -> {
                ActivityNavigator.navigate(activity, HubungiAgenAwalActivity::class.java, 0, false)
                activity.overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }
            else -> throw NullPointerException()
        }
    }
}
