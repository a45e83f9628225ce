/*
 * Fills the two fields from the starting intent and leaves either one blank when its extra is
 * missing. The finish button only closes this screen and starts nothing else.
 */
package com.dortedex.axisgrosir.menu.tembak

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseActivity

/** Receipt of a voucher extension: the voucher and the transaction id. */
class ExtendReceiptActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extend_receipt)
        // A missing KEY_VOUCHER extra gives null here, so the name falls back to a blank text.
        val voucher = intent.getParcelableExtra<Voucher>("KEY_VOUCHER")
        findViewById<TextView>(R.id.text_voucher_name).text = voucher?.description ?: ""
        findViewById<TextView>(R.id.tv_trx_id).text = intent.getStringExtra("KEY_TRANSACTION_ID") ?: ""
        findViewById<View>(R.id.btn_selesai).setOnClickListener { finish() }
    }
}
