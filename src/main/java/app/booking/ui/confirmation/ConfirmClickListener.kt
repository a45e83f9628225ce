/*
 * Handles a confirm click by first marking payment as loading, then checking whether the profile
 * balance covers the item price. If it does, an eligibility check runs on the io scheduler and
 * TransactionResultConsumer reports its outcome. Otherwise an InsufficientBalanceException is
 * posted and loading is cleared.
 */
package app.booking.ui.confirmation

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.booking.error.InsufficientBalanceException
import io.reactivex.schedulers.Schedulers
import java.math.BigInteger

/**
 * Handles confirmation button clicks for the fragment layer.
 */
class ConfirmClickListener(private val host: JalveRiaConfirmationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = host.viewModel
        val err = viewModel.paymentError as MutableLiveData<Throwable>
        val loading = viewModel.paymentStatus as MutableLiveData<Boolean>
        loading.postValue(true)

        val transaction = viewModel.bookingTransaction
        val toPay = transaction.jalveRia.price
        val balance = BigInteger.valueOf(transaction.profile.balance)

        // compareTo returns 1 or 0 when the balance is at least the price, so an exact match
        // passes: a balance of 100 against a price of 100 gives 0 and the check runs.
        if (balance.compareTo(toPay) == 1 || balance.compareTo(toPay) == 0) {
            viewModel.disposable = viewModel.apiService.checkEligibility(transaction, null)
                .subscribeOn(Schedulers.io())
                .subscribe(TransactionResultConsumer(viewModel, loading, err))
        } else {
            val category = transaction.jalveRia.category
            err.postValue(InsufficientBalanceException("Not enough balance, toPay : $category current balance : ${transaction.profile.balance}"))
            loading.postValue(false)
        }
    }
}
