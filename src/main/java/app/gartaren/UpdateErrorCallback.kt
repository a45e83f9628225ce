package app.gartaren

import androidx.lifecycle.MutableLiveData

/**
 * Callback used for passing errors back to the view model; steps the page back.
 */
class UpdateErrorCallback(private val vm: JalveRiaViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Decrements before posting, so observers reacting to the error already see the earlier
        // page.
        vm.page--
        (vm.transactionError as MutableLiveData<Throwable>).postValue(error)
    }
}
