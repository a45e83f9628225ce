/*
 * Forwards each loading flag from a LiveData to the confirmation activity's progress display, and
 * treats a null value as not loading.
 */
package app.voucher;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.tembak.TransferConfirmationActivity;

public final class LoadingObserver<T> implements Observer<Boolean> {

    public final TransferConfirmationActivity activity;

    @Override
    public void onChanged(Boolean loading) {
        this.activity.showProgress(loading != null ? loading.booleanValue() : false);
    }

    public LoadingObserver(TransferConfirmationActivity activity) {
        this.activity = activity;
    }
}
