/*
 * Runs the one-time-code step of password recovery. When its view is created it requests a code
 * for the username in the host ForgotPasswordActivity's formData, and a successful result in
 * showStatus starts a 30-second countdown. The code is entered by hand across six single-character
 * fields, where each completed field moves focus on and the sixth submits, or it is filled by
 * onSmsReceived from an incoming SMS. The timer, lifecycle and click handlers share the flags
 * otpAutoFilled, resendRequested, timerRunning and timerPaused, which decide what the countdown
 * shows and what onOtpTimeout does when it ends.
 */
package app.forgotpassword

import android.content.Context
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
import app.network.callback.OtpResultListener
import app.network.callback.StatusCallback
import com.dortedex.axisgrosir.R
import app.format.card.OtpTextWatcher
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew
import com.google.gson.Gson
import com.orhanobut.logger.Logger as AppLog

class OtpFragment : Fragment(), StatusCallback, SmsBroadCastRecieverNew.SmsCallback {

    private var otpAutoFilled = false
    private var resendRequested = false
    private var timerRunning = false
    private var timerPaused = false
    /**
     * Created on first use through smsReceiver, which onResume triggers; the same instance is
     * unregistered in onPause and registered again on each resume.
     */
    private val smsReceiverDelegate = lazy { SmsBroadCastRecieverNew() }
    var phone_number: String = ""

    private val smsReceiver: SmsBroadCastRecieverNew
        get() = smsReceiverDelegate.value

    /**
     * Counts down 30 seconds in 1-second ticks. Each tick shows whole seconds left by integer
     * division, so 12,400 ms reads as 12, and keeps the resend button disabled until onFinish
     * hands over to onOtpTimeout.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(30 * 1000, 1000) {
            override fun onFinish() {
                onOtpTimeout()
                timerRunning = false
            }

            override fun onTick(millisUntilFinished: Long) {
                timerRunning = true
                // Label priority: resendRequested wins, then a code not yet filled, and otherwise
                // the filled code is shown as valid.
                if (resendRequested) {
                    requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                        "${millisUntilFinished / 1000} Detik"
                } else if (!otpAutoFilled) {
                    requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                        "Kirim ulang dalam : ${millisUntilFinished / 1000} Detik"
                } else {
                    requireView().findViewById<Button>(R.id.vKirimUlangKode).text =
                        "OTP Valid (${millisUntilFinished / 1000})"
                }
                requireView().findViewById<Button>(R.id.vKirimUlangKode).isEnabled = false
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs again whenever the view is rebuilt, such as on returning from
        // ChangePasswordFragment through the back stack, so each return clears the auto-fill flag
        // and requests a fresh code.
        otpAutoFilled = false
        // The response arrives asynchronously through OtpResultListener, and showStatus returns
        // early if there is no view by then.
        requestOtp()
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    /**
     * The outcome depends on state: a pending back leaves, an auto-filled code submits, and
     * otherwise a manual resend is offered. This also runs on resume after a running countdown was paused.
     */
    private fun onOtpTimeout() {
        if (resendRequested) {
            (activity as ForgotPasswordActivity).showResetFragment()
        } else if (otpAutoFilled) {
            submitOtp()
        } else {
            requireView().findViewById<TextView>(R.id.vMsgOTP).text =
                "Kode tidak bisa masuk, silahkan klik ulang"
            requireView().findViewById<Button>(R.id.vKirimUlangKode).text = "Kirim Ulang Kode"
            requireView().findViewById<Button>(R.id.vKirimUlangKode).isEnabled = true
        }
    }

