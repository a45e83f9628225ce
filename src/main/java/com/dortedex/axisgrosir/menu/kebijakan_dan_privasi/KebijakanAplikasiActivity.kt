/*
 * Displays the layout_kebijakan_dan_privasi screen, sets its toolbar title and reports a screen
 * view through BaseActivity's trackScreen. Both the toolbar's back icon and the layout's back
 * button close the activity.
 */
package com.dortedex.axisgrosir.menu.kebijakan_dan_privasi

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity

class KebijakanAplikasiActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_kebijakan_dan_privasi)
        //title
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).setText("KEBIJAKAN DAN PRIVASI")
        findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        //track screen
        trackScreen(findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text.toString().uppercase(), this)

        findViewById<Button>(R.id.back).setOnClickListener {
            finish()
        }
    }
}
