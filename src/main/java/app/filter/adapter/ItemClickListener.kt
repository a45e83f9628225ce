package app.filter.adapter

import android.view.View
import app.filter.model.NumberItem as JalveRiaModel

/**
 * Handles click events for number items.
 */
class ItemClickListener(
    private val adapter: JalveRiaAdapter,
    private val position: Int,
    private val holder: JalveRiaAdapter.NumberViewHolder,
    private val item: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        // Refresh all items after the selection changed
        adapter.notifyItemRangeChanged(0, adapter.items.size)
        // The tag has to hold an Int, otherwise the cast throws
        @Suppress("UNUSED_VARIABLE")
        val idx = holder.itemView.tag as Int
        // The cast throws ClassCastException unless the bound item is a JalveRiaModel; the click
        // carries that item's own active flag.
        val number = item as JalveRiaModel
        adapter.listener?.onNumberClick(number, number.active)
    }
}