    private fun requestOtp() {
        // The cast requires the host to be ForgotPasswordActivity; the username comes from its
        // shared formData.
        val username = (activity as ForgotPasswordActivity).formData.username
        val api = CommonUtils.getApiService()
        val body = RequestAxis.getPayLoadRequestOtpUsername(username)
        AppLog.log(Log.DEBUG, "RequestAxis", "requestOtpUsername : " + Gson().toJson(body), null)

        val analytics = BaseApp.fanalityc
        // The request below is still sent if building or logging this event throws.
        try {
            val bundle = BundleFactory.createRequestBundle("OTP for Password with Username", body.toString(), "axiswg/otp/otp")
            AppLog.d("REQ_OTP for Password with Username", bundle)
            analytics.logEvent("REQ_OTP for Password with Username", bundle)
        } catch (e: Exception) {
            // analytics failures are ignored
        }

        // The body goes through createEncryptedBody before sending, and OtpResultListener is given
        // this fragment, which implements StatusCallback.
        val call = api.requestOtp("API_KEY_PLACEHOLDER", RequestAxis.Companion.RAW.createEncryptedBody(body.toString()))

        val fragment = this
        call.enqueue(OtpResultListener(fragment))
    }

    private fun submitOtp() {
        val fragment = (activity as ForgotPasswordActivity)

        val formData = fragment.formData
        // Joins the six fields in order from vOTP1: digits 4,8,2,9,1,3 give 482913. Empty fields
        // add nothing, so the stored code can be shorter than six.
        formData.otp = requireView().findViewById<EditText>(R.id.vOTP1).text.toString() +
                requireView().findViewById<EditText>(R.id.vOTP2).text.toString() +
                requireView().findViewById<EditText>(R.id.vOTP3).text.toString() +
                requireView().findViewById<EditText>(R.id.vOTP4).text.toString() +
                requireView().findViewById<EditText>(R.id.vOTP5).text.toString() +
                requireView().findViewById<EditText>(R.id.vOTP6).text.toString()
        val fragmentTransaction1 = fragment.supportFragmentManager.beginTransaction()
        fragmentTransaction1.replace(R.id.fra_forgot_password, ChangePasswordFragment())
        // The back-stack entry lets back return to this fragment, whose view is then rebuilt.
        fragmentTransaction1.addToBackStack(null)
        fragmentTransaction1.commit()
    }

    override fun showStatus(status: Boolean, message: String?) {
        if (status) {
            // With no view, no UI work is done and the countdown does not start.
            if (view == null) return
            requireView().findViewById<TextView>(R.id.vMsgOTP).text =
                "Kode telah dikirimkan " + phone_number
            // Only a successful send starts the timer, which disables resend and later leads to
            // onOtpTimeout.
            countDownTimer.start()
        } else {
            // One exact server message is replaced by a different text; any other message is shown
            // as given.
            val msg = when (message) {
                "Transaksi Anda sedang diproses.." -> "User tidak terdaftar"
                else -> message.toString()
            }
            if (activity != null) (activity as ForgotPasswordActivity).showError(msg)
            // After the error, the host returns to its reset screen; both calls are skipped when
            // the fragment is detached.
            if (activity != null) (activity as ForgotPasswordActivity).showResetFragment()
        }
    }

    override fun showError(status: Boolean, message: String?) {
        // Empty implementation
    }

    override fun onFailure() {
        // Empty implementation
    }

    override fun onTimeout() {
        // Empty implementation
    }

    override fun onSmsReceived(message: String) {
        // Only SMS bodies starting with this exact prefix, ignoring case, are used.
        if (message.startsWith("<#>Masukkan kode berikut untuk reset PASSWORD di Web Grosir AXIS.", ignoreCase = true)) {
            // the six OTP digits follow the first ':'
            val index = message.indexOf(':', 0, true)
            var match = ""
            // Takes the six characters after the first ':'. For '...:482913' the fields get
            // 4,8,2,9,1,3. If the ':' is missing or at position 0, match stays empty and nothing
            // is filled.
            if (index > 0) match = message.substring(index + 1, index + 7)
            if (match != "") {
                requireView().findViewById<EditText>(R.id.vOTP1).setText("" + match[0])
                requireView().findViewById<EditText>(R.id.vOTP2).setText("" + match[1])
                requireView().findViewById<EditText>(R.id.vOTP3).setText("" + match[2])
                requireView().findViewById<EditText>(R.id.vOTP4).setText("" + match[3])
                requireView().findViewById<EditText>(R.id.vOTP5).setText("" + match[4])
                requireView().findViewById<EditText>(R.id.vOTP6).setText("" + match[5])
                requireView().findViewById<TextView>(R.id.v_msg_error).text = ""
                // Once set, countdown ticks label the code as valid and onOtpTimeout submits it
                // when time runs out.
                otpAutoFilled = true
            }
        }
    }

