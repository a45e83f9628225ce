/*
 * Pushes each non-null denomination list into the activity's balance adapter and redraws the whole
 * list.
 */
package app.main.lib.ui.pulsa;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;

import java.util.List;

import app.alvivo.BalanceViewModel;
import app.model.Balance;

/** Shows the loaded denominations in the activity's balance list. */
public final class BalanceObserver<T> implements Observer<T> {
    public final TopUpBalanceActivity activity;

    public BalanceObserver(TopUpBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        if (value == null) {
            return;
        }
        BalanceViewModel adapter = activity.getBalanceAdapter();
        // The unchecked cast needs a List<Balance>, the type of TopUpBalanceViewModel.balanceList.
        // A null value was skipped above, which leaves the old items shown.
        adapter.items = (List<Balance>) value;
        adapter.notifyDataSetChanged();
    }
}
