/*
 * Displays the educate layout under a toolbar with a blank title, and the toolbar's back icon
 * closes the activity.
 */
package com.dortedex.axisgrosir.menu.educate

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity

class HomeEducateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_educate)
        // The title is cleared rather than set, so the toolbar shows no heading.
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).setText("")
        findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

}
