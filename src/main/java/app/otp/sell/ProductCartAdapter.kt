/*
 * Feeds an expandable list with cart items grouped by string key: each key of items is a group,
 * and the Grosir list under it supplies the children. Positions are mapped to keys through the
 * map's current key order. Child rows show the description, a fixed validity text, a formatted
 * subtotal and a thumbnail chosen by description. Group rows show the key with a chevron that
 * reflects the expanded state.
 */
package app.otp.sell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dortedex.axisgrosir.R
import app.model.Grosir
import java.util.Locale

class ProductCartAdapter(var context: Context) : BaseExpandableListAdapter() {

    /**
     * Group order follows the HashMap's iteration order, not the order in which keys were added.
     */
    var items = HashMap<String, List<Grosir>>()

    override fun getChild(groupPosition: Int, childPosition: Int): Grosir {
        // A missing group key yields an empty Grosir(). A child position past the list's end still
        // throws.
        return items[getGroup(groupPosition)]?.get(childPosition) ?: Grosir()
    }

    override fun getGroup(groupPosition: Int): String {
        // The key list is rebuilt on every lookup, and an out-of-range position throws.
        val keys = items.keys.toList()
        return keys[groupPosition]
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val product = getChild(groupPosition, childPosition)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on every call, and convertView is never reused.
        val view = layoutInflater.inflate(R.layout.item_cart, null)
        // For example, price 25000 and quantity 3 give 75000. That formats as "Rp.75,000", and the
        // comma replacement turns it into "Rp.75.000".
        val subtotal = product.price * product.quantity

        view.findViewById<TextView?>(R.id.text_package_name)?.text = product.description

        view.findViewById<TextView?>(R.id.text_package_price)?.text = "Berlaku hingga\n30-07-2019 (21 hari)"
        view.findViewById<TextView?>(R.id.text_subtotal)?.text = "Subtotal ${String.format(Locale.US,"Rp.%,d", subtotal).replace(",", ".")}"
        // The case-insensitive match selects the thumbnail: "owsem" gives ic_sp_owsem and "sp"
        // gives ic_sp_bronet. "bronet owsem" and "playgo" get their own icons, and anything else
        // falls back to ic_aigo_lainnya.
        if (product.description.equals("sp", ignoreCase = true) || product.description.equals("owsem", ignoreCase = true)) {
            if (product.description.equals("owsem", ignoreCase = true)) {
                view.findViewById<ImageView?>(R.id.img_thumbnail)?.setImageResource(R.drawable.ic_sp_owsem)
            } else
                view.findViewById<ImageView?>(R.id.img_thumbnail)?.setImageResource(R.drawable.ic_sp_bronet)
        } else if (product.description.equals("bronet owsem", ignoreCase = true)) {
            view.findViewById<ImageView?>(R.id.img_thumbnail)?.setImageResource(R.drawable.ic_bronet_owsem)
        } else if (product.description.equals("playgo", ignoreCase = true)) {
            view.findViewById<ImageView?>(R.id.img_thumbnail)?.setImageResource(R.drawable.ic_aigo_play)
        } else
            view.findViewById<ImageView?>(R.id.img_thumbnail)?.setImageResource(R.drawable.ic_aigo_lainnya)

        return view
    }

    /**
     * Child IDs are only positions within the group, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return items[getGroup(groupPosition)]?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return items.keys.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing the parent with attachToRoot false lets layout params resolve without adding the
        // view.
        val view = layoutInflater.inflate(R.layout.item_product_list, parent, false)
        view.findViewById<TextView?>(R.id.text_product_group)?.text = getGroup(groupPosition)
        // The chevron points up while the group is expanded and down while it is collapsed.
        view.findViewById<ImageView?>(R.id.img_indicator)?.setImageResource(
            if (isExpanded) R.drawable.ic_chevron_up_dark
            else R.drawable.ic_chevron_down_dark
        )

        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
