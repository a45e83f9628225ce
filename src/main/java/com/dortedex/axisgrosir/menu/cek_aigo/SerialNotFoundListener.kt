/*
 * Dialog click listener whose onClick ignores every button press entirely.
 */
package com.dortedex.axisgrosir.menu.cek_aigo

import android.content.DialogInterface

object SerialNotFoundListener :DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
