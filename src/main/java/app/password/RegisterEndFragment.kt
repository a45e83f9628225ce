/*
 * Shows the last registration step and sends the registration request. When the view is created it
 * shows the username, hides the keyboard and builds a Profile from the host activity's form. It
 * logs a password-masked copy of the request to analytics and, only on first creation, enqueues
 * the real encrypted request with a RegisterCallback that holds this fragment. onRegisterResult
 * then switches the screen to success or error and gives the back button a
 * RegisterEndClickListener, whose kind picks how to leave. The host must be a RegisterActivity, or
 * the casts throw.
 */
package app.password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.api.response.modules.register.ResponseDistrict
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince
import com.dortedex.axisgrosir.api.response.modules.register.ResponseSubDistrict
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.register.RegisterActivity
import com.dortedex.axisgrosir.model.Profile
import app.net.service.CommonUtils as RequestService
import app.navigation.BundleFactory
import app.network.callback.RegionLoaderKt.RegionCallback
import app.network.callback.RegisterCallback
import com.orhanobut.logger.Logger as i

class RegisterEndFragment : Fragment(), RegionCallback {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_end, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The username comes from the form shared through the host activity, so it is visible
        // before the request finishes.
        view.findViewById<TextView>(R.id.vUsername).text = (activity as RegisterActivity).form.username

        // This local shadows the view parameter; it is whatever view in the activity holds focus,
        // and the keyboard is only hidden if one exists.
        val view = activity?.currentFocus
        if (view != null) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        val userProfile = (activity as RegisterActivity).form

        // Only msisdn, username, password (passed twice) and verificationCode come from the form;
        // every other field gets an empty string, zero, -1L or null.
        val profile = Profile(
            0,
            "",
            userProfile.msisdn,
            userProfile.username,
            "",
            "",
            userProfile.password,
            userProfile.password,
            0L,
            "",
            "",
            0L,
            0L,
            "",
            0L,
            userProfile.verificationCode,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0L,
            "",
            "",
            "",
            -1L,
            null,
            null
        )

        val firebaseAnalytics = BaseApp.fanalityc
        // This copy of the request is only used for the analytics bundle, with the password
        // masked. The request actually sent below is built again from the full inputs.
        val requestJson = RequestAxis.buildRequestBody(
            "regis-ro-mobile",
            RequestAxis.createTempUser(userProfile.copy(password = "***")),
            profile
        )
        // Any exception from building or logging the analytics bundle is swallowed, so analytics
        // can never stop the registration call below.
        try {
            val bundle = BundleFactory.createRequestBundle("Register User", requestJson, "axiswg/userregis/oauth/registration")
            i.d("REQ_Register User", bundle)
            firebaseAnalytics.logEvent("REQ_Register User", bundle)
        } catch (e: Exception) {
        }

        // A recreated fragment has a non-null savedInstanceState and skips this block, so a
        // rotation does not register the same user twice.
        if (savedInstanceState == null) {
        // Unlike the analytics copy, this body uses the unmasked form and is encrypted before it
        // is sent.
        RequestService.getApiService(
        ).registerUser(RequestAxis.Companion.RAW.createEncryptedBody(RequestAxis.buildRequestBody(
            "regis-ro-mobile",
            RequestAxis.createTempUser(userProfile),
            profile)
        )
        ).enqueue(
            RegisterCallback(this)
        )
        }
    }

    /**
     * The region callbacks do nothing here, because this screen loads no region data.
     */
    override fun onProvinces(
        success: Boolean,
        province: ResponseProvince?,
        message: String?
    ) {
    }

    override fun onDistricts(
        success: Boolean,
        district: ResponseDistrict?,
        message: String?
    ) {
    }

    override fun onSubDistricts(
        success: Boolean,
        district: ResponseSubDistrict?,
        message: String?
    ) {
    }



    override fun onRegisterResult(success: Boolean, message: String, code: String) {
        // The response can arrive after the view has been destroyed; returning early keeps the
        // requireView calls below from throwing.
        if (view == null) return

        if (success) {

            val firebaseAnalytics = BaseApp.fanalityc
            try {
            i.d("register_password_setup_success", null)
            firebaseAnalytics.logEvent("register_password_setup_success", null)
             } catch (e: Exception) {

              }


            // On success the button uses kind 0, which finishes the whole registration activity.
            requireView().findViewById<ImageView>(R.id.imgSelamat).setImageResource(R.drawable.graphic_success)
            requireView().findViewById<TextView>(R.id.vSelamat).text = "Selamat! Akun Anda Berhasil Dibuat"
            requireView().findViewById<TextView>(R.id.vSaranMasuk).text = "Masuk ke akun dengan username atau nomor HP terdaftar dan password yang dibuat"
            requireView().findViewById<Button>(R.id.btn_kembali).setOnClickListener(
                RegisterEndClickListener(0, this)
            )

        } else {

           requireView().findViewById<ImageView>(R.id.imgSelamat).setImageResource(R.drawable.graphic_error)
            // The code is trimmed first, so " 99 " still maps to the phone-number message; codes
            // other than 99 and 80 show the server message as it is.
            requireView().findViewById<TextView>(R.id.vSelamat).text = when (code.trim()) {
                "99" -> {
                     "Phone Number already exist"
                }
                "80" -> {
                     "Password not strong"
                }
                else -> {
                    message
                }
            }
            requireView().findViewById<TextView>(R.id.vSaranMasuk).text = "Silahkan lakukan register ulang"

          // Code 97 goes back one screen; any other error returns to the registration form
          if(code.trim() == "97"){
              requireView().findViewById<Button>(R.id.btn_kembali).setOnClickListener(
                  RegisterEndClickListener(1, this)
              )
          }else {
              requireView().findViewById<Button>(R.id.btn_kembali).setOnClickListener(
                  RegisterEndClickListener(2, this)
              )
          }
        }

        // Focus moves to the button whatever the outcome, so it is the obvious next action.
        requireView().findViewById<Button>(R.id.btn_kembali).requestFocus()
    }

    /**
     * kind 0 finishes the activity, 1 pops one back-stack entry, and 2 pops back to the entry
     * named after RegisterFormFragment. Any other value does nothing.
     */
    class RegisterEndClickListener(private val kind: Int, private val fragment: RegisterEndFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(kind) {
                0 -> {
                    (fragment.activity as RegisterActivity).finish()
                }

                1-> {
                    i.log(3, "tag", "resposnse 97 =======", null)
                    fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
                }

                2-> {
                    // Flag 0 leaves the named entry on the stack, so the registration form is
                    // shown again instead of being removed.
                    fragment.requireActivity().supportFragmentManager.popBackStackImmediate(
                        RegisterFormFragment::class.simpleName,
                        0
                    )
                }

            }

        }

    }
}
