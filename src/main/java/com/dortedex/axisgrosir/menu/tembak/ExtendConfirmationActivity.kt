/*
 * Shows the voucher's name and extension fee, lets the dealer switch between pulsa and vallevo,
 * and sends an encrypted "extend-voucher" request. The view model's loading, paymentMethod and
 * transactionId LiveData drive the screen through their observers. paymentMethod starts as Pulsa
 * (id 1), and its id picks the paymentMethod field of the request.
 */
package com.dortedex.axisgrosir.menu.tembak

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.net.service.CommonUtils
import app.payment.method.PaymentMethod
import app.voucher.ExtendResultObserver
import app.voucher.ExtendSubmitBlock
import app.voucher.ExtendViewModel
import app.voucher.LoadingStateObserver
import app.voucher.PaymentMethodObserver
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Extends the sale period of the expired voucher in "KEY_VOUCHER" for its extension fee, paid from
 * the pulsa balance or, when the dealer has one, the vallevo balance.
 */
class ExtendConfirmationActivity : BaseActivity() {

    @JvmField
    val productTypeDelegate: Lazy<Int> = lazy { intent.getIntExtra("product_type", 0) }
    /**
     * Null when the extra is missing; the screen then shows an empty name and a fee of 0, and
     * submit sends vId 0.
     */
    val voucher: Voucher? by lazy { intent.getParcelableExtra<Voucher>("KEY_VOUCHER") }
    val viewModel: ExtendViewModel by lazy { ViewModelProviders.of(this).get(ExtendViewModel::class.java) }

    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extend_confirmation)
        findViewById<TextView>(R.id.txt_toolbar).text = "Perpanjang Voucher"
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.text_voucher_name).text = voucher?.description ?: ""
        findViewById<TextView>(R.id.text_total_price).text = CommonUtils.formatRupiah((voucher?.extensionFee ?: 0).toLong())

        viewModel.loading.observe(this, LoadingStateObserver<Boolean>(this))
        viewModel.paymentMethod.observe(this, PaymentMethodObserver<PaymentMethod>(this))
        viewModel.transactionId.observe(this, ExtendResultObserver<String>(this))
        viewModel.paymentMethod.value = PaymentMethod(1, R.drawable.ic_payment_pulsa, "Pulsa")
        // Tapping the payment card switches to vallevo and back, when there is a vallevo balance.
        findViewById<View>(R.id.card_payment_method).setOnClickListener {
            // Worked case: on Pulsa with a secondaryBalance of 5000 this gives Vallevo. On Vallevo
            // it gives Pulsa. With no profile or a zero balance it stays Pulsa.
            val vallevo = viewModel.paymentMethod.value?.id != 2 && (profile?.secondaryBalance ?: 0) > 0
            viewModel.paymentMethod.value = if (vallevo) PaymentMethod(2, R.drawable.ic_payment_vallevo, "Vallevo")
                                            else PaymentMethod(1, R.drawable.ic_payment_pulsa, "Pulsa")
        }
        findViewById<View>(R.id.button_positive).setOnClickListener { submit() }
    }

    private fun submit() {
        // Without a profile the tap does nothing: no request is sent and no loading state is set.
        val profile = profile ?: return
        val payload = JsonObject()
        payload.addProperty("vId", voucher?.vId ?: 0)
        payload.addProperty("extensionFee", voucher?.extensionFee ?: 0)
        // Any method other than id 2, including none, is sent as PULSA.
        payload.addProperty("paymentMethod", if (viewModel.paymentMethod.value?.id == 2) "VALLEVO" else "PULSA")
        val json = RequestAxis.Companion.RAW.buildRequestJson(profile, "extend-voucher", payload)
        val body = RequestAxis.Companion.RAW.createEncryptedBody(json)
        // Loading is set before the coroutine starts, so the observer shows progress at once.
        viewModel.loading.value = true
        // The block runs on the main dispatcher, so the catch can write LiveData values directly.
        // GlobalScope does not cancel it when the activity finishes.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                ExtendSubmitBlock(viewModel, body, "EXTEND")()
            } catch (e: Exception) {
                // On failure, loading is cleared and a null transaction id is set for
                // ExtendResultObserver.
                viewModel.loading.value = false
                viewModel.transactionId.value = null
            }
        }
    }
}
