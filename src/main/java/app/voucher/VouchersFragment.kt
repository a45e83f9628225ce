/*
 * Lists vouchers from a VouchersViewModel shared with the host activity and handles taps. The list
 * is observed from onCreateView. loadVouchers runs in both onStart and onResume, so a normal start
 * loads twice. A tapped voucher past the end of its expiry day shows the expired layout or a
 * toast. Otherwise the tap logs an analytics event and opens ReceiverActivity2. The host must be a
 * VouchersActivity.
 */
package app.voucher

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity2
import com.dortedex.axisgrosir.menu.tembak.VouchersActivity
import com.dortedex.axisgrosir.model.Profile
import com.orhanobut.logger.Logger as i
import app.voucher.VoucherAdapter2 as VouchersAdapter
import app.voucher.VoucherAdapter2.VoucherClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VouchersFragment : Fragment(), VoucherClickListener {

    /**
     * The ViewModel is scoped to the activity, so the activity and this fragment share one
     * instance; it is null if first read while detached.
     */
    private val viewModel: VouchersViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(VouchersViewModel::class.java) }
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    val productType: Int? by lazy {
        arguments?.getInt("product_type")
    }
    private val transferType: Int? by lazy {
        arguments?.getInt("transfer_type")
    }

    val productGroup: String? by lazy {
        arguments?.getString("product_group")
    }

    @JvmField var viewCache: HashMap<Int, View>? = null

    val vouchersAdapter: VouchersAdapter by lazy {
        VouchersAdapter(this)
    }

    override fun onVoucherClicked(voucher: Voucher) {
        val activity = activity as VouchersActivity
        activity.voucher = voucher
        activity.viewModel

        // A missing expiration date falls back to a fixed past date, so the voucher counts as
        // expired. Appending 23:59:59 keeps a voucher valid through the whole of its expiry day.
        val expiredDate = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US).parse((voucher.expirationDate ?: "01-Jan-1979") + " 23:59:59")

        if (Date().time > expiredDate.time ){
                // An extensionFee of -1 marks a voucher that cannot be extended, so only the
                // others reveal the expired layout.
                if(voucher.extensionFee!=-1) {
                    activity.findViewById<ConstraintLayout>(R.id.layout_expired)?.visibility = View.VISIBLE
                }else{
                    Toast.makeText(activity, "Package unavailable to extend", Toast.LENGTH_SHORT).show()
                }
        }else{

            // This reads the activity's productType, not this fragment's argument; 0 picks the
            // aigo event and any other value picks the sp event.
            val productType = activity.productType
            val firebaseAnalytics = BaseApp.fanalityc
            if (productType != 0){
                try {
                    i.d("tembak_sp_details_form", null)
                    firebaseAnalytics.logEvent("tembak_sp_details_form", null)
                } catch (e: Exception) {
                }
            }else{
                try {
                    i.d("tembak_aigo_details_form", null)
                    firebaseAnalytics.logEvent("tembak_aigo_details_form", null)
                } catch (e: Exception) {
                }
            }

        // The voucher and both type values are passed on to ReceiverActivity2 as extras.
        val intent = Intent(activity, ReceiverActivity2::class.java)
        intent.putExtra("KEY_VOUCHER", voucher)
        intent.putExtra("product_type", activity.productType)
        intent.putExtra("KEY_TRANSFER_TYPE", activity.transferType)
        activity.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // recreated views do not pile up observers.
        viewModel?.voucherList?.observe(viewLifecycleOwner, VoucherListObserver<Any>(this))
        return inflater.inflate(R.layout.fragment_vouchers, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        if (viewModel != null) {
            this.activity.let {
                // Without a profile an empty Profile() is sent; missing arguments default to
                // product type 0 and transfer type 200.
                val profile = (it as VouchersActivity).profile ?: Profile()
                viewModel?.loadVouchers(profile, productType ?: 0, transferType ?: 200)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (viewModel != null) {
            this.activity.let {
                val profile = (it as VouchersActivity).profile ?: Profile()
                viewModel?.loadVouchers(profile, productType ?: 0, transferType ?: 200)
            }
        }
    }
}
