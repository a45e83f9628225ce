/*
 * Shows the confirmation screen for one selected Grosir package. onCreate hands the cart from the
 * intent to BuyConfirmationViewModel, fills in the package name, price and a thumbnail chosen by
 * keyword, and puts an InjectMethodTabAdapter for the same package in a tabbed ViewPager. Both
 * buttons get a BuyConfirmationClickListener holding this activity, which exposes confirmAction,
 * normalizeInjectNumber and showMessage. normalizeInjectNumber reports every rejection through
 * showMessage before returning null.
 */
package com.dortedex.axisgrosir.menu.landenix.buyConfirmation

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dortedex.axisgrosir.R
import app.dialog.NotificationDialog
import app.model.Grosir
import app.landenix.purchase.BuyConfirmationViewModel
import app.landenix.purchase.InjectMethodTabAdapter
import android.view.View
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import unnamed.BuyConfirmationClickListener
import java.util.Locale

class BuyConfirmationActivity2 : BaseActivity() {

    /**
     * Read once on first access; a missing KEY_CART_ITEMS extra makes the non-null cast throw.
     */
    private val cartItems: List<Grosir> by lazy {
        intent.getParcelableArrayListExtra<Grosir>("KEY_CART_ITEMS") as List<Grosir>
    }

    private val viewModel: BuyConfirmationViewModel by lazy {
        ViewModelProvider(this).get(BuyConfirmationViewModel::class.java)
    }

    /**
     * Shared by onCreate and the tab adapter; a missing KEY_SELECTED_STOCK extra makes the cast
     * throw on first use.
     */
    val selectedStock: Grosir by lazy {
        intent?.getParcelableExtra<Grosir>("KEY_SELECTED_STOCK") as Grosir
    }

    /** Run by the cancel button: leaves the confirmation. */
    @JvmField val confirmAction: () -> Unit = { finish() }

    fun getCachedView(id: Int): View? = findViewById(id)

    /**
     * Created on first use in onCreate, so every tab page gets the same package as the screen.
     */
    private val injectTabAdapter: InjectMethodTabAdapter by lazy {
        InjectMethodTabAdapter(supportFragmentManager, selectedStock)
    }

    // Converts a local or +62 number to the 62 form and accepts only Axis prefixes
    fun normalizeInjectNumber(number: String?): String? {
        // Null and empty input both end here with a dialog, so the caller only ever sees null.
        if(number.isNullOrEmpty()) {
            showMessage("Harap masukkan inject number terlebih dahulu")
            return null
        }
        var injectNumber: String = number
        // For example, +628381234 becomes 628381234 and 08311234 becomes 628311234; input already
        // starting with 62 is left unchanged.
        if(injectNumber.startsWith("+62")) {
            injectNumber = injectNumber.replace("+62", "62")
        } else if(injectNumber.startsWith("0")) {
            injectNumber = injectNumber.replaceFirst("0", "62")
        }
        // Only these four prefixes pass, so 0812345 becomes 62812345 and is rejected here with a
        // second dialog.
        if(!(injectNumber.startsWith("62838") || injectNumber.startsWith("62831")
                || injectNumber.startsWith("628591") || injectNumber.startsWith("628598"))) {
            showMessage("Harap masukkan inject number Axis")
            return null
        }
        return injectNumber
    }

    fun showMessage(message: String) {
        NotificationDialog(this, message).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_inject)
        viewModel.setCartItems(cartItems)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val textVoucherName = findViewById<TextView>(R.id.text_voucher_name)
        textVoucherName.text = selectedStock.description

        val textPackageDescription = findViewById<TextView>(R.id.item_package_description)
        textPackageDescription.text = selectedStock.description

        val textPackagePrice = findViewById<TextView>(R.id.item_package_price)
        // Locale.US groups digits with commas, which are then turned into dots, so 15000 shows as
        // Rp.15.000.
        textPackagePrice.text = String.format(Locale.US, "Rp.%,d", selectedStock.price).replace(",", ".")

        val descProduct = selectedStock.description
        val imgThumbnail = findViewById<ImageView>(R.id.img_thumbnail)

        // The thumbnail is chosen from keywords in the package description
        when {
            // Any description containing sp is settled here first, which means only descriptions
            // without sp reach the branches below.
            descProduct.contains("sp", ignoreCase = true) -> {
                when {
                    descProduct.contains("owsem", ignoreCase = true) -> imgThumbnail.setImageResource(R.drawable.ic_sp_owsem)
                    else -> imgThumbnail.setImageResource(R.drawable.ic_sp_bronet)
                }
            }
            descProduct.contains("bronet owsem", ignoreCase = true) -> imgThumbnail.setImageResource(R.drawable.ic_bronet_owsem)
            descProduct.contains("playgo", ignoreCase = true) -> imgThumbnail.setImageResource(R.drawable.ic_aigo_play)
            else -> imgThumbnail.setImageResource(R.drawable.ic_aigo_lainnya)
        }

        val cancelButton = findViewById<Button>(R.id.button_cancel)

        // Both buttons get the same listener type, created with the same activity; only the first
        // argument differs, 0 here and 1 below.
        cancelButton?.setOnClickListener(BuyConfirmationClickListener(0, this))

        val btnOk = findViewById<Button>(R.id.button_positive)

        btnOk.setOnClickListener(BuyConfirmationClickListener(1, this))

        val viewPager = findViewById<ViewPager>(R.id.view_pager_inject_method)
        // The adapter is set before setupWithViewPager, so the tabs are built from its pages.
        viewPager.adapter = injectTabAdapter
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout?.setupWithViewPager(findViewById(R.id.view_pager_inject_method))
    }
}
