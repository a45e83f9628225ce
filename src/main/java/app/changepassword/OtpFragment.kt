/*
 * Runs the one-time-code step of the password change: on view creation it reads the phone number
 * from the host activity's form, rewrites a leading 0 as +62 and requests a code. It then links
 * six single-character fields so that finishing each one moves focus to the next. When the last
 * field is finished, the joined code is sent for checking, and a successful reply stores it in the
 * shared form and swaps in ChangePasswordFragment. A 30-second countdown starts only after the
 * send request succeeds; it keeps resend disabled and, when it ends, closes the screen, moves on
 * or re-arms resend. A matching incoming SMS fills the six fields. The host must be
 * GantiPasswordActivity, because several methods cast activity to it.
 */
package app.changepassword

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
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
import app.network.callback.FlagCallback
import app.network.callback.OtpVerifyCallback
import app.network.callback.RequestOtpPasswordCallback
import app.network.callback.StatusCallback
import com.dortedex.axisgrosir.R
import app.format.card.OtpTextWatcher
import app.format.card.OtpTextWatcher as CheckSPListener
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.ganti_password.GantiPasswordActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew
import com.orhanobut.logger.Logger as i
import androidx.lifecycle.MutableLiveData as p

class OtpFragment : Fragment(), StatusCallback, FlagCallback, SmsBroadCastRecieverNew.SmsCallback {

    /**
     * Narrows OtpTextWatcher's listener so anonymous objects can be passed to each field's
     * watcher, whose complete() callback is used here to advance focus or, for the last field, to
     * submit the code.
     */
    interface OtpCompleteListener : OtpTextWatcher.OtpCompleteListener {
        override fun complete()
    }

    /**
     * Set true only by a successful onDone and reset on each view creation; it picks the countdown
     * label and whether onResendTimeout moves on.
     */
    private var otpValid = false
    /**
     * Set by the toolbar back button while a countdown runs; the tick then shows bare seconds and
     * the timeout finishes the activity instead of re-arming resend.
     */
    private var closeRequested = false
    /**
     * Cleared at each send and set only when the send succeeds and the timer starts; because
     * onPause cancels the timer, onResume uses this flag to run the timeout path directly.
     */
    private var countdownStarted = false
    /**
     * Holds the number in +62 form, used in both the send and validate payloads and in the "sent
     * to" message.
     */
    private var phoneNumber = ""

    init {
        p<Any>()
    }

