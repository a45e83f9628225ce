/*
 * Dialog click listener whose onClick takes no action on any press.
 */
package com.dortedex.axisgrosir.menu.cek_aigo

import android.content.DialogInterface

object UnsupportedDeviceListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
