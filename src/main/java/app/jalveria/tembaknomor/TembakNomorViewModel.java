package app.jalveria.tembaknomor;

import androidx.lifecycle.LiveData;

import app.data.jalveria.PackageRepository;
import app.model.PaymentJalveRiaTransaction;
import app.model.PaymentTransaction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * repository, transaction and disposable are assigned from outside. The fragment sets repository
 * and transaction in onViewCreated and reads disposable in onDestroy.
 */
public final class TembakNomorViewModel extends ViewModel {
  public final LiveData<Boolean> loading = new MutableLiveData<>();
  public final LiveData<PaymentTransaction> result = new MutableLiveData<>();
  public final LiveData<Throwable> error = new MutableLiveData<>();
  public final LiveData<List<InputKind>> validationErrors = new MutableLiveData<>();

  public PackageRepository repository;

  public PaymentJalveRiaTransaction transaction;

  public io.reactivex.disposables.Disposable disposable;
}
