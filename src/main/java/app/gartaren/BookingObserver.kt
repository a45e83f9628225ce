/*
 * Receives the outcome of a booking transaction Single. Both paths clear loading first: success
 * posts the transaction to the view model's transactionLiveData, and failure posts the throwable
 * to the error stream passed in.
 */
package app.gartaren

import androidx.lifecycle.MutableLiveData
import app.model.BookingNumberTransaction
import io.reactivex.observers.DisposableSingleObserver

/**
 * Observer responsible for handling booking transaction results.
 */
class BookingObserver(
    private val vm: JalveRiaViewModel,
    private val loading: MutableLiveData<Boolean>,
    private val err: MutableLiveData<Throwable>
) : DisposableSingleObserver<BookingNumberTransaction>() {

    override fun onSuccess(t: BookingNumberTransaction) {
        loading.postValue(false)
        (vm.transactionLiveData as MutableLiveData<BookingNumberTransaction>).postValue(t)
    }

    override fun onError(e: Throwable) {
        loading.postValue(false)
        err.postValue(e)
    }
}
