package app.main.lib.ui.pulsa;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;

/** A failed load: the message is shown and the screen closes, as nothing can be bought. */
public final class ErrorObserver<T> implements Observer<T> {
    public final TopUpBalanceActivity activity;

    public ErrorObserver(TopUpBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        if (value == null) {
            return;
        }
        activity.showToast2(value.toString());
        activity.finish();
    }
}
