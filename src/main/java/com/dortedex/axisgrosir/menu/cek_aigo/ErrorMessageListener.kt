/*
 * Dialog click listener whose onClick does nothing for any button.
 */
package com.dortedex.axisgrosir.menu.cek_aigo

import android.content.DialogInterface

object ErrorMessageListener :DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
