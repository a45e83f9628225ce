/*
 * Shows the profile's MSISDN as text and as a QR bitmap, and records the screen view under "QR
 * RO".
 */
package com.dortedex.axisgrosir.menu.sellro

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * The dealer's QR code (Beranda "QR" button): the RO's number encoded as a QR code, for a buyer
 * to scan.
 */
class SellROActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sell_ro)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.vTitle).text = "QR RO"
        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        trackScreen("QR RO", this)
        // With no profile the number falls back to empty, so the label stays blank and no QR image
        // is drawn.
        val msisdn = profile?.msisdn ?: ""
        findViewById<TextView>(R.id.v_msisdn).text = msisdn
        if (msisdn.isNotEmpty()) {
            // The bitmap is 600 by 600 pixels and is built on the main thread during onCreate.
            findViewById<ImageView>(R.id.img_qr)
                .setImageBitmap(BarcodeEncoder().encodeBitmap(msisdn, BarcodeFormat.QR_CODE, 600, 600))
        }
    }
}
