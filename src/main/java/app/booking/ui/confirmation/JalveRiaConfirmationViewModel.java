/*
 * Holds the state of the confirmation screen. It carries three streams that the fragment observes
 * for progress, result and error, the subscription that the fragment disposes in onStop, and the
 * repository and booking transaction that the fragment sets. The streams are typed as LiveData but
 * built as MutableLiveData.
 */
package app.booking.ui.confirmation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.jalveria.PackageRepository;
import app.model.BookingNumberTransaction;
import app.model.PaymentJalveRiaTransaction;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class JalveRiaConfirmationViewModel extends ViewModel {
    public final LiveData<Boolean> paymentStatus = new MutableLiveData<>();
    @NotNull
    public final LiveData<PaymentJalveRiaTransaction> paymentResult = new MutableLiveData<>();
    @NotNull
    public final LiveData<Throwable> paymentError = new MutableLiveData<>();
    /**
     * May be null until a subscription is stored; JalveRiaConfirmationFragment checks for that
     * before disposing.
     */
    public Disposable disposable;
    public PackageRepository apiService;
    public BookingNumberTransaction bookingTransaction;

}
