/*
 * Both the toolbar back button (id 0) and the OK button (id 1) of the receipt screen finish the
 * hosting TopUpBalanceActivity; other ids do nothing.
 */
package app.alvivo

import android.view.View
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity

class ReceiptClickListener (private val id : Int, private val fragment: TopUpReceiptFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        when(id) {

            0 -> {
                (fragment.activity as TopUpBalanceActivity).finish()
            }

            1 -> {
                (fragment.activity as TopUpBalanceActivity).finish()
            }
        }
    }
}
