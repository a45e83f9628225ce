/*
 * Shows one product type as tabs. The type comes from the fragment arguments, and the
 * BuyStockViewModel is shared through the host activity. Once the view exists it asks that view
 * model to load products for the host's profile, and ProductTabsObserver builds the pager from the
 * grouped result. A cart list returned to onActivityResult replaces the view model's products and
 * regroups them by the same type.
 */
package app.landenix.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity
import com.dortedex.axisgrosir.menu.landenix.BuyStockViewModel
import app.model.Grosir
import com.dortedex.axisgrosir.model.Profile

class ProductFragment : Fragment() {

    /**
     * Casts the host without a check, so any host other than BuyStockActivity throws
     * ClassCastException on first use.
     */
    private val profile by lazy { (activity as BuyStockActivity).getProfile() }
    /**
     * Is 0 both when there are no arguments and when the key is absent.
     */
    private val productType by lazy { arguments?.getInt("KEY_PRODUCT_TYPE") ?: 0 }
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[BuyStockViewModel::class.java]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns early when data is null or holds no list, leaving the view model unchanged.
        val cartItems = data?.getParcelableArrayListExtra<Grosir>("KEY_CART_ITEMS") as? List<Grosir> ?: return
        viewModel?.run {
            cartItems.toList()
                .let {
                    products = it
                    groupProducts(this@ProductFragment.productType)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is inflated; with viewLifecycleOwner, values reach the
        // observer only after the view is created, where it calls requireView.
        viewModel?.run {
            this
                .aigoProducts
                ?.observe(viewLifecycleOwner, ProductTabsObserver(this@ProductFragment))
        }

        return inflater.inflate(R.layout.fragment_product, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel?.run {
            getProducts((this@ProductFragment.profile ?: Profile()), this@ProductFragment.productType)
        }
    }
}
