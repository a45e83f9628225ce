/*
 * Shows the product list for one product type inside the buy-stock screen, reading and writing the
 * activity-scoped BuyStockViewModel. When the view is created it subscribes StockTabsObserver to
 * spProducts and asks the view model to load products for the host's profile and the argument's
 * product type. When an activity result carries cart items, it replaces the view model's product
 * list and regroups it by the same product type.
 */
package app.landenix.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity
import com.dortedex.axisgrosir.menu.landenix.BuyStockViewModel
import app.model.Grosir
import com.dortedex.axisgrosir.model.Profile

class BuyStockProductFragment : Fragment() {
    /**
     * Evaluated on first use. The cast throws if the host is not a BuyStockActivity, and a null
     * profile is replaced at the use site.
     */
    private val profile by lazy { (activity as BuyStockActivity).getProfile() }
    /**
     * Both a missing arguments bundle and a missing key yield 0.
     */
    private val productType by lazy { arguments?.getInt("KEY_PRODUCT_TYPE") ?: 0 }
    /**
     * Obtained from the activity, so fragments of the same activity share one instance. If first
     * read while detached, lazy caches null for good.
     */
    private val viewModel by lazy { activity?.let {
        ViewModelProviders.of(it).get(BuyStockViewModel::class.java)
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns early when there is no result intent or no cart extra.
        val items = data?.getParcelableArrayListExtra<Grosir>("KEY_CART_ITEMS") ?: return
        obtainViewModel()?.run {
            products = items.toList()
            groupProducts(productType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer is dropped when this view is destroyed. It
        // is registered before the load below starts.
        obtainViewModel()?.spProducts?.observe(viewLifecycleOwner, StockTabsObserver(this))
        obtainViewModel()?.run {
            val profile = profile ?: Profile()
            getProducts(profile, productType)
        }
    }

    fun obtainViewModel() : BuyStockViewModel? {
        return viewModel
    }

}
