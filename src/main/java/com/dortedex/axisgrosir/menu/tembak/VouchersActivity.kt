/*
 * Shows the stock counts from VouchersViewModel, then fills a tabbed ViewPager with one
 * VouchersFragment per product group. For AIGO the pager stays empty until the bottom-sheet dialog
 * is dismissed with a nonzero resultCode. Cancelling that dialog closes the screen. The expired
 * panel offers to start ExtendConfirmationActivity with the current voucher.
 */
package com.dortedex.axisgrosir.menu.tembak

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.voucher.VoucherPagerAdapter
import app.voucher.VouchersFragment
import app.voucher.VouchersViewModel
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import unnamed.SpinnerHandlerScope
import unnamed.VouchersDialogClickListener
import unnamed.VouchersStockConsumer

/**
 * Lists the dealer's SP ("product_type" 1) or AIGO ("product_type" 0) stock by product group, to
 * pick the voucher to transfer. AIGO first asks whether to transfer to phone numbers (200) or to
 * voucher codes (100); SP always goes to phone numbers.
 */
class VouchersActivity : BaseActivity() {

    /**
     * Gives Java callers a static way to reach the private lazy dialog.
     */
    companion object {
        @JvmStatic
        fun getVouchersDialog(activity: VouchersActivity): Dialog = activity.vouchersDialog
    }

    val productType: Int by lazy { intent.getIntExtra("product_type", 0) }
    /**
     * Stays 200 unless showVouchers is called with another type.
     */
    var transferType = 200
    /**
     * This class only reads it, when the extend button forwards it.
     */
    var voucher: Voucher? = null
    val viewModel: VouchersViewModel by lazy { ViewModelProviders.of(this).get(VouchersViewModel::class.java) }

    /** The transfer type chosen in the dialog: 100 voucher code, 200 phone number. */
    @JvmField var resultCode = 0
    /** The transfer type the list was loaded for. */
    @JvmField var statusCode = 0

    /**
     * Built only on first use, which in onCreate happens only for AIGO. All three options share
     * one SpinnerHandlerScope that points back here, and the indices 0, 1 and 2 tell them apart.
     */
    private val vouchersDialog: Dialog by lazy {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.dialog_vouchers_transfer_type, null)
        val scope = SpinnerHandlerScope(this)
        view.findViewById<View>(R.id.vTembakAIGOVC).setOnClickListener(VouchersDialogClickListener(0, scope))
        view.findViewById<View>(R.id.vTembakAIGOHP).setOnClickListener(VouchersDialogClickListener(1, scope))
        view.findViewById<View>(R.id.btn_close).setOnClickListener(VouchersDialogClickListener(2, scope))
        dialog.setContentView(view)
        // With no transfer type chosen nothing can be listed, so cancelling ends the screen.
        dialog.setOnCancelListener { finish() }
        // A dismiss with resultCode still 0 loads nothing. With resultCode 100, showVouchers(100)
        // builds the tabs.
        dialog.setOnDismissListener { if (resultCode != 0) showVouchers(resultCode) }
        dialog
    }

    /**
     * Never returns null, despite the nullable type.
     */
    fun getStockType(): Int? = productType

    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vouchers)
        findViewById<TextView>(R.id.txt_toolbar).text = if (productType == 0) "Tembak AIGO" else "Tembak SP"
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        // The first argument, 0 or 1, tells the consumer which count it received.
        viewModel.availableCount.observe(this, VouchersStockConsumer<Int>(0, this))
        viewModel.expiringCount.observe(this, VouchersStockConsumer<Int>(1, this))

        // The expired panel that VouchersFragment opens: extend the voucher, or close the panel.
        val expired = findViewById<View>(R.id.layout_expired)
        findViewById<View>(R.id.button_extend).setOnClickListener {
            expired.visibility = View.GONE
            val intent = Intent(this, ExtendConfirmationActivity::class.java)
            intent.putExtra("KEY_VOUCHER", voucher)
            intent.putExtra("product_type", productType)
            startActivity(intent)
        }
        findViewById<View>(R.id.button_later).setOnClickListener { expired.visibility = View.GONE }

        // A missing product_type is read as 0, so it opens the AIGO dialog.
        if (productType == 0) vouchersDialog.show() else showVouchers(200)
    }

    /** One tab of vouchers per product group, loaded for the given transfer type. */
    fun showVouchers(type: Int) {
        transferType = type
        statusCode = type
        // A new adapter on each call replaces any earlier pages.
        val adapter = VoucherPagerAdapter(supportFragmentManager)
        adapter.productType = productType
        // AIGO gets an extra "playgo" tab. The trailing null becomes a page whose product_group
        // argument is null.
        val groups = if (productType == 0) listOf("bronet", "owsem", "new owsem", "playgo", null)
                     else listOf("bronet", "owsem", "new owsem", null)
        groups.forEach { group ->
            val fragment = VouchersFragment()
            val args = Bundle()
            args.putInt("product_type", productType)
            args.putInt("transfer_type", type)
            args.putString("product_group", group)
            fragment.arguments = args
            adapter.fragments.add(fragment)
        }
        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = adapter
        // The tabs are built from the pager adapter's pages.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
    }
}