    /**
     * Gives the six field handlers below one listener type for their object expressions.
     */
    interface OtpCompleteListener : OtpTextWatcher.OtpCompleteListener {
        override fun complete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops SMS delivery while paused; onResume registers the receiver again.
        context?.let { smsReceiver.unregister(it) }
        // A CountDownTimer cannot resume, so this records whether one was running before the
        // cancel. onResume then treats that countdown as finished.
        timerPaused = timerRunning
        countDownTimer.cancel()
        timerRunning = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The callback is set before registering, so any SMS received afterwards reaches
        // onSmsReceived.
        smsReceiver.callback = this
        context?.let { smsReceiver.register(it) }
        if (timerPaused) {
            timerPaused = false
            onOtpTimeout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text =
            "LUPA PASSWORD"
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .findViewById<ImageView>(R.id.btn_back)
            .setOnClickListener {
                // While the countdown runs, back only sets resendRequested. The ticks then show a
                // bare seconds label, and onOtpTimeout leaves for the reset screen when time is
                // up. With no countdown running, it leaves at once.
                if (!timerRunning) (activity as ForgotPasswordActivity).showResetFragment() else resendRequested = true
            }
        requireView().findViewById<EditText>(R.id.vOTP1).requestFocus()
        requireView().findViewById<Button>(R.id.vKirimUlangKode).setOnClickListener(View.OnClickListener() {
            // Acts only when the label exactly matches the text set by onOtpTimeout's manual
            // branch; countdown labels never match.
            if (requireView().findViewById<Button>(R.id.vKirimUlangKode).text.toString() == "Kirim Ulang Kode") {
                requestOtp()
            }
        })
        // When the last field loses focus, the soft keyboard is hidden from whichever view holds
        // focus.
        requireView().findViewById<EditText>(R.id.vOTP6).setOnFocusChangeListener(View.OnFocusChangeListener { _, b ->
            if (!b) {
                val v = activity?.currentFocus
                if (v != null) {
                    val assetMgr =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    assetMgr.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        })
        // Each field's watcher moves focus to the next field when it reports complete, chaining
        // vOTP1 through vOTP6.
        requireView().findViewById<EditText>(R.id.vOTP1).addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                requireView().findViewById<EditText>(R.id.vOTP2).requestFocus()
            }
        }))
        requireView().findViewById<EditText>(R.id.vOTP2).addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                requireView().findViewById<EditText>(R.id.vOTP3).requestFocus()
            }
        }))
        requireView().findViewById<EditText>(R.id.vOTP3).addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                requireView().findViewById<EditText>(R.id.vOTP4).requestFocus()
            }
        }))
        requireView().findViewById<EditText>(R.id.vOTP4).addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                requireView().findViewById<EditText>(R.id.vOTP5).requestFocus()
            }
        }))
        requireView().findViewById<EditText>(R.id.vOTP5).addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                requireView().findViewById<EditText>(R.id.vOTP6).requestFocus()
            }
        }))
        requireView().findViewById<EditText>(R.id.vOTP6).addTextChangedListener(OtpTextWatcher(object : OtpCompleteListener {
            override fun complete() {
                // Completing the sixth field stops the countdown and submits at once. Clearing
                // timerRunning makes back leave directly from then on.
                otpAutoFilled = true
                countDownTimer.cancel()
                timerRunning = false
                submitOtp()
            }
        }))
    }
}
