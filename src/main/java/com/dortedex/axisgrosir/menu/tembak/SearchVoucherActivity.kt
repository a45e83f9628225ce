/*
 * Loads the voucher list once through VouchersViewModel, using the profile, product type and
 * transfer type from the intent, then filters it on the device. Each newly loaded list and each
 * edit of the search box reruns filter, which posts the matching subset to results.
 * SearchVoucherObserver draws that subset. Tapping a voucher passes it on to ReceiverActivity2
 * together with both types.
 */
package com.dortedex.axisgrosir.menu.tembak

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.voucher.SearchVoucherObserver
import app.voucher.VoucherAdapter2
import app.voucher.VouchersViewModel
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.model.Profile

/**
 * Searches the dealer's transferable vouchers ("product_type", "KEY_TRANSFER_TYPE") by name; a
 * tapped voucher opens the receiver screen.
 */
class SearchVoucherActivity : BaseActivity(), VoucherAdapter2.VoucherClickListener {

    /**
     * These are plain Lazy fields read through .value, and JvmField exposes them to Java as
     * fields. A missing extra gives product type 0.
     */
    @JvmField
    val productType: Lazy<Int> = lazy { intent.getIntExtra("product_type", 0) }
    @JvmField
    val vouchersAdapter: Lazy<VoucherAdapter2> = lazy { VoucherAdapter2(this) }
    /**
     * A missing KEY_TRANSFER_TYPE defaults to 200, the phone-number transfer in VouchersActivity.
     */
    private val transferType: Int by lazy { intent.getIntExtra("KEY_TRANSFER_TYPE", 200) }
    private val viewModel: VouchersViewModel by lazy { ViewModelProviders.of(this).get(VouchersViewModel::class.java) }
    /**
     * Only the filtered subset goes here. The full list stays in viewModel.voucherList, so
     * widening the query needs no reload.
     */
    private val results = MutableLiveData<List<Voucher>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_voucher)
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_vouchers).apply {
            layoutManager = LinearLayoutManager(this@SearchVoucherActivity)
            adapter = vouchersAdapter.value
        }
        results.observe(this, SearchVoucherObserver<Any>(this))
        // Refiltering when a list arrives applies any query that was typed while loading.
        viewModel.voucherList.observe(this) { filter() }
        findViewById<EditText>(R.id.input_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter()
        })
        // The load starts after every observer is registered. A missing profile is replaced by an
        // empty Profile instead of closing the screen.
        viewModel.loadVouchers(profile ?: Profile(), productType.value, transferType)
    }

    private fun filter() {
        val query = findViewById<EditText>(R.id.input_search).text.toString().trim()
        // Matches a case-insensitive substring of the description, after trimming the query. For
        // example, " bro " becomes "bro" and matches "BRONET". A voucher with a null description
        // never matches. Before the list has loaded, results is set to null.
        results.value = viewModel.voucherList.value?.filter { it.description?.contains(query, true) == true }
    }

    override fun onVoucherClicked(voucher: Voucher) {
        val intent = Intent(this, ReceiverActivity2::class.java)
        intent.putExtra("KEY_VOUCHER", voucher)
        intent.putExtra("product_type", productType.value)
        intent.putExtra("KEY_TRANSFER_TYPE", transferType)
        startActivity(intent)
    }
}
