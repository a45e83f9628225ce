/*
 * Lets the user search a list of Grosir products passed in by the launching intent, group the
 * matches by description prefix, and go on to checkout or to a single-product confirmation. On
 * create, the received list is copied into SearchViewModel and the cart totals are computed once
 * from getCartItems(). Each non-blank search text rebuilds a map of named groups and posts it to
 * the view model's groupedProducts, which the registered observers watch along with the two
 * totals. Cancel returns RESULT_CANCELED, while Back returns RESULT_OK with the originally
 * received list.
 */
package com.dortedex.axisgrosir.menu.landenix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import app.format.card.OtpTextWatcher
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity2
import app.model.Grosir
import unnamed.SearchObserver as TotalObserver
import app.landenix.cart.SearchResultObserver as GroupedProductsObserver
import app.landenix.cart.ProductListAdapter as ProductAdapter

class SearchActivity : BaseActivity(), ProductAdapter.ItemSelectListener {

    /**
     * Obtained through ViewModelProviders, so the same instance is returned across configuration
     * changes, and onCreate overwrites its product list each time.
     */
    val viewModel by lazy { androidx.lifecycle.ViewModelProviders.of(this).get(SearchViewModel::class.java) }
    private val productAdapter by lazy { ProductAdapter(this, this) }
    /**
     * Lazily reads the list under KEY_CART_ITEMS on first access, so the launching intent must
     * supply it before onCreate runs.
     */
    private val products by lazy {
        intent?.getParcelableArrayListExtra<Grosir>("KEY_CART_ITEMS") as List<Grosir>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        with (viewModel) {
            // The explicit label is needed because inside with(viewModel) a bare products would
            // resolve to the view model's own property.
            this.products = this@SearchActivity.products.toMutableList()

            // Price is truncated to Int before multiplying, e.g. price 12000 and quantity 3 add
            // 36000 to the total and 3 to the quantity.
            var tempTotalPrice = 0
            var tempTotalQuantity = 0
            getCartItems().forEach {
                tempTotalPrice += (it.getPrice().toInt() * it.getQuantity())
                tempTotalQuantity += it.getQuantity()
            }

            totalPrice.value = tempTotalPrice
            totalQuantity.value = tempTotalQuantity
        }

        findViewById<TextView>(R.id.txt_cancel)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<EditText>(R.id.input_search)?.let { searchStock ->
            // A tap on the right compound drawable clears the search text
            searchStock.setOnTouchListener(
                object : View.OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent): Boolean {
                        if (event.action == MotionEvent.ACTION_UP) {
                            searchStock.apply {
                                // The right compound drawable sits at the end of the view, e.g.
                                // with left 0, right 500 and a 48 px icon, a release at x 452 or
                                // more counts as a clear tap.
                                if (event.x + left >= (right - compoundDrawables[2].bounds.width())) {
                                    this.text.clear()
                                    return true
                                }
                            }
                        }
                        // Returning false lets other touches reach the EditText for normal cursor
                        // and focus handling.
                        return false
                    }
                })

