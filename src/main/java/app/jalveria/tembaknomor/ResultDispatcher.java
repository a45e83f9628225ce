/*
 * Receives an RxJava result as a (transaction, error) pair and forwards it to three LiveData
 * holders. On each branch, loading is set false first, then the transaction or the error is
 * posted. postValue lets this run off the main thread.
 */
package app.jalveria.tembaknomor;

import app.model.PaymentTransaction;

import androidx.lifecycle.MutableLiveData;

public final class ResultDispatcher
    implements io.reactivex.functions.BiConsumer<PaymentTransaction, Throwable> {
  public final MutableLiveData<Boolean> loadingData;
  public final MutableLiveData<PaymentTransaction> resultData;
  public final MutableLiveData<Throwable> errorData;

  public ResultDispatcher(MutableLiveData<Boolean> loading, MutableLiveData<PaymentTransaction> result, MutableLiveData<Throwable> error) {
    this.loadingData = loading;
    this.resultData = result;
    this.errorData = error;
  }

  @Override public void accept(PaymentTransaction transaction, Throwable error) {

    // One false value serves both branches; if both arguments are null, nothing is posted and
    // loading stays as it was.
    Boolean loading = false;

    if (transaction != null) {
      loadingData.postValue(loading);
      resultData.postValue(transaction);
    }

    if (error != null) {
      loadingData.postValue(loading);
      errorData.postValue(error);
    }
  }
}
