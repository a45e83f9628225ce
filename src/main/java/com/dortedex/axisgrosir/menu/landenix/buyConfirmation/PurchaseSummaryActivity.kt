/*
 * Shows the result of buying one Grosir package. onCreate reads the number, the package, the
 * inject type and a transaction id from the launching intent. It passes the package to
 * BuyConfirmationViewModel as a one-item cart and asks the view model for the prices it shows. The
 * inject type chooses between a voucher-number layout, where the extra charge is shown as zero,
 * and a phone-number layout that splits the price into base price and admin fee. Two buttons clear
 * the task and open either HomeActivity or BuyStockActivity.
 */
package com.dortedex.axisgrosir.menu.landenix.buyConfirmation

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortedex.axisgrosir.R
import app.landenix.cart.CartItemAdapter
import app.model.Grosir
import app.landenix.purchase.BuyConfirmationViewModel
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity
import com.dortedex.axisgrosir.menu.home.HomeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PurchaseSummaryActivity : BaseActivity() {

    /**
     * Holds only the selected package, added in onCreate before the list is handed to the view
     * model.
     */
    private val cartItems = ArrayList<Grosir>()

    val viewModel: BuyConfirmationViewModel by lazy {
        ViewModelProvider(this).get(BuyConfirmationViewModel::class.java)
    }

    /**
     * KEY_INJECTED_NUMBER, KEY_SELECTED_STOCK and KEY_TRX_ID must be in the intent, or the
     * non-null cast throws on first use; KEY_INJECTED_TYPE falls back to 0.
     */
    private val injectedPhNumber: String by lazy {
        intent?.getStringExtra("KEY_INJECTED_NUMBER") as String
    }

    val selectedStock: Grosir by lazy {
        intent.getParcelableExtra<Grosir>("KEY_SELECTED_STOCK") as Grosir
    }

    private val injectType: Int by lazy {
        intent?.getIntExtra("KEY_INJECTED_TYPE", 0) as Int
    }

    private val trxId: String by lazy {
        intent?.getStringExtra("KEY_TRX_ID") as String
    }

    private val cartItemAdapter: CartItemAdapter by lazy {
        CartItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_purchase_summary)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The view model's cart and its product list both get exactly this one package, so its
        // prices are for that single item.
        cartItems.add(selectedStock)
        viewModel.setCartItems(cartItems)
        viewModel.products = listOf(selectedStock)

        // The adapter gets its own one-item list; it does not read from the view model.
        cartItemAdapter.items = listOf(selectedStock)

        val rvProducts = findViewById<RecyclerView>(R.id.rv_products)
        // Views checked for null here are optional in the layout, while text_nomor_hp,
        // btn_selesai_transaksi and btn_beli_lagi are used directly and must exist.
        if (rvProducts != null) {
            rvProducts.setHasFixedSize(true)
            rvProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rvProducts.adapter = cartItemAdapter
        }

        val tvPhoneNumber = findViewById<TextView>(R.id.nomor_hp)
        tvPhoneNumber?.text = injectedPhNumber

        // Type 1 labels the number as a voucher number, shows Rp.0 as the extra charge and the
        // full total as the main price. Any other value, including the default 0, uses the
        // phone-number label with the base price and admin fee.
        if (injectType == 1) {
            val textPhoneNumber = findViewById<TextView>(R.id.text_nomor_hp)
            textPhoneNumber.text = getString(R.string.voucher_number)

            val textAdditionalPrice = findViewById<TextView>(R.id.text_additional_price)
            if (textAdditionalPrice != null) {
                // The comma grouping from Locale.US is swapped for dots, so 0 prints as Rp.0 and
                // 25000 as Rp.25.000.
                textAdditionalPrice.text = String.format(Locale.US, "Rp.%,d", 0).replace(",", ".")
            }

            val textTotalPrice = findViewById<TextView>(R.id.total_harga_2)
            if (textTotalPrice != null) {
                textTotalPrice.text = String.format(Locale.US, "Rp.%,d", viewModel.getTotalPrice()).replace(",", ".")
            }
        } else {
            val textPhoneNumber = findViewById<TextView>(R.id.text_nomor_hp)
            textPhoneNumber.text = getString(R.string.phone_number)

            val textTotalPrice = findViewById<TextView>(R.id.total_harga_2)
            if (textTotalPrice != null) {
                textTotalPrice.text = String.format(Locale.US, "Rp.%,d", viewModel.getBasePrice()).replace(",", ".")
            }

            val textAdditionalPrice = findViewById<TextView>(R.id.text_additional_price)
            if (textAdditionalPrice != null) {
                textAdditionalPrice.text = String.format(Locale.US, "Rp.%,d", viewModel.getAdminFee()).replace(",", ".")
            }
        }

        val tvTrxId = findViewById<TextView>(R.id.tv_trx_id)
        if (trxId.isEmpty()) {
            tvTrxId?.text = ""
        } else {
            tvTrxId?.text = trxId
        }

        // The bill line always shows getTotalPrice, whatever the inject type.
        val textTotalBill = findViewById<TextView>(R.id.text_total_tagihan)
        if (textTotalBill != null) {
            textTotalBill.text =  String.format(Locale.US, "Rp.%,d", viewModel.getTotalPrice()).replace(",", ".")
        }

        val btnDone = findViewById<Button>(R.id.btn_selesai_transaksi)
        btnDone.setOnClickListener {

            // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back from Home
            // does not return here; page 1 is passed on for HomeActivity.
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("page", 1)
            startActivity(intent)
        }

        val btnBuyAgain = findViewById<Button>(R.id.btn_beli_lagi)
        btnBuyAgain.setOnClickListener {
            // The same stack reset as above, but it lands on BuyStockActivity so the user can
            // start another purchase.
            val intent = Intent(this, BuyStockActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        val textDateTime = findViewById<TextView>(R.id.text_date_time)
        if (textDateTime != null) {
            // Locale.US keeps the month name in English; the label joins the current date and the
            // 24-hour time with a bar.
            val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
            textDateTime.text = dateFormat.format(Date()) + " | " + timeFormat.format(Date())
        }
    }
}
