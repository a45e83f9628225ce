/*
 * Runs the OTP step of linking a phone number: it normalises the number, asks the server to send a
 * code, and collects a six-character code in six boxes that pass focus along as each one fills. A
 * successful send shows the target number and starts a 30-second countdown. When the countdown
 * ends, the fragment either submits a code that was already filled or re-enables the resend
 * button. Code read from an SMS fills the boxes and sets autoFilled. Completing the last box
 * submits straight away. Submitting stores the code on the host activity and replaces this
 * fragment with VallevoEndFragment.
 */
package app.vallevo

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.navigation.BundleFactory
import app.net.service.CommonUtils
import app.network.callback.RequestOtpVallevoCallback
import app.network.callback.StatusCallback
import com.dortedex.axisgrosir.R
import app.format.card.OtpTextWatcher
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.vallevo.RegisterVallevoActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew
import com.orhanobut.logger.Logger as i
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar

class VallevoOtpFragment : Fragment(), StatusCallback, SmsBroadCastRecieverNew.SmsCallback {
    /**
     * Each of these view properties looks up its widget again on every access through requireView,
     * so reading one before onViewCreated or after the view is destroyed throws instead of
     * returning null.
     */
    val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    val vOTP1: EditText get() = requireView().findViewById(R.id.vOTP1)
    val vOTP2: EditText get() = requireView().findViewById(R.id.vOTP2)
    val vOTP3: EditText get() = requireView().findViewById(R.id.vOTP3)
    val vOTP4: EditText get() = requireView().findViewById(R.id.vOTP4)
    val vOTP5: EditText get() = requireView().findViewById(R.id.vOTP5)
    val vOTP6: EditText get() = requireView().findViewById(R.id.vOTP6)
    val vKirimUlangKode: Button get() = requireView().findViewById(R.id.vKirimUlangKode)
    val vMsgOTP: TextView get() = requireView().findViewById(R.id.vMsgOTP)
    val v_msg_error: TextView get() = requireView().findViewById(R.id.v_msg_error)

    /**
     * Set when the code was filled from SMS or the sixth box completed; it switches the tick label
     * and makes the end of the countdown submit instead of offering a resend.
     */
    private var autoFilled = false

    /**
     * True from a successful send until the countdown ends or the code is completed; onResume
     * reads it to restart the countdown after a pause.
     */
    private var resendPending = false

    private var msisdn: String = ""

    private val smsBroadcastReceiver by lazy { SmsBroadCastRecieverNew() }

