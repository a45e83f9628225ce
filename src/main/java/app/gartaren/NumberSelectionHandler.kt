package app.gartaren

import androidx.lifecycle.MutableLiveData
import app.filter.adapter.JalveRiaAdapter
import app.filter.model.NumberItem as JalveRiaModel
import java.math.BigInteger

/**
 * Handles number item selection from the adapter by storing the selected
 * number in the view model and publishing its label as a number.
 */
class NumberSelectionHandler(private val owner: JalveRiaFragment) : JalveRiaAdapter.OnNumberClickListener {
    override fun onNumberClick(numberItem: JalveRiaModel, active: Boolean) {
        val vm = owner.viewModel
        vm.selectedNumber = numberItem
        // The label must parse as a Long or toLong throws NumberFormatException; label "50000"
        // publishes 50000.
        val bal = BigInteger.valueOf(numberItem.label.toLong())
        (vm.balanceLiveData as MutableLiveData<BigInteger>).postValue(bal)
    }
}
