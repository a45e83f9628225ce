/*
 * Handles a successful pairing. It clears the pending tembak-nomor entry in the app's shared
 * preferences, then asks the fragment's route view model to open the success page with the
 * transaction in a bundle under PAIRING_TRX.
 */
package app.jalveria.tembaknomor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.model.PaymentTransaction;
import app.route.viewmodel.RouteViewModel;

import androidx.lifecycle.Observer;

public final class SuccessObserver<T> implements Observer<PaymentTransaction> {
  public final TembakNomorFragment fragment;

  public SuccessObserver(TembakNomorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(PaymentTransaction it) {

    Context context = fragment.requireContext();
    SharedPreferences sp = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE);
    // Putting null for a key removes it, and apply writes in the background.
    sp.edit()
            .putString("pending_tembak_nomor", null)
            .apply();

    Bundle b = new Bundle();
    b.putSerializable("PAIRING_TRX", it);
    RouteViewModel listener = fragment.listener;
    // With no listener, the preference is still cleared but no page opens.
    if (listener != null) {
      listener.navigate(RouteViewModel.Page.TEMBAK_NOMOR_BERHASIL, b);
    }
  }
}
