package app.jalveria.tembaknomor;

import androidx.lifecycle.LiveData;

import app.data.jalveria.PackageRepository;
import app.model.PaymentJalveRiaTransaction;
import app.model.PaymentTransaction;

import g1.o.p;
import g1.o.v;

import java.util.List;

/**
 * repository, transaction and disposable are assigned from outside. The fragment sets repository
 * and transaction in v0 and reads disposable in k0.
 */
public final class TembakNomorViewModel extends v {
  public final LiveData<Boolean> loading = new p<>();
  public final LiveData<PaymentTransaction> result = new p<>();
  public final LiveData<Throwable> error = new p<>();
  public final LiveData<List<InputKind>> validationErrors = new p<>();

  public PackageRepository repository;

  public PaymentJalveRiaTransaction transaction;

  public i1.a.n.b disposable;
}
