/*
 * Turns the extras from the caller into a result graphic and one line of text. The done button
 * goes back to HomeActivity.
 */
package com.dortedex.axisgrosir.menu.tembak

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.home.HomeActivity

/**
 * Result of a transfer: "KEY_TRANSFER_STATUS" tells whether the server reported a reason (a
 * failure), and the extra "" holds its message.
 */
class TransferCompleteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_complete)
        val failed = intent.getBooleanExtra("KEY_TRANSFER_STATUS", false)
        val quantity = intent.getIntExtra("KEY_TRANSFER_QUANTITY", 0)
        // Type 0, which is also what a missing extra gives, is labelled "AIGO". Any other value is
        // labelled "SP".
        val product = if (intent.getIntExtra("KEY_PRODUCT_TYPE", 0) == 0) "AIGO" else "SP"
        val message = intent.getStringExtra("") ?: ""
        findViewById<ImageView>(R.id.imgResult).setImageResource(if (failed) R.drawable.graphic_error else R.drawable.graphic_success)
        findViewById<TextView>(R.id.vMessage).text =
            if (failed) message else "Transfer $quantity $product sedang diproses. $message".trim()
        findViewById<View>(R.id.btn_selesai).setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, a HomeActivity already in the task is reused and the
            // screens above it are removed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }
}
