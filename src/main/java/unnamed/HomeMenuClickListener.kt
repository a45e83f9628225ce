/*
 * Dispatches profile-menu clicks from a ProfileMainFragment by selector: 0 asks the user to
 * confirm logout, 1 through 7 forward a menu id to the hosting HomeActivity's handleMenuItem, and
 * 8 opens either the deactivation or the activation sheet depending on the current DalleVo status.
 * Every case requires target to be a ProfileMainFragment, and 0 through 7 also require its
 * activity to be a HomeActivity, or the cast throws.
 */
package unnamed

import android.view.View
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.home.HomeActivity
import app.launcher.ExitClickListener
import app.dallevo.profile.DalleVoCallback
import app.dallevo.profile.ProfileMainFragment
import app.dallevo.activate.ActivateDalleVoSheet
import app.dallevo.unactivate.UnactivateDalleVoSheet
import app.model.ActivationStatus
import app.navigation.Result

class HomeMenuClickListener(private val selector: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // The trailing null, null, 6 let the remaining menu arguments take their defaults
        when(selector) {
            0 -> {
                // The activity is cast to HomeActivity but held as BaseActivity, which is where
                // showDialog is called; ExitClickListener receives the same activity.
                val activity: BaseActivity = (target as ProfileMainFragment).activity as HomeActivity
                activity.showDialog("Perhatian!", "Anda Akan Logout?", ExitClickListener(activity), false, false)
            }
            1 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_tnc)
            2 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_kebijakan)
            3 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_ganti_photo)
            4 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_ganti_password)
            5 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_ganti_email)
            6 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_ganti_alamat)
            7 -> ((target as ProfileMainFragment).activity as HomeActivity).handleMenuItem(R.id.opt_about)
            8 -> with(target as ProfileMainFragment) {
                val status = viewModel.dalleVoStatus.value
                // Only a Success whose value is ACTIVE counts as active; a null value, any
                // non-Success result, or any other status opens the activation sheet instead.
                if (status is Result.Success && status.value == ActivationStatus.ACTIVE) {
                    with(UnactivateDalleVoSheet()) {
                        // Non-cancelable, so back presses and outside touches do not close the
                        // sheet.
                        setCancelable(false)
                        // Only the deactivation sheet gets a DalleVoCallback bound to this
                        // fragment; the activation sheet is shown without a listener.
                        listener = DalleVoCallback(target)
                        // Both sheets use the parent fragment manager, each under its own fixed
                        // tag.
                        show(target.parentFragmentManager, "DEACTIVATE_DAILY_OTP")
                    }
                } else {
                    with(ActivateDalleVoSheet()) {
                        setCancelable(false)
                        show(target.parentFragmentManager, "ACTIVATE_DAILY_OTP")
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
