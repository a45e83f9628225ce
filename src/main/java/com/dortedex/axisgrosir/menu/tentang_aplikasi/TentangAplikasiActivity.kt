/*
 * Displays the about-app screen: it sets the toolbar title, closes on the toolbar back icon,
 * reports the screen to trackScreen by its title, and fills fixed app name and version labels.
 */
package com.dortedex.axisgrosir.menu.tentang_aplikasi

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity

class TentangAplikasiActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tentang_aplikasi)
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text =
            "TENTANG APLIKASI"
        findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.btn_back)
            .setOnClickListener {
                finish()
            }
        // The title is passed unchanged, and it is already upper case.
        trackScreen(findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text.toString(),this)
        findViewById<TextView>(R.id.appName).text = "AXIS Mobile Grosir"
        // The version is a fixed string, not read from the package, so it must be edited by hand.
        findViewById<TextView>(R.id.appVersion).text = "Version 3.2.2"
    }
}
