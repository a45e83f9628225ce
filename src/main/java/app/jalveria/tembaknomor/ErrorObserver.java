/*
 * Shows errors posted to the view model's error LiveData in a pairing-error dialog. A connection
 * failure uses a string resource, a payment failure uses a fixed pairing message, and any other
 * error uses its own message. Flag 4 gives the dialog a do-nothing action.
 */
package app.jalveria.tembaknomor;

import app.repository.failure.ConnectionException;
import app.repository.failure.PaymentJalveRiaFailure;

import com.dortedex.axisgrosir.R;

import androidx.lifecycle.Observer;

public final class ErrorObserver<T> implements Observer<Throwable> {
  public final TembakNomorFragment fragment;

  public ErrorObserver(TembakNomorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Throwable throwable) {

    String msg;
    if (throwable instanceof ConnectionException) {
      msg = fragment.getString(R.string.not_connect_to_server);
    } else if (throwable instanceof PaymentJalveRiaFailure) {
      msg = "Maaf, proses pairing tidak dapat dilakukan. Pastikan rincian kartu fisik anda aktif";
    } else {
      // A null throwable or one without a message falls back to the generic text, so the dialog
      // never gets a null message.
      msg = throwable != null ? throwable.getMessage() : null;
      if (msg == null) {
        msg = "Unknown error occurred, please try again later";
      }
    }

    TembakNomorFragment.showDialog(fragment, msg, "Pairing Nice number error", null, 4);
  }
}
