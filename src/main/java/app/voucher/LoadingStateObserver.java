/*
 * Forwards each loading flag to the confirmation activity's progress display and treats a null
 * value as not loading.
 */
package app.voucher;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.tembak.ExtendConfirmationActivity;

public final class LoadingStateObserver<T> implements Observer<Boolean> {
  public final ExtendConfirmationActivity activity;

  @Override
  public void onChanged(Boolean loading) {
    // Unboxing a null Boolean would throw, which is why null is checked before booleanValue.
    this.activity.showProgress(loading != null ? loading.booleanValue() : false);
  }

  public LoadingStateObserver(ExtendConfirmationActivity activity) {
    this.activity = activity;
  }
}
