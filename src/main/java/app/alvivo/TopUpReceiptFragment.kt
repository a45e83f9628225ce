/*
 * Shows the outcome of a top-up: on success a receipt with phone number, nominal and total, and on
 * failure the message held by the status view model. Success or failure is decided only by
 * selectedCode on the hosting TopUpBalanceActivity. The displayed data comes from that activity's
 * view models, so they must be set before this view is created. Both buttons close the activity
 * through ReceiptClickListener.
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

class TopUpReceiptFragment : Fragment() {

    /**
     * The lazy delegates cache the activity's view models on first read, so the fragment must be
     * attached by then.
     */
    private val viewModel : TopUpStatusViewModel by lazy { (activity as TopUpBalanceActivity).viewModel4 }
    private val balanceAdapter : BalanceViewModel by lazy { (activity as TopUpBalanceActivity).balanceAdapter2 }
    val toolbar: View get() = requireView().findViewById(R.id.toolbar)
    val btn_ok: Button get() = requireView().findViewById(R.id.btn_ok)
    val v_tgl: TextView get() = requireView().findViewById(R.id.v_tgl)
    val v_msisdn: TextView get() = requireView().findViewById(R.id.v_msisdn)
    val v_nominal: TextView get() = requireView().findViewById(R.id.v_nominal)
    val v_total: TextView get() = requireView().findViewById(R.id.v_total)
    val v_faildesc: TextView get() = requireView().findViewById(R.id.v_faildesc)
    val lay_receipt: View get() = requireView().findViewById(R.id.lay_receipt)
    val lay_faildesc: View get() = requireView().findViewById(R.id.lay_faildesc)
    val lay_alvivo_gagal: View get() = requireView().findViewById(R.id.lay_alvivo_gagal)
    val lay_alvivo_sukses: View get() = requireView().findViewById(R.id.lay_alvivo_sukses)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_alvivo_receipt, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "ISI PULSA"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener(ReceiptClickListener(0, this))

        btn_ok.setOnClickListener(ReceiptClickListener(1, this))

        // The date and time are those when the receipt view is created, with English month names.
        val sdf = SimpleDateFormat("dd MMM yyyy | HH:mm", Locale.US)
        val currentDateTime = sdf.format(Date())
        v_tgl.text = currentDateTime

        val activity = activity as TopUpBalanceActivity
        // an empty code means the top-up succeeded
        val noError = activity.selectedCode == ""
        when {
            noError -> {
                // The phone number is filled in only when a profile exists; otherwise v_msisdn
                // keeps its layout text.
                if (activity.profile != null) v_msisdn.text = activity.selectedPhone
                v_nominal.text = CommonUtils.formatRupiah(balanceAdapter.balance.value)
                v_total.text = CommonUtils.formatRupiah(balanceAdapter.balance.price)

                // Exactly one of the receipt and failure-description blocks, and one of the
                // success and failure banners, ends up visible; the else branch swaps all four.
                lay_receipt.visibility = View.VISIBLE
                lay_faildesc.visibility = View.GONE
                lay_alvivo_gagal.visibility = View.GONE
                lay_alvivo_sukses.visibility = View.VISIBLE
            }
            else -> {
                // Any non-empty code leads here, whatever its value, and the text shown is the
                // view model's current message.
                v_faildesc.text = "${viewModel.message.value}"

                lay_receipt.visibility = View.GONE
                lay_faildesc.visibility = View.VISIBLE
                lay_alvivo_gagal.visibility = View.VISIBLE
                lay_alvivo_sukses.visibility = View.GONE

            }
        }
    }
}
