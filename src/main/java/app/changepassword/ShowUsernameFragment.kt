/*
 * Shows the username and MSISDN held in the activity's passwordForm, with a continue button that
 * runs the SMS permission check in ShowUsernameClickListener. The hosting activity must be
 * GantiPasswordActivity, since it is cast directly, and the form values are read once when the
 * view is created.
 */
package app.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_password.GantiPasswordActivity
import android.widget.Button
import androidx.appcompat.widget.Toolbar

class ShowUsernameFragment : Fragment() {
    /**
     * Each property looks its view up again via requireView, so reading it before the view exists
     * or after onDestroyView throws IllegalStateException.
     */
    val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    val vUserNama: TextView get() = requireView().findViewById(R.id.vUserNama)
    val vMSISDN: TextView get() = requireView().findViewById(R.id.vMSISDN)
    val btn_lanjut: Button get() = requireView().findViewById(R.id.btn_lanjut)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_show_username, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "GANTI PASSWORD"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener(ShowUsernameClickListener(0, this))
        // The form is read once here, so later changes to passwordForm do not show until the view
        // is recreated.
        vUserNama.text = (activity as GantiPasswordActivity).passwordForm.username
        vMSISDN.text = (activity as GantiPasswordActivity).passwordForm.msisdn
        // Code 1 checks SMS permissions before showing the password step, while the back arrow
        // uses code 0 to close the activity.
        btn_lanjut.setOnClickListener(ShowUsernameClickListener(1, this))
    }
}
