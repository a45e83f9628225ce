/*
 * Shows a six-digit OTP screen that chains each field's SearchTextWatcher to the next field and
 * sends back, continue and resend clicks to OtpScreenClickListener with indexes 0 to 2. It reads
 * the profile and an access token, builds the OTP and DalleVo repositories, and requires a stored
 * device ID. With that ID, six view model LiveData streams are observed. A missing ID instead
 * shows an error dialog. Each onCreate then starts a five-minute resend countdown. The
 * resendActive flag links the timer and setLoadingState: it decides whether the countdown message
 * or the resend button shows once loading ends. onDestroy cancels the timer and disposes the view
 * model's subscription.
 */
package com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import app.otp.daily.DalleVoViewModel
import app.otp.daily.OtpErrorObserver
import app.otp.daily.OtpResultObserver
import app.otp.daily.OtpStateObserver
import app.dialog.ErrorDialog
import app.net.service.CommonUtils
import app.ui.listener.SearchTextWatcher
import app.exception.AppException
import app.repository.otp.DalleVoRepositoryImpl
import app.repository.otp2.OtpRepositoryImpl
import com.orhanobut.logger.Logger as LogUtil
import unnamed.OtpEditCallback
import unnamed.OtpObserver
import unnamed.OtpScreenClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InputOtpDailyActivity : BaseActivity() {

    lateinit var viewModel: DalleVoViewModel
    /**
     * Set to true while the countdown runs and false when it ends or the activity is destroyed.
     * setLoadingState reads it to pick between the message and the resend button.
     */
    @JvmField var resendActive : Boolean = false
    /**
     * Holds the running countdown; onFinish sets it back to null.
     */
    @JvmField var countDownTimer : CountDownTimer?= null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_daily_o_t_p)

        setContinueEnabled(false)
        // resendActive is still false here, so the resend button shows briefly until
        // startResendTimer hides it at the end of onCreate.
        setLoadingState(false)

        // Indexes 0, 1 and 2 choose the listener's behaviour for the back, continue and resend
        // controls.
        findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener(OtpScreenClickListener(INITIAL_STATE, this))
        findViewById<Button>(R.id.btn_continue).setOnClickListener(OtpScreenClickListener(1, this))
        findViewById<Button>(R.id.btn_resend_dotp).setOnClickListener(OtpScreenClickListener(2, this))

        findViewById<EditText>(R.id.input_dotp_1).addTextChangedListener(
                SearchTextWatcher(
                        OtpEditCallback(
                                INITIAL_STATE,
                                this
                        ),
                        findViewById(R.id.input_dotp_2)
                )
        )
        findViewById<EditText>(R.id.input_dotp_2).addTextChangedListener(
                SearchTextWatcher(
                        OtpEditCallback(
                                1,
                                this
                        ),
                        findViewById(R.id.input_dotp_3)
                )
        )
        findViewById<EditText>(R.id.input_dotp_3).addTextChangedListener(
                SearchTextWatcher(
                        OtpEditCallback(
                                2,
                                this
                        ),
                        findViewById(R.id.input_dotp_4)
                )
        )
        findViewById<EditText>(R.id.input_dotp_4).addTextChangedListener(
                SearchTextWatcher(
                        OtpEditCallback(
                                3,
                                this
                        ),
                        findViewById(R.id.input_dotp_5)
                )
        )
        findViewById<EditText>(R.id.input_dotp_5).addTextChangedListener(
                SearchTextWatcher(
                        OtpEditCallback(
                                4,
                                this
                        ),
                        findViewById(R.id.input_dotp_6)
                )
        )

        findViewById<EditText>(R.id.input_dotp_6).addTextChangedListener(
                SearchTextWatcher(
                        OtpEditCallback(
                                5,
                                this
                        ),
                        null
                )
        )


        // Focus starts on the first digit so typing begins there.
        findViewById<EditText>(R.id.input_dotp_1).requestFocus()

        viewModel = ViewModelProviders.of(this).get(DalleVoViewModel::class.java)

        val profile = getProfile()

        // The token comes from this preference file, and the device ID comes from a different one
        // below.
        val sp = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE)
        // A missing key yields "0" rather than null, so the null check below passes even when no
        // token was ever stored.
        val token = sp.getString("accessToken", "0")

        if (profile != null && token != null ) {

            val otpRepository = OtpRepositoryImpl(CommonUtils.getPaymentApi())
            val dalleVoService = CommonUtils.getServiceApi()
            val connectionInterface = CommonUtils.getApiService()
            val dalleVoRepo = DalleVoRepositoryImpl(dalleVoService, token,connectionInterface)

            try {
                val deviceId = getSharedPreferences("com.dortedex.axisgrosir", Context.MODE_PRIVATE)
                    .getString("device_id", "")

                // The default is an empty string, so a missing key and an empty value both end up
                // in the thrown AppException. isNullOrEmpty also smart-casts deviceId to a
                // non-null String in the else branch.
                if(deviceId.isNullOrEmpty()){
                    throw AppException("No device ID has been stored")
                }else{
                    viewModel.deviceID = deviceId
                    viewModel.profile = profile
                    viewModel.otpRepository = otpRepository
                    viewModel.dalleVoRepository = dalleVoRepo

                    viewModel.validateDalleVoLiveData.observe(
                            this,
                            OtpObserver(INITIAL_STATE, this, deviceId, profile, otpRepository, dalleVoRepo)
                    )
                    viewModel.otpSentLiveData.observe(
                            this,
                            OtpObserver(1, this, deviceId, profile, otpRepository, dalleVoRepo)
                    )
                    viewModel.otpLiveData.observe(
                            this,
                            OtpStateObserver(this, deviceId, profile, otpRepository, dalleVoRepo)
                    )
                    viewModel.dalleVoVerifiedLiveData.observe(
                            this,
                            OtpObserver(2, this, deviceId, profile, otpRepository, dalleVoRepo)
                    )
                    viewModel.dalleVoLiveData.observe(
                            this,
                            OtpResultObserver(this, deviceId, profile, otpRepository, dalleVoRepo)
                    )
                    viewModel.errorLiveData.observe(
                            this,
                            OtpErrorObserver(this, deviceId, profile, otpRepository, dalleVoRepo)
                    )
                }


            } catch (e: AppException) {
                // If the device ID is missing, no observers are registered, but the countdown
                // below still starts.
                showErrorDialog(e.message
                        ?: "Error acquired device id")
            }
        } else {
            LogUtil.log(3,
                    "FragmentDalleVo",
                    "Not Active User",
                    null)
        }
        // Runs on every path, including when there is no profile or no device ID.
        startResendTimer()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops further onTick calls, which would otherwise keep calling findViewById
        // on the destroyed activity.
        countDownTimer?.cancel()
        resendActive = false

        // The subscription is disposed only when one exists and is still live.
        viewModel.disposable?.apply {
            if(!this.isDisposed){
                this.dispose()
            }
        }
    }

    /**
     * Joins the six fields in order. Empty fields add nothing, so "12" followed by four empty
     * fields gives "12", of length 2.
     */
    fun readOtp() : String {
        val builder = StringBuilder()
        builder.append(findViewById<EditText>(R.id.input_dotp_1).text)
        builder.append(findViewById<EditText>(R.id.input_dotp_2).text)
        builder.append(findViewById<EditText>(R.id.input_dotp_3).text)
        builder.append(findViewById<EditText>(R.id.input_dotp_4).text)
        builder.append(findViewById<EditText>(R.id.input_dotp_5).text)
        builder.append(findViewById<EditText>(R.id.input_dotp_6).text)

        return builder.toString()

    }

    fun setContinueEnabled(isEnabled: Boolean) {
        val drawableId =
                if (isEnabled) R.drawable.bdr_cyan_rounded
                else R.drawable.grey_round_btn
        with(findViewById<Button>(R.id.btn_continue)) {
            this.isEnabled = isEnabled
            background = context.getDrawable(drawableId)
        }
    }

    /**
     * While loading, only the progress bar shows. When loading ends, the continue button returns
     * along with one of two views: the countdown message if resendActive is true, otherwise the
     * resend button.
     */
    fun setLoadingState(isLoading: Boolean) {
        val visibilitySwitch = if (isLoading) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.progress_dcircular).visibility = visibilitySwitch
        if(isLoading){
            findViewById<Button>(R.id.btn_continue).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dotp_message_container).visibility = View.GONE
            findViewById<Button>(R.id.btn_resend_dotp).visibility = View.GONE
        }else{
            findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
            if(resendActive){
                findViewById<LinearLayout>(R.id.dotp_message_container).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_resend_dotp).visibility = View.GONE
            }else{
                findViewById<LinearLayout>(R.id.dotp_message_container).visibility = View.GONE
                findViewById<Button>(R.id.btn_resend_dotp).visibility = View.VISIBLE
            }

        }
    }

    fun showErrorDialog(message: String) {
        // The dialog's dismiss callback does nothing, so the screen stays as it was.
        ErrorDialog(this, message, "FragmentDalleVo") {/** Do nothing **/ }.show()
    }

    /**
     * A new timer is assigned each time. 5*60*1000 = 300000 ms, ticking every 1000 ms, so the
     * first tick reads about "dalam 05:00".
     */
    fun startResendTimer(){

        findViewById<Button>(R.id.btn_resend_dotp).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dotp_message_container).visibility = View.VISIBLE
        resendActive = true

        countDownTimer = object : CountDownTimer(5*60*1000L,1000){
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are formatted as a date. For example, 125000 ms reads
                // "dalam 02:05" in any time zone.
                val sdf = SimpleDateFormat("mm:ss", Locale.getDefault())
                // Without UTC, a zone with an offset that is not a whole hour, such as +05:30,
                // would add 30 to the minutes shown.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val countDate = Date(millisUntilFinished)
                val finalTime = sdf.format(countDate)
                findViewById<TextView>(R.id.dcount_down_tv).text = "dalam $finalTime"
            }

            // Clearing the flag and the reference means a later onDestroy has no timer to cancel.
            // The resend button then becomes available.
            override fun onFinish() {
                resendActive = false
                countDownTimer = null
                findViewById<LinearLayout>(R.id.dotp_message_container).visibility = View.GONE
                findViewById<Button>(R.id.btn_resend_dotp).visibility = View.VISIBLE
            }


        }.start()
    }

    companion object {

        /**
         * Passed as index 0 to OtpScreenClickListener, OtpEditCallback and OtpObserver. The other
         * indexes are literals.
         */
        const val INITIAL_STATE = 0

        // Publishes whether all six OTP digits have been entered.
        @JvmStatic
        fun refreshContinueButton(activity: InputOtpDailyActivity) {
            // The result goes into validateDalleVoLiveData, so the OtpObserver registered with
            // index 0 receives it; only a length of exactly 6 publishes true.
            val otp = activity.readOtp()
            (activity.viewModel.validateDalleVoLiveData as MutableLiveData<Boolean>).value = otp.length == 6
        }

    }
}
