package address.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_alamat.GantiAlamatActivity

/**
 * The address form of GantiAlamatActivity: the typed address goes into the activity's newAddress
 * and the result page is shown again.
 */
class AddressChangeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ganti_alamat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as GantiAlamatActivity
        val address = view.findViewById<EditText>(R.id.vAlamat)
        address.setText(activity.newAddress)
        view.findViewById<Button>(R.id.btn_lanjut).setOnClickListener {
            if (address.text.isNotBlank()) {
                activity.newAddress = address.text.toString()
                activity.supportFragmentManager.popBackStack()
            } else {
                address.error = "Alamat harus diisi"
            }
        }
    }
}
