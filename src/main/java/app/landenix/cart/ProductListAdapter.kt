/*
 * Feeds an expandable list from a map of group names to product lists, with group positions
 * following the map's key order. Each child row shows a description, a rupiah price grouped with
 * dots, a thumbnail chosen by group name, and a button that hands the product to
 * ItemSelectListener. As a ProductRequest callback it also keeps the last successful Product, with
 * maxBuy raised to Int.MAX_VALUE.
 */
package app.landenix.cart

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.model.Product
import app.model.Grosir as ProductItem
import app.network.callback.ProductRequest.Callback as ProductCallback
import com.dortedex.axisgrosir.R
import java.util.Locale

class ProductListAdapter(val context: Context, val listener: ItemSelectListener) : BaseExpandableListAdapter(),
    ProductCallback {

    /**
     * Assigning a new map does not refresh the list by itself.
     */
    var groups: Map<String, List<ProductItem>> = mapOf()
    var stockResult = Product()

    override fun getChild(groupPosition: Int, childPosition: Int): ProductItem {
        // Falls back to an empty ProductItem when the key has no list, but an out-of-range
        // childPosition still throws.
        return groups[getGroup(groupPosition)]?.get(childPosition) ?: ProductItem()
    }

    override fun getGroup(groupPosition: Int): String {
        // Copies the keys into a list on each call, so position n is the nth key in iteration
        // order.
        return groups.keys.toList()[groupPosition]
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View? {
        // Each call inflates a new row without reusing convertView, and with no parent the root's
        // XML layout params are dropped.
        getChild(groupPosition, childPosition).also {
            val tmpConverter = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return tmpConverter.inflate(R.layout.item_product, null).apply {
                findViewById<TextView>(R.id.text_package_name)
                    ?.text = it.description
                findViewById<TextView>(R.id.text_package_price)
                    ?.text = String.format(Locale.US, "Rp.%,d", it.price).replace(",", ".", false)
                findViewById<Button>(R.id.button_select_stock)
                    ?.setOnClickListener { _ ->
                        listener.onSelect(it)
                    }
                findViewById<ImageView>(R.id.img_thumbnail)
                    ?.apply {
                        // Compares ignoring case, and the first match wins; any other name, even
                        // one with extra spaces, gets the generic thumbnail.
                        when {
                            getGroup(groupPosition).equals("sp bronet", true) ->
                                setImageResource(R.drawable.ic_sp_bronet)
                            getGroup(groupPosition).equals("sp bronet owsem", true)
                                    ||
                                    getGroup(groupPosition).equals("sp new owsem", true) ->
                                setImageResource(R.drawable.ic_sp_owsem)
                            getGroup(groupPosition).equals("aigo bronet owsem", true) ->
                                setImageResource(R.drawable.ic_bronet_owsem)
                            getGroup(groupPosition).equals("aigo playgo", true) ->
                                setImageResource(R.drawable.ic_aigo_play)
                            else ->
                                setImageResource(R.drawable.ic_aigo_lainnya)
                        }
                    }
            }
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions that shift when the map changes, which matches hasStableIds
        // returning false.
        return childPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[getGroup(groupPosition)]?.size ?: 0
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        getGroup(groupPosition).also {
            val tmpConverter = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
            // Group rows are inflated against the parent without attaching, so their layout params
            // are kept; the chevron points up while the group is expanded.
            return tmpConverter.inflate(R.layout.item_product_list, parent, false).apply {
                findViewById<TextView>(R.id.text_product_group)?.text = it
                findViewById<ImageView>(R.id.img_indicator)
                    ?.setImageResource(
                        if (isExpanded) R.drawable.ic_chevron_up_dark
                        else R.drawable.ic_chevron_down_dark
                    )
            }
        }
    }

    override fun getGroupCount(): Int {
        return groups.keys.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun onProducts(success: Boolean, result: Product?, message: String) {
        // A failed or null result keeps the previous stockResult; maxBuy is set only when info is
        // non-null.
        if (success && result != null) {
            stockResult = result
            stockResult.info?.maxBuy = Int.MAX_VALUE
        }
    }

    fun interface ItemSelectListener {
        fun onSelect(product: ProductItem)
    }
}
