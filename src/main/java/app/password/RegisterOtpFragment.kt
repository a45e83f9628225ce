/*
 * Runs the OTP step of registration. On view creation it normalises the form's msisdn, requests a
 * code and links six single-digit fields so that filling one moves focus to the next, and filling
 * the sixth submits. The request result arrives in showError: success starts a 30-second countdown
 * on the resend button, and failure raises an alert and clears the digits. An SMS receiver,
 * registered in onResume and unregistered in onPause, can fill the digits by itself, and
 * updateResendButton uses backRequested and otpFilled to choose what happens when the countdown
 * ends.
 */
package app.password

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.navigation.BundleFactory
import app.net.service.CommonUtils
import app.network.callback.RequestOtpRegisterCallback
import app.network.callback.StatusCallback
import com.dortedex.axisgrosir.R
import app.format.card.OtpTextWatcher.Companion.onFilled as CheckSPListener
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.register.RegisterActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.logger.Logger as LogUtil

@SuppressLint("All")
class RegisterOtpFragment : Fragment(), StatusCallback, SmsBroadCastRecieverNew.SmsCallback {

    /**
     * Created lazily so that the same receiver instance is registered in onResume and unregistered
     * in onPause.
     */
    private val smsBroadcastReceiver: SmsBroadCastRecieverNew by lazy {
        SmsBroadCastRecieverNew()
    }
    /**
     * Copied from the form's msisdn, with "+62" replacing a leading "0" before any request; it is
     * also shown in the success message.
     */
    private var phoneNumber = ""
    /**
     * Set when an SMS fills the digits or the sixth field is filled; when the countdown ends, true
     * means submit instead of offering a resend.
     */
    private var otpFilled = false
    /**
     * Set when back is pressed while a countdown is running; the next countdown end then pops this
     * screen instead of submitting.
     */
    private var backRequested = false

    /**
     * Runs 30000 ms with 1000 ms ticks; l / 1000 truncates, so 12,400 ms left shows as 12.
     */
    private val resendTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(l: Long) {
            // The label is chosen by priority: a pending back request first, then digits not yet
            // filled, then filled digits.
            if (backRequested) {
                requireView().findViewById<Button>(R.id.vKirimUlangKode).text = "${(l / 1000)} Detik"
            } else if (!otpFilled) {
                requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                    "Kirim ulang dalam : ${(l / 1000)} Detik"
            } else {
                requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                    StringBuilder("OTP Valid (").append((l / 1000))
                        .append(") Detik").toString()
            }
            // Keeps the button disabled on every tick; resend is only possible again after
            // updateResendButton restores the idle label and enables it.
            requireView().findViewById<Button>(R.id.vKirimUlangKode).isEnabled = false
        }

