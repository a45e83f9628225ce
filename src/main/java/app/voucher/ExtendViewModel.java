/*
 * Holds the state for extending a voucher: an observable payment method, a loading flag and the
 * resulting transaction id. The repository is created lazily on first access. The three LiveData
 * fields hold no value until something sets or posts to them.
 */
package app.voucher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import app.payment.method.PaymentMethod;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ExtendViewModel extends ViewModel {
  /**
   * Reflection metadata describing the delegated extendRepository property.
   */
  public static final KProperty[] properties;
  /**
   * The lazy delegate calls the factory at most once, on the first getExtendRepository call, and
   * returns the same repository on every later call.
   */
  public final Lazy repository$delegate = LazyKt.lazy(ExtendRepositoryFactory.INSTANCE);
  public final MutableLiveData<PaymentMethod> paymentMethod;
  public final MutableLiveData<Boolean> loading;
  public final MutableLiveData<String> transactionId;
  
  static {
    properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtendViewModel.class), "extendRepository", "getExtendRepository()Lcom/dortedex/axisgrosir/menu/tembak/ExtendRepository;"))};
  }
  
  public ExtendViewModel() {
    this.paymentMethod = new MutableLiveData<PaymentMethod>();
    this.loading = new MutableLiveData<Boolean>();
    this.transactionId = new MutableLiveData<String>();
  }

  public final ExtendRepository getExtendRepository() {
    return (ExtendRepository) this.repository$delegate.getValue();
  }
}
