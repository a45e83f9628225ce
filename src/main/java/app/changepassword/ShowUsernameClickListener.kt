/*
 * Handles the two clicks on the username screen: code 0 closes the hosting activity, and code 1
 * makes sure the SMS permissions listed in SmsBroadCastRecieverNew are granted before moving to
 * the password step. Any other code throws NullPointerException when clicked.
 */
package app.changepassword

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dortedex.axisgrosir.menu.ganti_password.GantiPasswordActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew

class ShowUsernameClickListener(private val type : Int, private val fragment : ShowUsernameFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                (fragment.activity as GantiPasswordActivity).finish()
            }
            1 -> {
                val activity = fragment.activity as GantiPasswordActivity
                val permissions = SmsBroadCastRecieverNew.SMS_PERMISSIONS
                var allSet = true
                // Runtime checks apply only from API 23; on older versions allSet stays true and
                // the flow proceeds directly. The loop stops at the first missing permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            allSet = false
                            break
                        }
                    }
                }
                if(!allSet){
                    // Requests the whole list, not only the missing ones; the result goes to the
                    // activity's onRequestPermissionsResult with code 115, and
                    // showPasswordFragment is not called from here in that case.
                    ActivityCompat.requestPermissions(activity, permissions, 115)
                }else{
                    activity.showPasswordFragment()
                }

            }
            else -> throw NullPointerException()
        }
    }

}