        override fun onFinish() {
            updateResendButton()
        }
    }

    private fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /** OK of the "Nomor NOVA Salah" alert: back to the registration form to correct the number. */
    fun registerAccount() {
        popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onSmsReceived(s: String) {
        // Only messages starting with this prefix, compared case-insensitively, are parsed; every
        // other SMS is ignored.
        if (s.startsWith("<#>Masukkan kode verifikasi berikut untuk registrasi di Grosir AXIS", ignoreCase = true)) {
            val colonIndex = s.indexOf(':', ignoreCase = true)
            // the code is read from the seven characters after the colon
            val otp = if (colonIndex > 0) {
                // Takes the seven characters after the first colon and trims them, so ": 123456"
                // yields "123456"; a colon at index 0 counts as not found.
                s.substring(colonIndex + 1, colonIndex + 8).trim()
            } else {
                ""
            }
            if (otp != "") {
                // The first six characters fill the fields in order; each setText fires the text
                // watchers attached in onViewCreated.
                requireView().findViewById<EditText>(R.id.vOTP1).setText("" + otp[0])
                requireView().findViewById<EditText>(R.id.vOTP2).setText("" + otp[1])
                requireView().findViewById<EditText>(R.id.vOTP3).setText("" + otp[2])
                requireView().findViewById<EditText>(R.id.vOTP4).setText("" + otp[3])
                requireView().findViewById<EditText>(R.id.vOTP5).setText("" + otp[4])
                requireView().findViewById<EditText>(R.id.vOTP6).setText("" + otp[5])
                requireView().findViewById<TextView>(R.id.v_msg_error).text = ""
                // Makes the countdown's end submit the code instead of offering a resend.
                otpFilled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.vTitle).text = "OTP"
        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            // Back leaves at once only when the idle resend label is showing; otherwise it sets
            // backRequested, and the screen closes when the countdown finishes.
            if (view.findViewById<Button>(R.id.vKirimUlangKode).text.toString() ==
                "Kirim Ulang Kode"
            ) {
                popBackStack()
            } else {
                backRequested = true
            }
        }

        // The cast throws if the host activity is not a RegisterActivity; the same holds for every
        // later cast of activity.
        phoneNumber = (activity as RegisterActivity).form.msisdn
        if (phoneNumber.isNotEmpty()) {
            // For example "08123" becomes "+628123"; a number without a leading "0" is used
            // unchanged.
            if (phoneNumber.substring(0, 1) == "0") {
                phoneNumber = StringBuilder("+62").append(phoneNumber.substring(1)).toString()
            }
            otpFilled = false
            // The request is asynchronous; its outcome reaches showError later, after the
            // listeners below are in place.
            requestOtp()

            view.findViewById<EditText>(R.id.vOTP1).requestFocus()

            view.findViewById<Button>(R.id.vKirimUlangKode).setOnClickListener {
                // The button label doubles as state: only the idle label "Kirim Ulang Kode" sends
                // a new request.
                if (view.findViewById<Button>(R.id.vKirimUlangKode).text.toString() ==
                    "Kirim Ulang Kode"
                ) {
                    requestOtp()
                }
            }

            // Hides the soft keyboard when the last digit field loses focus.
            view.findViewById<EditText>(R.id.vOTP6).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    activity?.let { activity ->
                        activity.currentFocus?.let {
                            val imm = activity
                                .getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                    }
                }
            }

            // Each field's filled callback moves focus to the next field, from vOTP1 through
            // vOTP6.
            view.findViewById<EditText>(R.id.vOTP1).addTextChangedListener(
                CheckSPListener {
                    view.findViewById<EditText>(R.id.vOTP2).requestFocus()
                }
            )
            view.findViewById<EditText>(R.id.vOTP2).addTextChangedListener(
                CheckSPListener {
                    view.findViewById<EditText>(R.id.vOTP3).requestFocus()
                }
            )
            view.findViewById<EditText>(R.id.vOTP3).addTextChangedListener(
                CheckSPListener {
                    view.findViewById<EditText>(R.id.vOTP4).requestFocus()
                }
            )
            view.findViewById<EditText>(R.id.vOTP4).addTextChangedListener(
                CheckSPListener {
                    view.findViewById<EditText>(R.id.vOTP5).requestFocus()
                }
            )
            view.findViewById<EditText>(R.id.vOTP5).addTextChangedListener(
                CheckSPListener{
                    view.findViewById<EditText>(R.id.vOTP6).requestFocus()
                }
            )
            view.findViewById<EditText>(R.id.vOTP6).addTextChangedListener(
                CheckSPListener {
                    // Cancelling the timer stops onFinish from submitting a second time; the code
                    // is then submitted at once.
                    otpFilled = true
                    resendTimer.cancel()
                    submitOtp()
                }
            )

        } else {
            (activity as RegisterActivity).showMessage("msisdn kosong")
            // With no msisdn, a message is shown and the screen is popped without any request.
            popBackStack()
        }
    }

    /**
     * Runs when the countdown finishes and on every onResume.
     */
    private fun updateResendButton() {
        if (backRequested) {
            popBackStack()
        } else {
            if (otpFilled) {
                submitOtp()
            } else {
                // No code is available yet: the manual-entry hint is shown, and the button gets
                // the idle label that the click and back handlers compare against.
                requireView().findViewById<TextView>(R.id.vMsgOTP).text =
                    "Kode tidak bisa masuk, silahkan klik ulang atau masukan OTP manual"
                requireView().findViewById<Button>(R.id.vKirimUlangKode).text = "Kirim Ulang Kode"
                requireView().findViewById<Button>(R.id.vKirimUlangKode).isEnabled = true
            }
        }
    }

    private fun requestOtp() {
        val analytics: FirebaseAnalytics = BaseApp.fanalityc
        // This payload feeds only the analytics bundle; the request body builds the same payload
        // again and encrypts it.
        val payload = RequestAxis.getPayLoadRequestOtpRegister(phoneNumber).toString()
        try {
            // Any exception from building or logging the analytics bundle is swallowed, so the
            // request is still sent.
            val bundle = BundleFactory.createRequestBundle("OTP for Register", payload, "novawg/otp/sendotp")
            LogUtil.d("REQ_OTP for Register", bundle)
            analytics.logEvent("REQ_OTP for Register", bundle)
        } catch (e: Exception) {
            // analytics logging must not block the OTP request
        }
        // The call is enqueued asynchronously, and the callback receives this fragment as its
        // StatusCallback.
        CommonUtils.getApiService().sendOtp(
            "YOUR_API_KEY",
            RequestAxis.Companion.RAW.createEncryptedBody(
                RequestAxis.getPayLoadRequestOtpRegister(phoneNumber).toString()
            )
        ).enqueue(RequestOtpRegisterCallback(this))

    }

    private fun submitOtp() {
        val form = (activity as RegisterActivity).form
        // Joins the six digits only when every field is non-empty; for example 1,2,3,4,5,6 gives
        // "123456", and one blank field gives "".
        form.otp = listOf(R.id.vOTP1, R.id.vOTP2, R.id.vOTP3, R.id.vOTP4,
            R.id.vOTP5, R.id.vOTP6).map {
            requireView().findViewById<EditText>(it)
        }.let {otpEditTexts ->
            if (otpEditTexts.all { editText -> editText.text.isNotEmpty() }) {
                otpEditTexts.joinToString("") { it.text.toString() }
            } else {
                ""
            }
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The toolbar title is cleared before the fragment is replaced.
        toolbar.findViewById<TextView>(R.id.vTitle).text = ""
        replaceFragment((activity as RegisterActivity), SetPasswordFragment())
    }

    private fun replaceFragment(activity: RegisterActivity, fragment: Fragment) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_b, R.anim.exit_a,
            R.anim.enter_b, R.anim.exit_a
        )
        transaction.replace(
            R.id.FrameRegisterFragment,
            fragment
        )
        // The transaction goes on the back stack under the fragment's qualified class name, so
        // popping returns to this OTP screen.
        transaction.addToBackStack(fragment::class.qualifiedName)
        transaction.commit()
    }

    override fun showError(success: Boolean, message: String?) {
        LogUtil.log(Log.DEBUG, "FragmentRegisterOTP", "success : $success, message: $message", null)
        if (success) {
            requireView().findViewById<TextView>(R.id.vMsgOTP).text =
                StringBuilder("Kode telah dikirimkan ke ").append(phoneNumber).toString()
            // The countdown starts only after a successful request, so the resend button stays
            // locked for 30 seconds.
            resendTimer.start()
        } else {
            LogUtil.log(Log.DEBUG, "FragmentRegisterOTP", "message: $message", null)
            requireView().findViewById<TextView>(R.id.vMsgOTP).text = ""

            (activity as RegisterActivity).showAlert(
                "Nomor NOVA Salah",
                "Nomor yang anda masukkan tidak terdaftar sebagai nomor NOVA yang aktif. Silahkan periksa kembali atau aktifkan nomor anda terlebih dahulu",
                ConfirmClickListener(this),
                false,
                true
            )

            // The fields are cleared from last to first, and focus then returns to the first field
            // for manual entry.
            requireView().findViewById<EditText>(R.id.vOTP6).setText("")
            requireView().findViewById<EditText>(R.id.vOTP5).setText("")
            requireView().findViewById<EditText>(R.id.vOTP4).setText("")
            requireView().findViewById<EditText>(R.id.vOTP3).setText("")
            requireView().findViewById<EditText>(R.id.vOTP2).setText("")
            requireView().findViewById<EditText>(R.id.vOTP1).setText("")
            requireView().findViewById<EditText>(R.id.vOTP1).requestFocus()
        }
    }

    override fun onFailure() {}

    override fun onTimeout() {}

    override fun showStatus(success: Boolean, message: String?) {}

    override fun onResume() {
        super.onResume()
        // The callback is set before registering so that messages delivered after registration
        // reach onSmsReceived.
        smsBroadcastReceiver.callback = this
        context?.let { smsBroadcastReceiver.register(it) }
        // Before the first request succeeds, both flags are false, so this shows the hint and
        // enables resend until showError starts the countdown.
        updateResendButton()
    }

    override fun onPause() {
        context?.let {
            smsBroadcastReceiver.unregister(it)
        }
        // Cancelling stops further ticks and onFinish, so a paused fragment's view is not touched;
        // onResume re-evaluates the button.
        resendTimer.cancel()
        super.onPause()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    //Interface Buat OTP
    fun interface OtpCompleteListener {
        /**
         * A fun interface with a single method, so a lambda can stand for it.
         */
        fun complete()
    }
}