    /**
     * Registered in onResume and unregistered in onPause, so SMS autofill only works while the
     * fragment is resumed.
     */
    private val smsBroadcastReceiver by lazy { SmsBroadCastRecieverNew() }
    /**
     * 30 000 ms in total with 1 000 ms ticks; the label uses integer division, so a tick at 12 400
     * ms remaining shows 12.
     */
    private val resendTimer = object : CountDownTimer(30 * 1000L, 1000) {
        override fun onFinish() {
            onResendTimeout()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (closeRequested) {
                requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                    "${millisUntilFinished / 1000} Detik"
            } else {
                if (!otpValid) {
                    requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                        "Kirim ulang dalam : ${millisUntilFinished / 1000} Detik"
                } else {
                    requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                        "OTP Valid (${millisUntilFinished / 1000})"
                }
            }
            // Disabled on every tick; ButtonClickListener also checks the label text, so resend
            // only works after onResendTimeout sets the resend label.
            requireView().findViewById<Button>(R.id.vKirimUlangKode).isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (toolbar.findViewById<TextView>(R.id.vTitle)).text = "GANTI PASSWORD"
        requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.btn_back)
            .setOnClickListener(ButtonClickListener(0, this))
        requireView().findViewById<EditText>(R.id.vOTP1)
            .filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.vOTP2)
            .filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.vOTP3)
            .filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.vOTP4)
            .filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.vOTP5)
            .filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.vOTP6)
            .filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // Example: msisdn "08123" becomes "+628123"; a number without a leading 0 is left as it
        // is.
        phoneNumber = (activity as GantiPasswordActivity).passwordForm.msisdn
        if ((phoneNumber.substring(0, 1)) == "0") {
            phoneNumber = "+62" + phoneNumber.substring(1)
        }
        otpValid = false
        // Runs on every view creation, including when the user goes back from
        // ChangePasswordFragment through the back stack, so each return asks for a new code.
        sendOtp()
        requireView().findViewById<EditText>(R.id.vOTP1).requestFocus()
        requireView().findViewById<Button>(R.id.vKirimUlangKode)
            .setOnClickListener(ButtonClickListener(1, this))
        // Leaving the last field hides the soft keyboard, using the window token of whichever view
        // in the host currently has focus.
        requireView().findViewById<EditText>(R.id.vOTP6).onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        val hostActivity: Activity? = activity
                        if (hostActivity != null) {
                            val currentFocus = hostActivity.currentFocus
                            if (currentFocus != null) {
                                (hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            }
                        }
                    }
                }
            }
        // Fields 1 to 5 each pass focus to the next one once their watcher reports them complete.
        requireView().findViewById<EditText>(R.id.vOTP1)
            .addTextChangedListener(CheckSPListener(object : OtpCompleteListener {
                override fun complete() {
                    requireView().findViewById<EditText>(R.id.vOTP2).requestFocus()
                }
            }))
        requireView().findViewById<EditText>(R.id.vOTP2)
            .addTextChangedListener(CheckSPListener(object : OtpCompleteListener {
                override fun complete() {
                    requireView().findViewById<EditText>(R.id.vOTP3).requestFocus()
                }
            }))
        requireView().findViewById<EditText>(R.id.vOTP3)
            .addTextChangedListener(CheckSPListener(object : OtpCompleteListener {
                override fun complete() {
                    requireView().findViewById<EditText>(R.id.vOTP4).requestFocus()
                }
            }))
        requireView().findViewById<EditText>(R.id.vOTP4)
            .addTextChangedListener(CheckSPListener(object : OtpCompleteListener {
                override fun complete() {
                    requireView().findViewById<EditText>(R.id.vOTP5).requestFocus()
                }
            }))
        requireView().findViewById<EditText>(R.id.vOTP5)
            .addTextChangedListener(CheckSPListener(object : OtpCompleteListener {
                override fun complete() {
                    requireView().findViewById<EditText>(R.id.vOTP6).requestFocus()
                }
            }))
        // Completing the sixth field sends the code for validation. otpValid is set only once the
        // server accepts the code, in onDone.
        requireView().findViewById<EditText>(R.id.vOTP6)
            .addTextChangedListener(CheckSPListener(object : OtpCompleteListener {
                override fun complete() {
                    // Stopped before validation so the timeout cannot re-arm resend or show the
                    // "can't enter" message while the check is still pending.
                    resendTimer.cancel()
                    // Joins the fields in order; fields holding A, B, C, 1, 2, 3 give "ABC123".
                    var otpCode =
                        this@OtpFragment.view?.findViewById<EditText>(R.id.vOTP1)?.text.toString() + this@OtpFragment.view?.findViewById<EditText>(
                            R.id.vOTP2
                        )?.text.toString() + this@OtpFragment.view?.findViewById<EditText>(R.id.vOTP3)?.text.toString() + this@OtpFragment.view?.findViewById<EditText>(
                            R.id.vOTP4
                        )?.text.toString() + this@OtpFragment.view?.findViewById<EditText>(R.id.vOTP5)?.text.toString() + this@OtpFragment.view?.findViewById<EditText>(
                            R.id.vOTP6
                        )?.text.toString()
                    val apiService = CommonUtils.getApiService()
                    val sentryInstance = BaseApp.fanalityc
                    // This plain payload string only feeds the logging bundle; the request body is
                    // built again below and encrypted.
                    val requestBody =
                        RequestAxis.getPayLoadValidatetOtpPassword(phoneNumber, otpCode)
                    val baseRequest = requestBody.toString()
                    // Logging failures are swallowed so they never stop the validate request.
                    try {
                        val bundle = BundleFactory.createRequestBundle(
                            "Validate OTP Password",
                            baseRequest,
                            "axiswg/otp/validateotp"
                        )
                        i.d("REQ_Validate OTP Password", bundle)
                        sentryInstance.logEvent("REQ_Validate OTP Password", bundle)
                    } catch (ex: java.lang.Exception) {
                    }
                    val encryptedRequest = RequestAxis.Companion.RAW.createEncryptedBody(
                        RequestAxis.getPayLoadValidatetOtpPassword(phoneNumber, otpCode).toString()
                    )
                    // The reply comes back through the callback built with this fragment; onDone
                    // below handles the success or failure result.
                    apiService.validateOtp("YOUR_API_KEY", encryptedRequest)
                        .enqueue(OtpVerifyCallback(this@OtpFragment))
                }
            }))
    }

    /**
     * Called when the countdown ends and on resume once a countdown has started. A back press during the countdown closes
     * the screen, and a code already marked valid moves on. Otherwise the resend button is
     * re-armed.
     */
    private fun onResendTimeout() {
        if (closeRequested) {
            (activity as GantiPasswordActivity).finish()
        } else {
            if (otpValid) {
                submitOtp()
            } else {
                requireView().findViewById<TextView>(R.id.vMsgOTP).text =
                    "Kode tidak bisa masuk, silahkan klik ulang"
                requireView().findViewById<Button>(R.id.vKirimUlangKode).text = "Kirim Ulang Kode"
                requireView().findViewById<Button>(R.id.vKirimUlangKode).isEnabled = true
            }
        }
    }

    private fun sendOtp() {
        // Cleared first so that onResume does not run the timeout path before this new send has
        // succeeded.
        countdownStarted = false
        val apiService = CommonUtils.getApiService()
        val sentryInstance = BaseApp.fanalityc
        val requestBody =
            RequestAxis.getPayLoadRequestOtpPassword(phoneNumber)
        val baseRequest = requestBody.toString()
        try {
            val bundle = BundleFactory.createRequestBundle(
                "OTP for Password",
                baseRequest,
                "axiswg/otp/sendotp"
            )
            i.d("REQ_OTP for Password", bundle)
            sentryInstance.logEvent("REQ_OTP for Password", bundle)
        } catch (ex: java.lang.Exception) {
        }
        val encryptedRequest = RequestAxis.Companion.RAW.createEncryptedBody(
            RequestAxis.getPayLoadRequestOtpPassword(phoneNumber).toString()
        )
        // A successful reply is handled in showError's success branch, which starts the countdown.
        apiService.sendOtp("YOUR_API_KEY", encryptedRequest)
            .enqueue(RequestOtpPasswordCallback(this))
    }

    private fun submitOtp() {
        // Stores the code in the form shared with the host activity, where PasswordEndFragment
        // later reads it as otp.
        val pForm = (activity as GantiPasswordActivity).passwordForm
        pForm.otp =
            requireView().findViewById<EditText>(R.id.vOTP1).text.toString() + requireView().findViewById<EditText>(
                R.id.vOTP2
            ).text.toString() + requireView().findViewById<EditText>(R.id.vOTP3).text.toString() + requireView().findViewById<EditText>(
                R.id.vOTP4
            ).text.toString() + requireView().findViewById<EditText>(R.id.vOTP5).text.toString() + requireView().findViewById<EditText>(
                R.id.vOTP6
            ).text.toString()
        val fm = (activity as GantiPasswordActivity).supportFragmentManager
        val transaction = fm.beginTransaction()
        // Replaces this screen in the container and adds it to the back stack, so back returns
        // here and onViewCreated runs again.
        transaction.replace(R.id.fra_ganti_password, ChangePasswordFragment())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * On failure the dialog's button finishes the whole activity, so a wrong code ends the flow
     * instead of letting the user retype it.
     */
    override fun onDone(success: Boolean, message: String) {
        if (success) {
            otpValid = true
            submitOtp()
        } else {
            (activity as GantiPasswordActivity).showDialog(
                "Invalid OTP", "OTP yang Anda masukkan salah. Silakan coba lagi.",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        (activity as GantiPasswordActivity).finish()
                    }
                },
                false,
                true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onSmsReceived(message: String) {
        // The check ignores case (true); any other SMS is ignored.
        if (message.contains(
                "<#>Masukkan kode berikut untuk reset PASSWORD di Web Grosir AXIS.",
                true
            )
        ) {
            var position = 0
            // Takes the six characters right after the first colon; for a colon at index 70 the
            // code is characters 71 to 76. A result of 0 or -1 (colon first or missing) leaves the
            // code empty.
            position = message.indexOf(':', position, true)
            var otpCode = ""
            if (position > 0) {
                otpCode =
                    message.substring(position + 1, position + 7)
            }
            if (otpCode != "") {
                // Fields are filled in order, so each watcher sees fields 1 to 5 completed before
                // the sixth.
                requireView().findViewById<EditText>(R.id.vOTP1).setText("" + otpCode[0])
                requireView().findViewById<EditText>(R.id.vOTP2).setText("" + otpCode[1])
                requireView().findViewById<EditText>(R.id.vOTP3).setText("" + otpCode[2])
                requireView().findViewById<EditText>(R.id.vOTP4).setText("" + otpCode[3])
                requireView().findViewById<EditText>(R.id.vOTP5).setText("" + otpCode[4])
                requireView().findViewById<EditText>(R.id.vOTP6).setText("" + otpCode[5])
                requireView().findViewById<TextView>(R.id.v_msg_error).text = ""
                // Filling the sixth field sends the code for server validation.
            }
        }
    }

    /**
     * Mode 0 is the toolbar back button and mode 1 is the resend button; both use the resend
     * button's label as state, since "Kirim Ulang Kode" is set only when onResendTimeout re-arms
     * resend.
     */
    class ButtonClickListener(private val mode: Int, private val fragment: OtpFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (mode) {
                0 -> {
                    // With resend armed, back closes the screen at once; during a countdown it
                    // only sets closeRequested, and the activity finishes when the timer ends.
                    if ((fragment.requireView().findViewById<Button>(R.id.vKirimUlangKode).text.toString()) == "Kirim Ulang Kode") {
                        (fragment.activity as GantiPasswordActivity).finish()
                    } else {
                        fragment.closeRequested = true
                    }
                }
                1 -> {
                    if ((fragment.requireView().findViewById<Button>(R.id.vKirimUlangKode).text.toString()) == "Kirim Ulang Kode") {
                        fragment.sendOtp()
                    }
                }
            }
        }
    }

    /**
     * Cancelling here means the countdown does not continue in the background; onResume handles
     * the rest through countdownStarted.
     */
    override fun onPause() {
        context?.let {
            smsBroadcastReceiver.unregister(it)
        }
        resendTimer.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        smsBroadcastReceiver.callback = this
        context?.let {
            smsBroadcastReceiver.register(it)
        }
        // The timer is not restarted on resume. Once a countdown has started, the screen either
        // moves on or re-enables resend straight away.
        if (countdownStarted) {
            onResendTimeout()
        }
    }

    /**
     * Status replies need no handling on this screen.
     */
    override fun showStatus(success: Boolean, message: String) {
    }

    /**
     * Success means the code was sent: show the number and start the 30-second countdown. On
     * failure the server message is shown and no countdown starts.
     */
    override fun showError(success: Boolean, message: String) {
        if (success) {
            requireView().findViewById<TextView>(R.id.vMsgOTP).text =
                "Kode telah dikirimkan ke $phoneNumber"
            countdownStarted = true
            resendTimer.start()
        } else {
            requireView().findViewById<TextView>(R.id.vMsgOTP).text = message
        }
    }

    /**
     * Transport failures and timeouts leave the screen as it is.
     */
    override fun onFailure() {

    }

    override fun onTimeout() {

    }
}
