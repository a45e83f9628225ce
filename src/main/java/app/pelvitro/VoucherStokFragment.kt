/*
 * Shows one pager page of vouchers from HomeActivity's shared view model, chosen by the
 * product_type argument. The vouchers LiveData is observed through VoucherFilterConsumer with a
 * filter index taken from that type. showVouchers rebuilds the sorted list and its RecyclerView
 * adapter. Clicking a voucher records the selection on HomeActivity, then either reveals the
 * activity's expired layout or opens a bottom sheet. That sheet's action buttons depend on the
 * voucher's allowType, and each button hands an action index to VoucherActionListener.
 */
package app.pelvitro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.beranda.NoOpCancelListener
import app.beranda.ReceiverActivityDismissListener
import app.voucher.VoucherAdapter
import app.voucher.VoucherDateComparator
import com.orhanobut.logger.Logger
import unnamed.VoucherActionListener
import unnamed.VoucherFilterConsumer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//kelas ini digunakan untuk menampilkan daftar voucher stok
class VoucherStokFragment : Fragment(), VoucherAdapter.VoucherListener {

    //view model cek stok milik HomeActivity
    private val viewModel by lazy {
        (activity as HomeActivity)
            .VM_PELVITRO
    }

    /**
     * Accessors that let other classes reach this page's view model and product type.
     */
    fun getViewModel11() = viewModel

    fun getProductType7() = productType

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    //tipe transfer dari argumen fragment
    private val transferTypeLazy by lazy {
        arguments?.getInt("transfer_type")
    }

    //tipe produk dari argumen fragment
    private val productTypeLazy by lazy {
        // Null only when the fragment has no arguments bundle; if the bundle lacks the key, getInt
        // returns 0.
        arguments?.getInt("product_type")
    }
    /**
     * Assigned in showVouchers, so it is not initialised until the first list is shown.
     */
    private lateinit var adapter: VoucherAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_voucher_pelvitro, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Product type 0 uses filter index 0. Any other value, including null when there are no
        // arguments, uses filter index 1.
        when (productType) {
            0 -> viewModel.vouchers.observe(viewLifecycleOwner, VoucherFilterConsumer(0, this))
            else -> viewModel.vouchers.observe(viewLifecycleOwner, VoucherFilterConsumer(1, this))
        }

