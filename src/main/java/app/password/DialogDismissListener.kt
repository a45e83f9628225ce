/*
 * Closes registration when a dialog button is pressed, by finishing the fragment's host
 * RegisterActivity.
 */
package app.password

import android.content.DialogInterface
import com.dortedex.axisgrosir.menu.register.RegisterActivity

class DialogDismissListener(private val fragment: RegisterFormFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (fragment.activity as RegisterActivity).finish()
    }
}
