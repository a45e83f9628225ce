/*
 * Shows the terms and conditions page bundled in the app's assets inside a WebView. It titles the
 * toolbar, reports the screen to trackScreen under the upper-cased title, and closes from either
 * the toolbar back icon or a separate back button.
 */
package com.dortedex.axisgrosir.menu.syarat_dan_ketentuan

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity

class TNCActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tnc)

        // Toolbar Setup
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text = "Syarat dan Ketentuan"
        val webView = findViewById<WebView>(R.id.v_tnc)
        // The android_asset path loads tnc.html from the app's assets; Uri.parse followed by
        // toString returns the same string.
        webView.loadUrl(Uri.parse(("file:///android_asset/tnc.html")).toString())
        findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.btn_back).setOnClickListener{
            finish()
        }

        // The title is read back from the toolbar, so the tracked name follows the text set above,
        // upper-cased.
        trackScreen(findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text.toString().uppercase(), this)
        findViewById<Button>(R.id.back).setOnClickListener {
            finish()
        }

    }
}