    /**
     * Counts down 30 seconds in 1-second ticks. Integer division floors the label, so 29,400 ms
     * remaining shows 29. The button stays disabled through every tick.
     */
    private val resendTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (!autoFilled) {
                vKirimUlangKode.text =
                    "Kirim ulang dalam : ${millisUntilFinished / 1000} Detik"
            } else {
                vKirimUlangKode.text =
                    "OTP Valid (${millisUntilFinished / 1000}) Detik"
            }
            vKirimUlangKode.isEnabled = false
        }

        override fun onFinish() {
            // Cleared before showResendState so that a later onResume does not restart a countdown
            // that has already run out.
            resendPending = false
            showResendState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = (toolbar as View).findViewById<TextView>(R.id.vTitle)
        title.text = "SAMBUNGKAN VALLEVO"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener { (activity as RegisterVallevoActivity).finish() }

        vOTP1.filters = arrayOf(InputFilter.AllCaps())
        vOTP2.filters = arrayOf(InputFilter.AllCaps())
        vOTP3.filters = arrayOf(InputFilter.AllCaps())
        vOTP4.filters = arrayOf(InputFilter.AllCaps())
        vOTP5.filters = arrayOf(InputFilter.AllCaps())
        vOTP6.filters = arrayOf(InputFilter.AllCaps())

        // The cast throws unless the host is RegisterVallevoActivity, which supplies the number
        // here and receives the code in submitOtp.
        val registerVallevoActivity = this.activity as RegisterVallevoActivity
        msisdn = registerVallevoActivity.vallevoNumber
        // A leading 0 is replaced by the +62 prefix, so 08123456789 becomes +628123456789; any
        // other form passes unchanged.
        if (msisdn.substring(0, 1) == "0") {
            msisdn = "+62" + msisdn.substring(1)
        }

        autoFilled = false
        requestOtp()

        vOTP1.requestFocus()

        vKirimUlangKode.setOnClickListener {
            // The button label doubles as state: a click only sends a new request once
            // showResendState has set the idle label, so taps during the countdown do nothing.
            if (vKirimUlangKode.text.toString() == "Kirim Ulang Kode") {
                requestOtp()
            }
        }
        // When the last box loses focus, the soft keyboard is hidden for whichever view holds
        // focus in the activity.
        vOTP6.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val activity = this@VallevoOtpFragment.activity
                    if (activity != null) {
                        val view = activity.currentFocus
                        if (view != null) {
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
            }
        }
        // Each watcher moves focus to the next box when it reports completion, chaining the boxes
        // from first to sixth.
        vOTP1.addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                vOTP2.requestFocus()
            }
        }))
        vOTP2.addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                vOTP3.requestFocus()
            }
        }))
        vOTP3.addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                vOTP4.requestFocus()
            }
        }))
        vOTP4.addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                vOTP5.requestFocus()
            }
        }))
        vOTP5.addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                vOTP6.requestFocus()
            }
        }))

        // Completing the last box stops the countdown and clears resendPending, so neither
        // onFinish nor onResume starts a second submission, and then it submits at once.
        vOTP6.addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                autoFilled = true
                resendTimer.cancel()
                resendPending = false
                submitOtp()
            }
        }))
    }

    /**
     * The payload is built twice, once for the logged analytics bundle and once for the encrypted
     * body; exceptions from logging are swallowed, so they never stop the request.
     */
    private fun requestOtp() {
        val api = CommonUtils.getApiService()
        val firebaseAnalytics = BaseApp.fanalityc
        val payload = RequestAxis.getPayLoadRequestOtpVallevo(msisdn).toString()
        try {
            val bundle = BundleFactory.createRequestBundle(
                "OTP for Register Vallevo",
                payload,
                "axiswg/otp/sendotp"
            )
            i.d("REQ_OTP for Register Vallevo", bundle)
            firebaseAnalytics.logEvent("REQ_OTP for Register Vallevo", bundle)
        } catch (e: Exception) {
        }

        val requestBody = RequestAxis.Companion.RAW.createEncryptedBody(
            RequestAxis.getPayLoadRequestOtpVallevo(msisdn).toString()
        )

        // The fragment is handed to RequestOtpVallevoCallback as its StatusCallback.
        api.sendOtp(
            "API_KEY_PLACEHOLDER",
            requestBody
        )
            .enqueue(RequestOtpVallevoCallback(this))
    }

    /**
     * The code is the six box texts joined in order and stored on the activity. VallevoEndFragment
     * then replaces this fragment, and addToBackStack lets the back button return here.
     */
    private fun submitOtp() {
        val firebaseAnalytics = BaseApp.fanalityc
        try {
            i.d("vallevo_OTP_request_success", null)
            firebaseAnalytics.logEvent("vallevo_OTP_request_success", null)
        } catch (e: Exception) {
        }

        val activity = this.activity as RegisterVallevoActivity
        val text1 = vOTP1.text.toString()
        val text2 = vOTP2.text.toString()
        val text3 = vOTP3.text.toString()
        val text4 = vOTP4.text.toString()
        val text5 = vOTP5.text.toString()
        val text6 = vOTP6.text.toString()
        activity.otpCode = (text1 + text2 + text3 + text4) + (text5 + text6)
        val fragmentManager = (this.activity as RegisterVallevoActivity).getSupportFragmentManager()
        val beginTransaction = fragmentManager.beginTransaction()
        beginTransaction.replace(R.id.FrameVallevoFragment, VallevoEndFragment())
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()
    }

    // Runs at the timer's end; if autoFilled is true it submits the entered code.
    private fun showResendState() {
        if (autoFilled) {
            submitOtp()
        } else {
            vMsgOTP.setText("Kode tidak bisa masuk, silahkan klik ulang atau masukan OTP manual")
            vKirimUlangKode.text = "Kirim Ulang Kode"
            vKirimUlangKode.isEnabled = true
        }
    }

    override fun showStatus(success: Boolean, message: String) {

    }

    override fun onFailure() {

    }

    override fun onTimeout() {

    }

    /**
     * Receives the outcome of the send request. On success it shows the target number and starts
     * the countdown. On failure it shows the message, clears the boxes from last to first and puts
     * focus back on the first box.
     */
    override fun showError(success: Boolean, message: String) {
        if (success) {
            vMsgOTP.text = "Kode telah dikirimkan ke $msisdn"
            resendPending = true
            resendTimer.start()
        } else {
            vMsgOTP.text = message
            vOTP6.setText("")
            vOTP5.setText("")
            vOTP4.setText("")
            vOTP3.setText("")
            vOTP2.setText("")
            vOTP1.setText("")
            vOTP1.requestFocus()
        }
    }

    /**
     * Only messages containing the expected pairing text are used. The six characters right after
     * the first colon become the code, so a colon at index 70 yields characters 71 through 76. A
     * colon at index 0, or no colon at all, leaves the code empty and nothing is filled.
     */
    override fun onSmsReceived(messageTxt: String) {
        val content = "<#>Masukkan kode berikut untuk pairing VALLEVO di Web Grosir AXIS."
        if (messageTxt.contains(content, ignoreCase = true)) {
            val startOtp = messageTxt.indexOf(':', ignoreCase = true, startIndex = 0)
            var otpCode = ""
            if (startOtp > 0) {
                otpCode = messageTxt.substring(startOtp + 1, startOtp + 7)
            }

            if (otpCode != "") {
                vOTP1.setText("" + otpCode[0])
                vOTP2.setText("" + otpCode[1])
                vOTP3.setText("" + otpCode[2])
                vOTP4.setText("" + otpCode[3])
                vOTP5.setText("" + otpCode[4])
                vOTP6.setText("" + otpCode[5])
                v_msg_error.text = ""
                // The error line is cleared and autoFilled is set only after all six boxes hold
                // the code, so the end of the countdown submits it.
                autoFilled = true
            }
        }
    }

    /**
     * Registering in onResume and unregistering in onPause limits SMS listening to while the
     * fragment is resumed. A pending countdown restarts from the full 30 seconds, because onPause
     * cancelled it rather than pausing it.
     */
    override fun onResume() {
        super.onResume()
        smsBroadcastReceiver.callback = this
        context?.let { smsBroadcastReceiver.register(it) }
        if (resendPending) resendTimer.start()
    }


    override fun onPause() {
        context?.let { smsBroadcastReceiver.unregister(it) }
        resendTimer.cancel()
        super.onPause()
    }

    /**
     * Lets the anonymous listeners in onViewCreated be passed where OtpTextWatcher expects its own
     * listener type.
     */
    interface OtpCompleteListener : OtpTextWatcher.OtpCompleteListener {
        override fun complete()
    }
}
