/*
 * Takes the account's user name for the forgot-password flow. A tap on the button checks the
 * field, stores the trimmed name in ForgotPasswordActivity's formData and asks for a
 * client-credentials token. The callback chain of AccessTokenCallback wrapping
 * ForgotPasswordCallback continues the flow from there.
 */
package app.forgotpassword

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
import app.net.service.CommonUtils
import app.network.callback.AccessTokenCallback
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity

/**
 * First step of the forgot-password flow: the user name (or phone number) of the account. It is
 * kept in the activity's form, a client-credentials token is fetched, and ForgotPasswordCallback
 * moves on to the OTP step.
 */
class ForgotPasswordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.vTitle).text = "LUPA PASSWORD"
        // Back closes the whole activity instead of popping a fragment.
        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener { activity?.finish() }
        val userName = view.findViewById<EditText>(R.id.vUserNama)
        val next = view.findViewById<Button>(R.id.btn_lanjut)
        next.setOnClickListener {
            // A blank or all-space name is refused with an error on the field, and no request is
            // made.
            if (userName.text.isBlank()) {
                userName.error = "Harus diisi"
            } else {
                // The button is disabled before the request, so further taps while it runs send
                // nothing more.
                next.isEnabled = false
                (activity as ForgotPasswordActivity).formData.username = userName.text.toString().trim()
                CommonUtils.getApiService().oauthToken("YOUR_CLIENT_ID", "client_credentials", "YOUR_CLIENT_SECRET")
                    .enqueue(AccessTokenCallback(ForgotPasswordCallback(this)))
            }
        }
    }
}
