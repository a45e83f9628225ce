/*
 * Feeds each emitted list into JalveRiaFragment's adapter, with the index fixed at construction
 * choosing between the full-refresh and load-more paths. Both paths log, ignore a null emission,
 * and call notifyDataSetChanged after editing adapter.items; only the refresh path also resets the
 * selection and updates list visibility and the loading state.
 */
package unnamed;

import android.util.Log;
import java.util.List;

import app.filter.adapter.JalveRiaAdapter;
import app.gartaren.JalveRiaFragment;

/**
 * Observer for JalveRiaFragment. Index 0 replaces the list and index 1 appends to it; other
 * indices throw NullPointerException.
 */
public final class JalveRiaObserver<T> implements androidx.lifecycle.Observer {
    public final int caseIndex;
    public final Object target;

    public JalveRiaObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object o) {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                List list = (List) o;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", "load more nice number occured", null);
                JalveRiaFragment fragment = (JalveRiaFragment) this.target;
                // Appending leaves selectedPosition, list visibility and the loading indicator
                // untouched.
                if (list != null) {
                    JalveRiaAdapter adapter = fragment.adapter;
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            } else {
                throw null;
            }
        } else {
            List list = (List) o;
            com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", "load nice number occured", null);
            JalveRiaFragment fragment = (JalveRiaFragment) this.target;
            // A null emission skips everything, including hiding the loading indicator.
            if (list != null) {
                JalveRiaAdapter adapter = fragment.adapter;
                adapter.items.clear();
                adapter.items.addAll(list);
                // Reset to -1 so a previous selection does not point into the new list.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                // An emitted empty list gives setListVisible(false); a non-empty one shows the
                // list.
                fragment.setListVisible(!adapter.items.isEmpty());
                fragment.showLoading(false);
            }
        }
    }
}
