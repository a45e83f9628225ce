/*
 * Shows the user's current email for editing and hands both buttons to ChangeEmailClickListener.
 * When the view is created, it fills vEmail at once from the activity's form. If the activity has
 * a profile, it also asks UserRequest for fresh user data. onUserData then replaces the activity's
 * form and the field text, or shows a dialog whose button finishes the activity through
 * DialogDismissListener. The form held on the activity is shared state: the same-email check and
 * EmailChangedFragment both read it.
 */
package app.email.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.model.UsersData
import app.network.callback.UserRequest
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import com.dortedex.axisgrosir.menu.ganti_email.GantiEmailActivity

class ChangeEmailFragment : Fragment(), UserRequest.Callback {
    /**
     * This screen only uses onUserData, so onLogin2 and onUserDetail do nothing.
     */
    override fun onLogin2(success: Boolean, login: ObjectLogin?, message: String) {}

    override fun onUserData(success: Boolean, usersData: UsersData?, message: String?) {
        if (success) {
            if (usersData != null) {
                // If the activity is gone when the response arrives, the data is dropped and the
                // form is not replaced.
                var activity: GantiEmailActivity = getActivity() as GantiEmailActivity? ?: return
                // The form is stored before the view check, so the activity still gets fresh data
                // even when the field can no longer be updated.
                activity.form = usersData
                val v: View? = view
                // Nothing is filled if the response arrives after the view is destroyed.
                var vEmail: EditText = v?.findViewById(R.id.vEmail) ?: return
                vEmail.setText(usersData.email)
            } else {
                var activity: GantiEmailActivity = getActivity() as GantiEmailActivity? ?: return
                // Both dialogs finish the activity, because DialogDismissListener treats actions 0
                // and 1 the same.
                activity.showDialog("Pesan", "Data pelanggan tidak ditemukan", DialogDismissListener(0, this), false, true)
            }
        } else {
            var activity: GantiEmailActivity = getActivity() as GantiEmailActivity? ?: return
            activity.showDialog("Pesan", "Gagal mendapatkan data pelanggan", DialogDismissListener(1, this), false, true)
        }

    }

    override fun onUserDetail(success: Boolean, messaage: String?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_ganti_email, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById(R.id.toolbar) as Toolbar

        // Set title
        val ttl = toolbar.findViewById(R.id.vTitle) as TextView
        ttl.text = "GANTI EMAIL"

        val physicalBackButton = toolbar.findViewById(R.id.btn_back) as ImageView
        physicalBackButton.setOnClickListener(ChangeEmailClickListener(0, this))

        val activity = getActivity() as GantiEmailActivity?
        val prof = activity!!.getProfile()
        // Without a profile, no request is sent and the field keeps whatever the form already
        // holds.
        if (prof != null) UserRequest.getUserData(prof, this)

        var vEmail: EditText = view.findViewById(R.id.vEmail)
        // This prefill shows the activity's current form until onUserData overwrites it with the
        // loaded value.
        vEmail.setText(activity.form.email)

        view.findViewById<Button>(R.id.btn_lanjut)
            .setOnClickListener(ChangeEmailClickListener(1, this));
    }
}
