package app.jalveria.tembaknomor;

import app.model.PaymentTransaction;

import g1.o.p;

public final class ResultDispatcher<T, E>
    implements i1.a.p.b<PaymentTransaction, Throwable> {
  public final p<Boolean> loadingData;
  public final p<PaymentTransaction> resultData;
  public final p<Throwable> errorData;

  public ResultDispatcher(p<Boolean> loading, p<PaymentTransaction> result, p<Throwable> error) {
    this.loadingData = loading;
    this.resultData = result;
    this.errorData = error;
  }

  /**
   * Either argument may be null. Each non-null one first sets loading to false, then passes its
   * value on. If both are null, loading is left unchanged.
   */
  @Override public void a(PaymentTransaction r1, Throwable e) {

    PaymentTransaction t = r1;
    Throwable err = e;

    Boolean loading = false;

    if (t != null) {
      loadingData.j(loading);
      resultData.j(t);
    }

    if (err != null) {
      loadingData.j(loading);
      errorData.j(err);
    }
  }
}