        // ProgressObserver follows the view model's loading flag for the lifetime of this view.
        viewModel.loading.observe(viewLifecycleOwner, ProgressObserver<Boolean>(this))
    }

    //fungsi untuk menampilkan daftar voucher
    fun showVouchers(vouchers: List<Voucher>) {
        Logger.log(Log.DEBUG, "voucher count", "size ${vouchers.size}", null)
        // A new adapter is built on every call instead of updating the old one.
        adapter = VoucherAdapter(this)
        // sortedWith returns a new sorted list and leaves the caller's list unchanged. The
        // comparator parses dates as dd-MMM-yyyy in Locale.US, so English month abbreviations
        // parse whatever the device locale is.
        adapter.vouchers = (
            vouchers.sortedWith(
                VoucherDateComparator(
                    SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                )
            )
        )
        // Falls back to mode 0 when productType is null.
        adapter.mode = productType ?: 0

        // The safe calls skip binding when the view is already gone or has no rv_vouchers.
        view?.findViewById<RecyclerView?>(
            com.dortedex.axisgrosir.R.id.rv_vouchers
        )?.apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(activity)

            // The qualified this is needed because inside apply a bare adapter refers to the
            // RecyclerView's own adapter property.
            adapter = this@VoucherStokFragment.adapter

        }
    }

    private val productType: Int?
        get() = productTypeLazy

    //fungsi digunakan ketika produk di klik
    override fun onVoucherClick(voucher: Voucher) {
        val homeActivity = activity as HomeActivity
        // The !! throws if the fragment was created without an arguments bundle.
        homeActivity.pendingTab = productType!!
        homeActivity.pendingPage = 0
        homeActivity.voucher = voucher

        Logger.log(
            3,
            "HomeActivity",
            "selected voucher : " + Gson().toJson(
                voucher
            ),
            null
        )

        // Appending " 23:59:59" to the date makes a voucher count as valid until the last second
        // of its expiration day. A missing expirationDate falls back to a fixed past date, so the
        // voucher is treated as expired.
        val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)

        val tanggal = voucher.expirationDate ?: "01-Jan-1979"

        // SimpleDateFormat.parse throws a ParseException if expirationDate does not match
        // dd-MMM-yyyy.
        val tanggalkirim = sdf.parse("$tanggal 23:59:59")

        //voucher yang sudah kedaluwarsa hanya menampilkan layout_expired
        if (Date().time > tanggalkirim.time && voucher.extensionFee != -1) {
            // An expired voucher whose extensionFee is not -1 gets no action sheet; only the
            // activity's layout_expired is shown, and only if that view exists. An extensionFee of
            // -1 always takes the dialog path.
            homeActivity.findViewById<ConstraintLayout>(R.id.layout_expired)?.let {
                it.visibility = View.VISIBLE
            }

        } else {
            // The dialog is kept on homeActivity.pendingDialog, so the activity holds a reference
            // to the sheet that is about to be shown.
            val dialog = BottomSheetDialog(
                homeActivity,
                R.style.BottomSheetTheme
            )
            homeActivity.pendingDialog = dialog
            dialog.apply {

                // Inside apply, layoutInflater is the dialog's inflater. The content is inflated
                // with no parent because setContentView attaches it below.
                val content = layoutInflater
                    .inflate(
                        R.layout.dialog_cek_stok_action,
                        null
                    )
                // The "buy again" action with index 0 is wired for every voucher, whatever its
                // allowType.
                content.findViewById<LinearLayout>(R.id.vBeliLagi)
                    ?.setOnClickListener(VoucherActionListener(0, homeActivity))

                //tombol yang tampil bergantung pada allowType voucher
                when (homeActivity.voucher.allowType) {
                    "VS" -> {
                        // allowType comes from homeActivity.voucher, which was set to the clicked
                        // voucher above. VS, VSU, VSFU, TRSU and TRSFU show only AIGOVC. VSF shows
                        // AIGOHP and AIGOVC. TRS and TRSF show only SP. Any other value hides all
                        // three buttons.
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                    "VSF" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                    "TRS" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.VISIBLE
                    }
                    "VSU" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                    "TRSF" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.VISIBLE
                    }
                    "TRSU" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                    "VSFU" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                    "TRSFU" -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.VISIBLE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                    else -> {
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOHP).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakAIGOVC).visibility = View.GONE
                        content.findViewById<LinearLayout>(R.id.vTembakSP).visibility = View.GONE
                    }
                }

                // Listeners are attached whatever the visibility, with index 1 for AIGOHP, 2 for
                // AIGOVC and 3 for SP.
                content.findViewById<LinearLayout>(R.id.vTembakAIGOHP)
                    ?.setOnClickListener(VoucherActionListener(1, homeActivity))
                content.findViewById<LinearLayout>(R.id.vTembakAIGOVC)
                    ?.setOnClickListener(VoucherActionListener(2, homeActivity))
                content.findViewById<LinearLayout>(R.id.vTembakSP)
                    ?.setOnClickListener(VoucherActionListener(3, homeActivity))

                // The close icon uses action index 4.
                content.findViewById<ImageView>(R.id.vClose)
                    ?.setOnClickListener(VoucherActionListener(4, homeActivity))

                setContentView(content)
                // Cancelling does nothing extra. Every dismissal, including a cancel, reaches
                // ReceiverActivityDismissListener with the activity.
                setOnCancelListener(NoOpCancelListener.INSTANCE)
                setOnDismissListener(ReceiverActivityDismissListener(homeActivity))

                // Shows the sheet through pendingDialog, which holds the dialog assigned above.
                homeActivity.pendingDialog?.show()
            }
        }
    }

}
