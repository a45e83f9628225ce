/*
 * Writes each new Vallevo number into the activity's text_no_vallevo view, showing empty text for
 * null.
 */
package app.main.lib.ui.pulsa;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;

/** Shows the dealer's Vallevo number, the account the top-up is paid from. */
public final class PulsaObserver<T> implements Observer<T> {
    public final TopUpBalanceActivity activity;

    public PulsaObserver(TopUpBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        TextView number = (TextView) activity.getCachedView(R.id.text_no_vallevo);
        // When the activity finds no such view, the value is dropped rather than kept for a later
        // update.
        if (number != null) {
            number.setText(value != null ? value.toString() : "");
        }
    }
}
