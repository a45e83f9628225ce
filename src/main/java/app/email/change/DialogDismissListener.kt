/*
 * Finishes the hosting GantiEmailActivity when the dialog button is pressed. Actions 0 (user data
 * missing) and 1 (request failed) behave the same, and any other action throws
 * IllegalStateException.
 */
package app.email.change

import android.content.DialogInterface
import com.dortedex.axisgrosir.menu.ganti_email.GantiEmailActivity

class DialogDismissListener(
    private val action: Int,
    private val fragment: ChangeEmailFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val activity = fragment.activity as GantiEmailActivity?
                activity!!.finish()
            }
            1 -> {
                val activity = fragment.activity as GantiEmailActivity?
                activity!!.finish()
            }
            else -> throw IllegalStateException()
        }
    }
}