            searchStock.addTextChangedListener( OtpTextWatcher { str: String ->
                findViewById<LinearLayout>(R.id.layout_no_result)?.visibility = View.GONE

                when {
                    !str.isBlank() -> {
                        with (viewModel) {
                            // Matching is a case-insensitive substring test on the description
                            // over the view model's product list.
                            val productsFiltered = products.filter { product: Grosir ->
                                product.getDescription().contains(str, ignoreCase = true)
                            }.toMutableList()

                            // A HashMap is used, so the group order is not fixed by insertion
                            // order.
                            val groupedProductsTemp = hashMapOf<String, ArrayList<Grosir>>()

                            // Matches are grouped by product family; empty groups are left out
                            val owsem = arrayListOf<Grosir>()
                            val playGo = arrayListOf<Grosir>()
                            val otherAigoProducts = arrayListOf<Grosir>()
                            // Only descriptions starting with aigo or sp reach any group, so other
                            // matches are dropped from the result.
                            val aigoProducts = productsFiltered.filter {
                                it.getDescription().startsWith("aigo", ignoreCase = true)
                            }
                            // An aigo description containing both owsem and playgo is added to
                            // both groups, while the third filter keeps only items that contain
                            // neither word.
                            aigoProducts.filter { aigoProduct: Grosir ->
                                aigoProduct.getDescription().contains("owsem", ignoreCase = true)
                            }.let{
                                owsem.addAll(it)
                            }
                            aigoProducts.filter { aigoProduct: Grosir ->
                                aigoProduct.getDescription().contains("playgo", ignoreCase = true)
                            }.let{
                                playGo.addAll(it)
                            }
                            aigoProducts.filter { aigoProduct: Grosir ->
                                (!aigoProduct.getDescription().contains("owsem", ignoreCase = true) &&
                                        !aigoProduct.getDescription().contains(
                                            "playgo",
                                            ignoreCase = true
                                        ))
                            }.let{
                                otherAigoProducts.addAll(it)
                            }
                            if (owsem.isNotEmpty())
                                groupedProductsTemp["AIGO BRONET OWSEM"] = owsem
                            if (playGo.isNotEmpty())
                                groupedProductsTemp["AIGO PLAYGO"] = playGo
                            if (otherAigoProducts.isNotEmpty())
                                groupedProductsTemp["AIGO LAINNYA"] = otherAigoProducts

                            // The sp split works the same way but has only two groups, with owsem
                            // or without.
                            val spOwsem = arrayListOf<Grosir>()
                            val sp = arrayListOf<Grosir>()
                            val spProducts = productsFiltered.filter {
                                it.getDescription().startsWith("sp", ignoreCase = true)
                            }
                            spProducts.filter { spProduct: Grosir ->
                                spProduct.getDescription().contains("owsem", ignoreCase = true)
                            }.let{
                                spOwsem.addAll(it)
                            }
                            spProducts.filter { spProduct: Grosir ->
                                !spProduct.getDescription().contains("owsem", ignoreCase = true)
                            }.let{
                                sp.addAll(it)
                            }
                            if (spOwsem.isNotEmpty())
                                groupedProductsTemp["SP BRONET OWSEM"] = spOwsem
                            if (sp.isNotEmpty())
                                groupedProductsTemp["SP BRONET"] = sp
                            // An empty map is still posted when nothing qualifies, so observers
                            // always get the latest search result.
                            groupedProducts.value = groupedProductsTemp
                        }
                    }
                    else -> {
                        // A blank query does not post a new map; it only refreshes the adapter
                        // when it already holds groups.
                        with (productAdapter) {
                            if (!groups.isNullOrEmpty()) notifyDataSetChanged()
                        }
                    }
                }
            })
        }

        findViewById<Button>(R.id.button_checkout)?.setOnClickListener {
            Intent(this, BuyConfirmationActivity::class.java).let {
                // A fresh ArrayList copy of the current cart items is passed for the confirmation
                // screen.
                it.putParcelableArrayListExtra(
                        "KEY_CART_ITEMS",
                        ArrayList(viewModel.getCartItems())
                )
                startActivity(it)
            }
        }

        // Keeps the last list rows visible above the cart footer
        findViewById<ExpandableListView>(R.id.list_stock)?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The footer height is applied as bottom padding when the footer is visible, e.g.
                // a 160 px footer gives 160 px padding, and a hidden footer gives 0.
                val cartFooterHeight = if (findViewById<CardView>(R.id.layout_footer)?.visibility == View.VISIBLE) {
                    findViewById<CardView>(R.id.layout_footer)?.height
                } else 0

                // This runs on every global layout pass, so the padding follows later changes to
                // the footer's visibility.
                findViewById<ExpandableListView>(R.id.list_stock)?.setPadding(0, 0, 0, cartFooterHeight ?: 0)
            }
        })

        viewModel.groupedProducts.observe(this, GroupedProductsObserver(this))
        // Both totals use the same observer type, told apart only by the first constructor
        // argument.
        viewModel.totalQuantity.observe(this, TotalObserver(0, this))
        viewModel.totalPrice.observe(this, TotalObserver(1, this))
    }

    /**
     * Simply forwards to findViewById, with no caching in this class.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        // Exposes the private adapter to callers outside the class, creating it on first access
        // because the property is lazy.
        @JvmStatic fun getProductAdapter(activity: SearchActivity) = activity.productAdapter
    }

    /**
     * Called by the adapter when an item is chosen; it opens the second confirmation screen with
     * the chosen product and the current cart items.
     */
    override fun onSelect(product: Grosir) {
        Intent(this, BuyConfirmationActivity2::class.java).let {
            it.putExtra("KEY_SELECTED_STOCK", product)
            it.putParcelableArrayListExtra(
                    "KEY_CART_ITEMS",
                    ArrayList(viewModel.getCartItems())
            )
            startActivity(it)
        }
    }

    override fun onBackPressed() {
        Intent().let {
            // Sends back the list originally received through the intent, not the view model's
            // copy.
            it.putParcelableArrayListExtra("KEY_CART_ITEMS", ArrayList(products))
            setResult(Activity.RESULT_OK, it)
        }
        // The result must be set before calling super, because super finishes the activity and
        // delivers whatever result is set at that point.
        super.onBackPressed()
    }
}
