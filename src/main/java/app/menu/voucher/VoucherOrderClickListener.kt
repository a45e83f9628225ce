/*
 * Handles taps on the SP and AIGO order screen, chosen by the index fixed at construction: 0
 * closes VoucherFisikActivity, 1 validates the form and writes it into the activity before showing
 * voucher selection, and 2 to 5 step the SP quantity by 50 or the AIGO quantity by 100. Each step
 * reads the field text, updates the matching counter on VoucherOrderFragment and writes it back,
 * so field and counter agree after every step tap. Cases 1 to 5 read the fragment's view through
 * requireView(), so they need that view to exist.
 */
package app.menu.voucher

import android.view.View
import android.widget.TextView
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity
import app.model.Order
import com.orhanobut.logger.Logger as i
import android.widget.EditText

class VoucherOrderClickListener (
    private val index: Int,
    private val fragment: VoucherOrderFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Back
                val activity = fragment.activity as VoucherFisikActivity
                activity.finish()
            }
            1 -> {
                // Pilih Voucher
                // Cek Input Sudah Benar atau Belum
                var inputCorrect = true

                // Alamat
                if (fragment.requireView().findViewById<EditText>(R.id.vAlamat).text.toString().isEmpty()) {
                    fragment.requireView().findViewById<EditText>(R.id.vAlamat).error = "Alamat Harus diisi"
                    inputCorrect = false
                }

                // Jumlah Order
                if (inputCorrect && ((fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text.toString().toLong() <= 0) and
                    (fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text.toString().toLong() <= 0))) {
                    // The warning stays visible until one of the step buttons in cases 2 to 5
                    // hides it again.
                    fragment.requireView().findViewById<TextView>(R.id.warningJumlahOrder).visibility = View.VISIBLE
                    inputCorrect = false
                }

                // On success, the address and message text are copied into the activity's
                // selectedCustomer and phoneNumber. Then cartItems is cleared and refilled with
                // one Order per quantity above 0, SP before AIGO, and only after that is voucher
                // selection shown. For example, SP 150 with AIGO 0 leaves cartItems as a single
                // Order("SP", 150). selectedCustomer must be non-null here, since it is
                // dereferenced with !!.
                if (inputCorrect) {
                    // Analytics Firebase
                    val analytics = BaseApp.fanalityc
                    // Logging and analytics share one try, so a failure in either is ignored and
                    // the order still goes ahead.
                    try {
                        i.d("order_product_submitted", null)
                        analytics.logEvent("order_product_submitted", null)
                    } catch (e: Exception) {
                        // Kegagalan analytics diabaikan
                    }

                    // Simpan New Address ke SelectedCustomer
                    (fragment.activity as VoucherFisikActivity).selectedCustomer!!.address = fragment.requireView().findViewById<EditText>(R.id.vAlamat).text.toString()

                    // Simpan pesan ke Phone Number
                    (fragment.activity as VoucherFisikActivity).phoneNumber = fragment.requireView().findViewById<EditText>(R.id.vTulisPesan).text.toString()

                    // Masukkan data pesanan ke cart Items (List<Order>)
                    // Hapus semua yang lama
                    (fragment.activity as VoucherFisikActivity).cartItems.clear()

                    // SP
                    if (fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text.toString().toLong() > 0) {
                        (fragment.activity as VoucherFisikActivity).cartItems.add(Order("SP", fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text.toString().toLong()))
                    }

                    // Aigo
                    if (fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text.toString().toLong() > 0) {
                        (fragment.activity as VoucherFisikActivity).cartItems.add(Order("AIGO", fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text.toString().toLong()))
                    }

                    (fragment.activity as VoucherFisikActivity).showVoucherSelectionFragment()
                }
            }
            2 -> {
                // Tambah Jumlah Order
                // Start from the quantity shown in the field
                fragment.spCount = fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text.toString().toInt()
                // SP moves in steps of 50 with no upper bound: a field showing 100 becomes 150.
                fragment.spCount += 50
                fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text = "${fragment.spCount}"
                fragment.requireView().findViewById<TextView>(R.id.warningJumlahOrder).visibility = View.GONE
            }
            3 -> {
                // Kurang Jumlah Order
                // Start from the quantity shown in the field
                fragment.spCount = fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text.toString().toInt()
                fragment.spCount -= 50
                // Clamps at zero rather than rejecting the tap, so 30 becomes 0 instead of -20,
                // and 0 stays 0.
                if (fragment.spCount <= -1) {
                    fragment.spCount = 0
                }
                fragment.requireView().findViewById<TextView>(R.id.edit_quantity_sp).text = "${fragment.spCount}"
                fragment.requireView().findViewById<TextView>(R.id.warningJumlahOrder).visibility = View.GONE
            }
            4 -> {
                // Tambah Jumlah Order
                // Start from the quantity shown in the field
                fragment.aigoCount = fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text.toString().toInt()
                // AIGO moves in steps of 100: a field showing 200 becomes 300.
                fragment.aigoCount += 100
                fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text = "${fragment.aigoCount}"
                fragment.requireView().findViewById<TextView>(R.id.warningJumlahOrder).visibility = View.GONE
            }
            5 -> {
                // Kurang Jumlah Order
                // Start from the quantity shown in the field
                fragment.aigoCount = fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text.toString().toInt()
                fragment.aigoCount -= 100
                // Same floor as SP: 40 minus 100 gives -60, which is reset to 0.
                if (fragment.aigoCount <= -1) {
                    fragment.aigoCount = 0
                }
                fragment.requireView().findViewById<TextView>(R.id.edit_quantity_aigo).text = "${fragment.aigoCount}"
                fragment.requireView().findViewById<TextView>(R.id.warningJumlahOrder).visibility = View.GONE
            }
        }
    }
}
