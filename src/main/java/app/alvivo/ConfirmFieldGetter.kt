package app.alvivo

import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity

/** Supplies the selected phone number (id 0) or PIN (id 1) from the hosting activity. */
class ConfirmFieldGetter(private val id : Int, private val fragment: TopUpConfirmFragment): Function0<String> {

    /**
     * Id 0 gives selectedPhone and id 1 gives selectedAmount. Any other id throws
     * NullPointerException.
     */
    override fun invoke(): String {
        return when(id) {
            0 -> (fragment.activity as TopUpBalanceActivity).selectedPhone
            1 -> (fragment.activity as TopUpBalanceActivity).selectedAmount
            else -> throw NullPointerException()
        }
    }
}
