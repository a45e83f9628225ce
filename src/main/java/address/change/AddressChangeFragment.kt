/*
 * Edits the dealer's address, with all state kept in GantiAlamatActivity. The fetched UsersData
 * lands in usersData through onUserData. The button writes the typed text into that data and sends
 * the update. onUserDetail then stores the outcome in isFirstOpen and pops back to the previous
 * page.
 */
package address.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.model.UsersData
import app.network.callback.UserRequest
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import com.dortedex.axisgrosir.menu.ganti_alamat.GantiAlamatActivity

/**
 * The address form of GantiAlamatActivity: the dealer's user data is fetched into the activity's
 * usersData, the typed address is sent with it (UserRequest.updateUserData), and the result page is
 * shown again with the address in newAddress and the outcome in isFirstOpen.
 */
class AddressChangeFragment : Fragment(), UserRequest.Callback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ganti_alamat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as GantiAlamatActivity
        val address = view.findViewById<EditText>(R.id.vAlamat)
        address.setText(activity.newAddress)
        // Without a profile no fetch is made, so usersData stays null and the button can only flag
        // the field.
        activity.getProfile()?.let { UserRequest.getUserData(it, this) }
        view.findViewById<Button>(R.id.btn_lanjut).setOnClickListener {
            val usersData = activity.usersData
            // The update needs both a non-blank address and fetched user data; if either is
            // missing, the field shows an error instead.
            if (address.text.isNotBlank() && usersData != null) {
                activity.newAddress = address.text.toString()
                usersData.address = activity.newAddress
                UserRequest.updateUserData(activity.getProfile(), usersData, this)
            } else {
                address.error = "Alamat harus diisi"
            }
        }
    }

    override fun onUserData(success: Boolean, usersData: UsersData?, message: String?) {
        val activity = activity as? GantiAlamatActivity ?: return
        if (success && usersData != null) {
            activity.usersData = usersData
            // An address already typed, or kept from an earlier visit in newAddress, is not
            // overwritten by the stored one.
            if (activity.newAddress.isEmpty()) view?.findViewById<EditText>(R.id.vAlamat)?.setText(usersData.address)
        }
    }

    override fun onUserDetail(success: Boolean, message: String?) {
        val activity = activity as? GantiAlamatActivity ?: return
        activity.isFirstOpen = success
        // This runs on success and failure alike; isFirstOpen tells the previous page which of the
        // two happened.
        activity.supportFragmentManager.popBackStack()
    }

    override fun onLogin2(success: Boolean, login: ObjectLogin?, message: String) {}
}
