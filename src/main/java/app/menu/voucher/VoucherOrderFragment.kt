/*
 * Shows the SP and AIGO order form for the customer held by VoucherFisikActivity and hands its
 * back, continue and four step buttons to VoucherOrderClickListener with indexes 0 to 5. On view
 * creation it fills username, address and romsisdn from selectedCustomer, then restores quantities
 * from the activity's cartItems. Coming back to this screen therefore shows the order last written
 * by the continue handler, which refills cartItems and selectedCustomer.address. If the loaded
 * address is empty, a dialog offers to open GantiAlamatActivity.
 */
package app.menu.voucher

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.dialog.AddressChangeDialog
import app.navigation.ActivityNavigator
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_alamat.GantiAlamatActivity
import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity

class VoucherOrderFragment : Fragment() {
    /**
     * Counters start at 0 and are not changed by the cart restore below, so until the first step
     * tap they may differ from what the field shows; the click listener re-reads the field before
     * stepping.
     */
    var spCount: Int = 0
    var aigoCount: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_voucher_fisik, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tampilkan jumlah SP & AIGO
        requireView().findViewById<TextView>(R.id.edit_quantity_sp).text = "$spCount"
        // The counters are written first so that, when no cart item matches, each field shows the
        // counter value, which is 0 for a new fragment.
        requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text = "$aigoCount"

        // Tampilkan Panel
        requireView().findViewById<ConstraintLayout>(R.id.layout_quantity_sp).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.layout_quantity_aigo).visibility = View.VISIBLE

        // Ubah Tulisan di Toolbar
        val toolBar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolBar.findViewById<TextView>(R.id.vTitle).text = "ORDER SP - AIGO"

        // Back Listener
        toolBar.findViewById<ImageView>(R.id.btn_back).setOnClickListener(VoucherOrderClickListener(
            index = 0,
            fragment = this
        ))

        // Ambil Username
        requireView().findViewById<TextView>(R.id.vUsername).text = (activity as VoucherFisikActivity).selectedCustomer!!.username

        // Ambil Alamat
        requireView().findViewById<EditText>(R.id.vAlamat).setText((activity as VoucherFisikActivity).selectedCustomer!!.address)

        // Ambil Nomor Hp
        requireView().findViewById<TextView>(R.id.vNomorHp).text = (activity as VoucherFisikActivity).selectedCustomer!!.romsisdn

        // Jumlah Order
        for (item in (activity as VoucherFisikActivity).cartItems) {
            when (item.orderType) {
                "SP" -> {
                    // Cart items override the counters; an item of another orderType is ignored,
                    // and a later item of the same type overwrites an earlier one.
                    requireView().findViewById<TextView>(R.id.edit_quantity_sp).text = "${item.qty}"
                }
                "AIGO" -> {
                    requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text = "${item.qty}"
                }
            }
        }

        // Cek Apakah alamat kosong atau tidak
        if (requireView().findViewById<EditText>(R.id.vAlamat).text.isNullOrEmpty()) {
            // Checked after the address is loaded from selectedCustomer, so the dialog appears
            // only when the customer has no address; its callback opens GantiAlamatActivity
            // through ActivityNavigator.
            AddressChangeDialog(activity as Activity) {
                ActivityNavigator.navigate(activity, GantiAlamatActivity::class.java, 0, false)
            }.show()
        }

        // Listener Pilih Voucher (Button Lanjut)
        requireView().findViewById<Button>(R.id.btn_lanjut).setOnClickListener(VoucherOrderClickListener(
            index = 1,
            fragment = this
        ))

        // Tambah SP
        requireView().findViewById<ImageView>(R.id.img_increase_sp).setOnClickListener(VoucherOrderClickListener(
            index = 2,
            fragment = this
        ))

        // Kurang SP
        requireView().findViewById<ImageView>(R.id.img_decrease_sp).setOnClickListener(VoucherOrderClickListener(
            index = 3,
            fragment = this
        ))

        // Tambah Aigo
        requireView().findViewById<ImageView>(R.id.img_increase_aigo).setOnClickListener(VoucherOrderClickListener(
            index = 4,
            fragment = this
        ))

        // Kurang Aigo
        requireView().findViewById<ImageView>(R.id.img_decrease_aigo).setOnClickListener(VoucherOrderClickListener(
            index = 5,
            fragment = this
        ))
    }
}
