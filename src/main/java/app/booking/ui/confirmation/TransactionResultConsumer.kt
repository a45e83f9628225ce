package app.booking.ui.confirmation

import androidx.lifecycle.MutableLiveData
import app.model.PaymentJalveRiaTransaction
import io.reactivex.functions.BiConsumer

/**
 * Consumer for the result of a nice number payment.
 * Publishes either the [PaymentJalveRiaTransaction] or the corresponding [Throwable].
 */
class TransactionResultConsumer(
    private val viewModel: JalveRiaConfirmationViewModel,
    private val loading: MutableLiveData<Boolean>,
    private val err: MutableLiveData<Throwable>
) : BiConsumer<PaymentJalveRiaTransaction?, Throwable?> {

    /**
     * RxJava calls this once with either a result or an error, the other null, so one branch runs
     * and clears loading.
     */
    override fun accept(t1: PaymentJalveRiaTransaction?, t2: Throwable?) {
        t1?.let {
            loading.postValue(false)
            (viewModel.paymentResult as MutableLiveData<PaymentJalveRiaTransaction>).postValue(it)
        }

        t2?.let {
            loading.postValue(false)
            err.postValue(it)
        }
    }
}
