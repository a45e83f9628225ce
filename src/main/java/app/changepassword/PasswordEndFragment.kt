/*
 * Final step of the password change: on its first view creation it sends the phone, code and new
 * password from the host activity's form to PasswordApi.changePassword. It then shows the result
 * through onPasswordResetResult. Its button finishes the activity.
 */
package app.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.network.callback.PasswordApi
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_password.GantiPasswordActivity

class PasswordEndFragment : Fragment(), PasswordApi.ResultCallback {

    /**
     * Together with the savedInstanceState check, this limits the change request to one per
     * fragment instance, so recreating the view does not resend it.
     */
    private var requestSent = false

    override fun onPasswordResetResult(success: Boolean, message: String) {
        // The result can arrive after the view is destroyed; it is then dropped instead of
        // touching missing views.
        if (view == null) return
        if (success) {
            requireView().findViewById<TextView>(R.id.vSelamat).text =
                "Selamat pasword telah berhasil dirubah"
            requireView().findViewById<TextView>(R.id.vSaranMasuk).text =
                "Masuk kembali dengan password yang baru dibuat"
        } else {
            // On failure the graphic is swapped and the server message replaces the headline.
            requireView().findViewById<ImageView>(R.id.imgSelamat)
                .setImageResource(R.drawable.graphic_error)
            requireView().findViewById<TextView>(R.id.vSelamat).text = message
            requireView().findViewById<TextView>(R.id.vSaranMasuk).text =
                "Coba set password kembali nanti"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_password_end, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phone = (activity as GantiPasswordActivity).passwordForm.phone
        // The code was stored in the form by OtpFragment.submitOtp before this screen was shown.
        val otp = (activity as GantiPasswordActivity).passwordForm.otp
        val newPassword = (activity as GantiPasswordActivity).passwordForm.password
        if (savedInstanceState == null && !requestSent) {
            requestSent = true
            PasswordApi.changePassword(
                phone,
                otp,
                newPassword,
                this@PasswordEndFragment
            )
        }
        requireView().findViewById<Button>(R.id.btn_kembali).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                (activity as GantiPasswordActivity).finish()
            }

        })
    }
}
