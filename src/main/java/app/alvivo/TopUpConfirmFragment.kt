/*
 * Shows the top-up confirmation screen: the current date and time, the selected phone number, and
 * the nominal and total read from the hosting TopUpBalanceActivity and its balance view model.
 * Clicks go to ConfirmClickListener, which does the validation and sending. Views are looked up on
 * each property access, so they are usable only between onViewCreated and onDestroyView.
 */
package app.alvivo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.net.service.CommonUtils
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity
import android.widget.Button
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TopUpConfirmFragment : Fragment() {

    private val balanceAdapter : BalanceViewModel by lazy { (activity as TopUpBalanceActivity).balanceAdapter2 }
    private val msisdn by lazy(ConfirmFieldGetter(0, this))
    private val pin by lazy(ConfirmFieldGetter(1, this))
    /**
     * Each getter calls requireView, which throws if the view is not yet created or is already
     * destroyed.
     */
    val toolbar: View get() = requireView().findViewById(R.id.toolbar)
    val v_tgl: TextView get() = requireView().findViewById(R.id.v_tgl)
    val v_msisdn: TextView get() = requireView().findViewById(R.id.v_msisdn)
    val v_nominal: TextView get() = requireView().findViewById(R.id.v_nominal)
    val v_total: TextView get() = requireView().findViewById(R.id.v_total)
    val btn_lanjut: Button get() = requireView().findViewById(R.id.btn_lanjut)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_alvivo_konfirm, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "ISI PULSA"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener(ConfirmClickListener(0, this))

        // Locale.US keeps month abbreviations in English whatever the device language; the time
        // shown is when the view is created, not when the request is sent.
        val sdf = SimpleDateFormat("dd MMM yyyy | HH:mm", Locale.US)
        val currentDateTime = sdf.format(Date())
        v_tgl.text = currentDateTime

        v_msisdn.text = (activity as TopUpBalanceActivity).selectedPhone
        v_nominal.text = CommonUtils.formatRupiah(balanceAdapter.balance.value)
        v_total.text = CommonUtils.formatRupiah(balanceAdapter.balance.price)

        btn_lanjut.setOnClickListener(ConfirmClickListener(1, this))
    }
}
