/*
 * Shows the end result of an address change inside GantiAlamatActivity and keeps no state of its
 * own. The host's isFirstOpen flag picks a success or error image, its newAddress fills the
 * message text, and the back button finishes the host.
 */
package address.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_alamat.GantiAlamatActivity

class AddressResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ganti_alamat_end, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws ClassCastException if the fragment is hosted by any other activity, so
        // this screen works only inside GantiAlamatActivity.
        val gantiAlamatActivity = activity as GantiAlamatActivity

        if(gantiAlamatActivity.isFirstOpen){
            requireView().findViewById<ImageView>(R.id.imgResult).setImageResource(R.drawable.graphic_success)
        }else{
            requireView().findViewById<ImageView>(R.id.imgResult).setImageResource(R.drawable.graphic_error)
        }

        requireView().findViewById<TextView>(R.id.vMessage).text = gantiAlamatActivity.newAddress

        requireView().findViewById<Button>(R.id.btn_kembali).setOnClickListener {
            (activity as GantiAlamatActivity).finish()
        }
    }
}
