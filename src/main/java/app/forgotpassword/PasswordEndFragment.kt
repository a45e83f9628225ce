/*
 * Last step of the forgot-password flow. Once its view exists, it sends the name, new password and
 * phone held in the host activity's formData to PasswordApi.resetPassword and registers itself as
 * the listener. onResult then fills the texts with success wording, or with the returned message,
 * an error image and retry advice. The back button finishes the host activity whatever the
 * outcome.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity
import app.network.callback.PasswordApi
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class PasswordEndFragment : Fragment(), PasswordApi.PasswordResetListener {
    val vSelamat: TextView get() = requireView().findViewById(R.id.vSelamat)
    val vSaranMasuk: TextView get() = requireView().findViewById(R.id.vSaranMasuk)
    val imgSelamat: ImageView get() = requireView().findViewById(R.id.imgSelamat)
    val btn_kembali: Button get() = requireView().findViewById(R.id.btn_kembali)
    /**
     * Returns early when the view is gone, because the getters above call requireView and would
     * throw if the reply arrives after the view is destroyed.
     */
    override fun onResult(success: Boolean, message: String?) {
        if (view == null) return
        if (success) {
            vSelamat.text = "Selamat pasword telah berhasil dirubah"
            vSaranMasuk.text = "Masuk kembali dengan password yang baru dibuat"
        } else {
            // A null message leaves this text view empty.
            vSelamat.text = message
            imgSelamat.setImageResource(R.drawable.graphic_error)
            vSaranMasuk.text = "Coba set password kembali nanti"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_password_end, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nama = (activity as ForgotPasswordActivity).formData.name
        val passwordBaru = (activity as ForgotPasswordActivity).formData.password
        val phone = (activity as ForgotPasswordActivity).formData.phone
        // Called from onViewCreated, so the request is sent each time this fragment's view is
        // created. Its result comes back through onResult above.
        PasswordApi.resetPassword(nama, passwordBaru, phone, this@PasswordEndFragment)
        btn_kembali.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                (activity as ForgotPasswordActivity).finish()
            }
        })
    }


}
