/*
 * Shows failures from the view model's error stream. A ConnectionException reveals the fragment's
 * inline error container; any other value opens a NotificationDialog with the error's message.
 */
package app.stock.jalveria;

import com.dortedex.axisgrosir.model.Profile;

import app.dialog.NotificationDialog;
import app.net.service.JalveRiaService;
import app.repository.failure.ConnectionException;

import androidx.lifecycle.Observer;

public final class ErrorObserver<T> implements Observer<T> {
    public final JalveRiaStockFragment fragment;
    public final JalveRiaService apiService;

    public ErrorObserver(JalveRiaStockFragment jalveRiaStockFragment, JalveRiaService jalveRiaService, String str, Profile profile) {
        this.fragment = jalveRiaStockFragment;
        this.apiService = jalveRiaService;
    }

    @Override
    public void onChanged(T o) {
        Throwable error = (Throwable) o;
        // Connection failures get only the inline error view and no dialog.
        if (error instanceof ConnectionException) {
            this.fragment.setErrorVisible(true);
            return;
        }
        String message;
        // A null emission and an error without a message both fall back to the fixed text.
        if (error == null || (message = error.getMessage()) == null) {
            message = "Unknown error occurred. Please contact administrator";
        }
        new NotificationDialog(this.fragment.requireContext(), message).show();
    }
}
