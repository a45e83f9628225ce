/*
 * Observes three Boolean streams of a list fragment that feeds a paged adapter. Kind 0 drives the
 * full-screen progress bar and hides the error and list views. Kind 1 copies the value into the
 * endless-scroll listener's loading flag and adds or removes a trailing loading row in the
 * adapter. Kind 2 swaps the continue button for a booking progress bar. Null values count as
 * false, and unknown kinds throw a NullPointerException.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;

import app.filter.adapter.JalveRiaAdapter;
import app.gartaren.JalveRiaFragment;
import app.ui.listener.EndlessScrollListener;

public final class ListObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ListObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        boolean loading = false;
        // visibility starts as GONE and only kind 0 changes it, so kind 2 uses it to hide the button.
        int visibility = View.GONE;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            JalveRiaFragment jalveRiaFragment = (JalveRiaFragment) this.target;
            if (bool != null) {
                loading = bool.booleanValue();
            }
            ProgressBar progressBar = (ProgressBar) jalveRiaFragment.findCachedView(R.id.progress_circular);
            w0.x.c.i.b(progressBar, "progress_circular");
            // Every kind 0 emission hides both error and list, even when loading turns false.
            if (loading) {
                visibility = View.VISIBLE;
            }
            progressBar.setVisibility(visibility);
            jalveRiaFragment.setErrorVisible(false);
            jalveRiaFragment.setListVisible(false);
        } else if (i == 1) {
            Boolean bool2 = (Boolean) obj;
            JalveRiaFragment jalveRiaFragment2 = (JalveRiaFragment) this.target;
            if (bool2 != null) {
                loading = bool2.booleanValue();
            }
            // The scroll listener and the adapter must both be set before kind 1 fires; if either
            // is null, the branch ends in an exception.
            EndlessScrollListener endlessScrollListener = jalveRiaFragment2.endlessScrollListener;
            if (endlessScrollListener != null) {
                endlessScrollListener.loading = loading;
                if (loading) {
                    JalveRiaAdapter jalveRiaAdapter = jalveRiaFragment2.adapter;
                    if (jalveRiaAdapter != null) {
                        // A Unit entry stands for the "loading more" row
                        jalveRiaAdapter.items.add(kotlin.Unit.INSTANCE);
                        // notifyDataSetChanged redraws every row, not just the appended one.
                        jalveRiaAdapter.notifyDataSetChanged();
                        com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", "add loading more item", null);
                    } else {
                        w0.x.c.i.g("jalveRiaAdapter");
                        throw null;
                    }
                } else {
                    JalveRiaAdapter jalveRiaAdapter2 = jalveRiaFragment2.adapter;
                    if (jalveRiaAdapter2 != null) {
                        // Removal expects the last entry to be the loading row added by an earlier
                        // true emission, so true and false should alternate. An empty list makes
                        // get(-1) throw IndexOutOfBoundsException.
                        int size = jalveRiaAdapter2.items.size() - 1;
                        Object obj2 = jalveRiaAdapter2.items.get(size);
                        w0.x.c.i.b(obj2, "data[lasPosition]");
                        jalveRiaAdapter2.items.remove(obj2);
                        // For example, with 11 items the row at index 10 is removed and one item
                        // is reported gone from position 10.
                        jalveRiaAdapter2.notifyItemRangeRemoved(size, 1);
                        String message = "item removed on " + size;
                        com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", message, null);
                    } else {
                        w0.x.c.i.g("jalveRiaAdapter");
                        throw null;
                    }
                }
                // The error view is hidden in both branches.
                jalveRiaFragment2.setErrorVisible(false);
            } else {
                w0.x.c.i.g("endLessScrollingListener");
                throw null;
            }
        } else if (i == 2) {
            Boolean bool3 = (Boolean) obj;
            JalveRiaFragment jalveRiaFragment3 = (JalveRiaFragment) this.target;
            if (bool3 != null) {
                loading = bool3.booleanValue();
            }
            ProgressBar progressBooking = (ProgressBar) jalveRiaFragment3.findCachedView(R.id.progress_booking);
            w0.x.c.i.b(progressBooking, "progress_booking");
            progressBooking.setVisibility(loading ? View.VISIBLE : View.GONE);
            Button button = (Button) jalveRiaFragment3.findCachedView(R.id.btn_lanjut);
            w0.x.c.i.b(button, "btn_lanjut");
            button.setVisibility(!loading ? View.VISIBLE : visibility);
        } else {
            throw null;
        }
    }
}
