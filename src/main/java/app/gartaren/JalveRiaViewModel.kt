/*
 * Loads phone numbers for the booking screen across several categories and exposes them, along
 * with errors and loading flags, as LiveData. fetchNumbers sets loading, then on the io scheduler
 * queries the repository once per entry in categories, using the current page, profile and query.
 * It blocks on each query and merges the results. FetchObserver turns them into items whose label
 * is the category price as text and passes them to the caller's callbacks. repository and profile
 * are lateinit and must be set before any fetch runs.
 */
package app.gartaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.jalveria.PackageRepository
import app.filter.model.NumberItem as JalveRiaModel
import app.model.BookingNumberTransaction
import app.model.GartaRen
import app.model.JalveRiaItem
import app.repository.failure.ConnectionException as ConnectException
import app.repository.failure.NoPayloadFailure
import com.dortedex.axisgrosir.model.Profile
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.math.BigInteger

class JalveRiaViewModel : ViewModel() {
    @JvmField var disposable: Disposable? = null
    @JvmField var selectedNumber: JalveRiaModel? = null
    @JvmField var page: Int = 1
    var query: String = ""
    lateinit var repository: PackageRepository
    lateinit var profile: Profile

    /* UI & data streams */
    val numbers: LiveData<List<JalveRiaModel>> = MutableLiveData()
    val filteredNumbers: LiveData<List<JalveRiaModel>> = MutableLiveData()
    val error: LiveData<Throwable> = MutableLiveData()
    val loading: LiveData<Boolean> = MutableLiveData()
    val processingLiveData: LiveData<Boolean> = MutableLiveData()
    val balanceLiveData: LiveData<BigInteger> = MutableLiveData()
    val transactionError: LiveData<Throwable> = MutableLiveData()
    val transactionLiveData: LiveData<BookingNumberTransaction> = MutableLiveData()
    val paymentCompletedLiveData: LiveData<Boolean> = MutableLiveData()
    val paymentError: LiveData<Throwable> = MutableLiveData()

    private class FetchObserver(
        private val loading: MutableLiveData<Boolean>,
        private val onResult: (List<JalveRiaModel>) -> Unit,
        private val onFailure: (Throwable) -> Unit
    ) : DisposableSingleObserver<List<GartaRen>>() {
        override fun onSuccess(t: List<GartaRen>) {
            loading.postValue(false)
            val numbers = mutableListOf<JalveRiaModel>()
            t.forEach {
                val price = it.category.price.toString()
                val number = it.phoneNumber
                numbers.add(JalveRiaModel(number, price, false))
            }
            // An empty list goes to onFailure as a NoPayloadFailure, so callers see no results as
            // an error rather than as an empty success.
            if (numbers.isNotEmpty()) {
                onResult(numbers)
            } else {
                onFailure(NoPayloadFailure("", "Empty result"))
            }
        }

        override fun onError(e: Throwable) {
            loading.postValue(false)
            onFailure(e)
        }
    }

    fun fetchNumbers(
        page: Int,
        loading: LiveData<Boolean>,
        onSuccess: (List<JalveRiaModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        (loading as MutableLiveData<Boolean>).postValue(true)
        disposable = Single.create<List<GartaRen>> { emitter ->
            val combined = mutableListOf<GartaRen>()
            var capturedError: Exception? = null
            // Categories are queried one after another. A failure is recorded and the loop moves
            // on, so later categories still load and only the last failure is kept.
            categories.forEach { category ->
                try {
                    val response = repository.listPackages(page, profile, query, category)
                    combined.addAll(response.blockingGet())
                } catch (e: Exception) {
                    capturedError = e
                }
            }
            // Only a ConnectException fails the Single; any other captured failure is dropped and
            // the items gathered so far are emitted. For example, if only GOLD_CAT18 throws a
            // non-connection error, the REGULAR and GOLD_CAT17 results still arrive as a success.
            if (capturedError is ConnectException) {
                emitter.onError(capturedError as ConnectException)
            } else {
                emitter.onSuccess(combined)
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribeWith(
                FetchObserver(
                    loading = loading,
                    onResult = onSuccess,
                    onFailure = onError
                )
            )
    }

    @JvmField val defaultCategories = listOf(
        JalveRiaItem.REGULAR,
        JalveRiaItem.GOLD_CAT18,
        JalveRiaItem.GOLD_CAT17
    )

    /**
     * categories is read when the Single runs, so a change here applies to the next fetch.
     */
    @JvmField var categories: List<JalveRiaItem> = defaultCategories

    /**
     * Fetches the current page into numbers; any failure, including an empty result, is posted to
     * error.
     */
    fun loadNiceNumbers() {
        fetchNumbers(
            page = page,
            loading = loading,
            onSuccess = { (numbers as MutableLiveData<List<JalveRiaModel>>).postValue(it) },
            onError = { (error as MutableLiveData<Throwable>).postValue(it) }
        )
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
