/*
 * Reacts to a result for RegisterFormFragment. On success it starts loading districts, provinces
 * and sub-districts for it. On failure it shows a "Pesan" dialog with the message, and OK finishes
 * the registration activity.
 */
package app.password

import androidx.appcompat.app.AlertDialog
import app.network.callback.ResultCallback
import app.network.callback.RegionLoaderKt.loadDistricts
import app.network.callback.RegionLoaderKt.loadProvinces
import app.network.callback.RegionLoaderKt.loadSubDistricts
import com.dortedex.axisgrosir.menu.register.RegisterActivity

class RegisterResultCallback(private val fragment: RegisterFormFragment) : ResultCallback {
    override fun onResult(success: Boolean, message: String?) {
        if (success) {
            loadDistricts(fragment)
            loadProvinces(fragment)
            loadSubDistricts(fragment)
        } else {
            // No dialog is shown once the fragment is detached, because it has no activity to show
            // one in.
            fragment.activity?.let {
                val dialog = AlertDialog.Builder(fragment.activity as RegisterActivity)
                    .setTitle("Pesan")
                    .setMessage(message)
                    .setPositiveButton("OK", DialogDismissListener(fragment))
                    .create()
                dialog.show()
            }
        }
    }
}
