/*
 * Handles the result of the request started from ForgotPasswordFragment. On success it stores the
 * typed user name in the host activity's formData. It then shows the intro fragment if every SMS
 * permission is held, or asks for the missing ones. On failure it shows the message through the
 * activity and enables the next button again. Nothing runs if the fragment is no longer attached
 * to an activity.
 */
package app.forgotpassword

import android.content.pm.PackageManager
import android.os.Build
import android.widget.Button
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew
import app.network.callback.ResultCallback

class ForgotPasswordCallback(private val fragment: ForgotPasswordFragment) : ResultCallback {
    override fun onResult(success: Boolean, message: String?) {
        if (fragment.activity != null) {
            if (success) {
                val formData = (fragment.activity as ForgotPasswordActivity).formData
                val userName = fragment.view!!.findViewById<EditText>(R.id.vUserNama)
                // A null text is stored as an empty name.
                formData.name = if (userName.text != null) userName.text.toString() else ""

                val activity = fragment.activity as ForgotPasswordActivity
                var allPermissionsGranted = true
                // Below API 23 permissions are granted at install time, so the check is skipped
                // and the flag stays true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (permission in SmsBroadCastRecieverNew.SMS_PERMISSIONS) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            allPermissionsGranted = false
                            break
                        }
                    }
                }
                when (allPermissionsGranted) {
                    true -> activity.showIntroFragment()

                    // The answer to this request reaches the activity's onRequestPermissionsResult
                    // with request code 113.
                    false -> ActivityCompat.requestPermissions(activity, SmsBroadCastRecieverNew.SMS_PERMISSIONS, 113)
                }
            } else {
                (fragment.activity as ForgotPasswordActivity).showError(message)
                // Enabled again so the user can retry. The view!! throws if the view is gone while
                // the activity is still attached.
                fragment.view!!.findViewById<Button>(R.id.btn_lanjut).isEnabled = true
            }
        }
    }
}
