package app.gartaren

import androidx.lifecycle.MutableLiveData
import app.filter.model.NumberItem as JalveRiaModel

/**
 * Callback that publishes loaded numbers to the view model's filtered list.
 */
class UpdateNumbersCallback(private val vm: JalveRiaViewModel) : (List<JalveRiaModel>) -> Unit {
    /**
     * postValue works from any thread; if several lists arrive before dispatch, observers get only
     * the latest.
     */
    override fun invoke(numbers: List<JalveRiaModel>) {
        (vm.filteredNumbers as MutableLiveData<List<JalveRiaModel>>).postValue(numbers)
    }
}
