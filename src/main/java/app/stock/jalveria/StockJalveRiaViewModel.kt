/*
 * Loads the package detail for the set profile on an IO thread and publishes a LastTransaction
 * that keeps only booking transactions whose expiry falls within less than one whole day of now,
 * with paid transactions and the paired record passed through unchanged. repository and profile
 * are lateinit and must be assigned before checkExpiringStock runs. loading is set true at once
 * and posted false from either callback, and failures go to error. One disposable is replaced on
 * each call and disposed in onCleared.
 */
package app.stock.jalveria

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.jalveria.PackageRepository
import app.model.BookingNumberTransaction
import app.model.LastTransaction
import com.dortedex.axisgrosir.model.Profile
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.orhanobut.logger.Logger as DebugLog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StockJalveRiaViewModel : ViewModel() {

    /**
     * The three LiveData are exposed read-only and cast back to MutableLiveData inside the class
     * to change them.
     */
    val loading: LiveData<Boolean> = MutableLiveData<Boolean>()
    val lastTransaction: LiveData<LastTransaction> = MutableLiveData()
    val error: LiveData<Throwable> = MutableLiveData()

    lateinit var repository: PackageRepository
    lateinit var profile: Profile

    var disposable: Disposable? = null

    fun checkExpiringStock() {
        (loading as MutableLiveData).value = true
        // Disposing the earlier subscription stops an older, slower response from posting after a
        // newer request.
        disposable?.dispose()
        disposable = repository.getPackageDetail(null, profile)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    (loading as MutableLiveData).postValue(false)
                    val bookingTransactionList = ArrayList<BookingNumberTransaction>()
                    for (i in it.bookingTransactions) {
                        val different = getDifferentInDay(i.effTo, Calendar.getInstance().time)
                        DebugLog.log(Log.DEBUG, "StockJalveRiaViewModel", "different day : $different, expired date ${i.effTo}, phone number : ${i.jalveRia.phoneNumber}", null)
                        // Division truncates toward zero, so 0 covers anything from just under a
                        // day past expiry to just under a day ahead; for example, 23 hours ahead
                        // gives 82800000 / 86400000 = 0 and is kept, while 25 hours ahead gives 1
                        // and is dropped.
                        if(different == 0L){
                            bookingTransactionList.add(i)
                        }
                    }
                    val paidTransactionList = it.paidTransactions
                    val pairedJalveRia = it.pairedJalveRia
                    val lastTransactionTemp = LastTransaction(pairedJalveRia, bookingTransactionList, paidTransactionList)
                    (lastTransaction as MutableLiveData).postValue(lastTransactionTemp)
                }, {
                    (loading as MutableLiveData).postValue(false)
                    (error as MutableLiveData).postValue(it)
                })
    }

    private fun getDifferentInDay(expiredDate: Date, today: Date): Long {
        SimpleDateFormat("yyy")
        // whole days (86400000 ms each) between the two dates
        return (expiredDate.time - today.time) / 86400000
    }

    override fun onCleared() {
        // Disposing here stops the IO subscription from posting into a cleared ViewModel.
        disposable?.dispose()
        super.onCleared()
    }

}
