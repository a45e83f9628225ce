/*
 * Shows the voucher name, the receiver count and the receiver list. It then gives the view model
 * the profile and a repository built from the stored access token. Seeding voucherResult fixes the
 * payment method to pulsa. Confirming first checks the daily OTP status off the main thread, then
 * either transfers or goes through OTPActivity. The outcome comes back through messageAvailable to
 * TransferCompleteObserver.
 */
package com.dortedex.axisgrosir.menu.tembak

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.service.CommonUtils
import app.payment.method.PaymentMethod
import app.repository.otp.DalleVoRepositoryImpl
import app.voucher.LoadingObserver
import app.voucher.PaymentMethodObserver2
import app.voucher.ReceiverListAdapter
import app.voucher.TransferCompleteObserver
import app.voucher.TransferConfirmationViewModel
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.sellro.OTPActivity
import com.dortedex.axisgrosir.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirms a transfer of the voucher in "KEY_VOUCHER" to the numbers in "KEY_RECEIVER", paid from
 * the pulsa balance. Without an active daily OTP the transaction OTP is asked first (OTPActivity).
 */
class TransferConfirmationActivity : BaseActivity() {

    /**
     * onActivityResult checks this code to pick out the OTPActivity answer.
     */
    companion object {
        const val REQUEST_OTP = 31
    }

    val voucher: Voucher? by lazy { intent.getParcelableExtra<Voucher>("KEY_VOUCHER") }
    val receivers2: List<String>? by lazy { intent.getStringArrayListExtra("KEY_RECEIVER") }
    /**
     * getIntExtra never returns null, so this value is never null. A missing extra gives 0.
     */
    val productType5: Int? by lazy { intent.getIntExtra("KEY_PRODUCT_TYPE", 0) }
    /**
     * Defaults to 200. The adapter uses it to show the receivers, and transfer sends it too.
     */
    val transferType: Int by lazy { intent.getIntExtra("KEY_TRANSFER_TYPE", 200) }
    val viewModel: TransferConfirmationViewModel by lazy {
        ViewModelProviders.of(this).get(TransferConfirmationViewModel::class.java)
    }

    /**
     * Looks the view up on every call and keeps nothing.
     */
    fun getCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_confirmation)
        findViewById<TextView>(R.id.txt_toolbar).text = "Konfirmasi Transfer"
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }

        // A missing KEY_RECEIVER list shows as "0 items".
        val receivers = receivers2 ?: emptyList()
        findViewById<TextView>(R.id.text_voucher_name).text = voucher?.description ?: ""
        findViewById<TextView>(R.id.text_quantity).text = "${receivers.size} items"
        findViewById<RecyclerView>(R.id.rv_receiver).apply {
            layoutManager = LinearLayoutManager(this@TransferConfirmationActivity)
            adapter = ReceiverListAdapter(receivers, transferType)
        }

        // The profile and repository are set before the buttons are wired, because both
        // isDalleVoActive and transfer go through them.
        viewModel.profile = profile ?: Profile()
        val accessToken = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "") ?: ""
        viewModel.dalleVoRepository = DalleVoRepositoryImpl(CommonUtils.getServiceApi(), accessToken, CommonUtils.getApiService())
        viewModel.isLoading.observe(this, LoadingObserver<Boolean>(this))
        viewModel.voucherResult.observe(this, PaymentMethodObserver2<PaymentMethod>(this))
        viewModel.messageAvailable.observe(this, TransferCompleteObserver<Boolean>(viewModel, this))
        // Because this is set after observe, PaymentMethodObserver2 gets the pulsa method with id
        // 1 straight away.
        viewModel.voucherResult.value = PaymentMethod(1, R.drawable.ic_payment_pulsa, "Pulsa")

        findViewById<View>(R.id.button_cancel).setOnClickListener { finish() }
        findViewById<View>(R.id.button_positive).setOnClickListener { confirm() }
    }

    /** Transfers at once while the daily OTP is active; otherwise asks for a transaction OTP first. */
    private fun confirm() {
        // The daily OTP check is looked up by the device id stored under device_id.
        val deviceId = getSharedPreferences("com.dortedex.axisgrosir", Context.MODE_PRIVATE).getString("device_id", "") ?: ""
        showProgress(true)
        // The IO block keeps the network check off the UI thread. The code after it runs back on
        // Main, so it can touch the progress view and start activities.
        GlobalScope.launch(Dispatchers.Main) {
            val active = withContext(Dispatchers.IO) {
                try {
                    viewModel.isDalleVoActive(deviceId)
                } catch (e: Exception) {
                    false
                }
            }
            showProgress(false)
            if (active) {
                transfer("")
            } else {
                startActivityForResult(Intent(this@TransferConfirmationActivity, OTPActivity::class.java), REQUEST_OTP)
            }
        }
    }

    private fun transfer(otp: String) {
        needsTokenCheck = true
        viewModel.transfer(voucher, receivers2 ?: emptyList(), otp, productType5 ?: 0, transferType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the OTP request starts the transfer. Cancelling OTPActivity leaves
        // this screen open.
        if (requestCode == REQUEST_OTP && resultCode == RESULT_OK) {
            transfer(data?.getStringExtra("KEY_OTP") ?: "")
        }
    }
}
