/*
 * Shows the success screen that ExportResultObserver pushes after a locally saved export. Its back
 * icon and the btn_selesai button both finish the hosting activity through
 * SuccessReportClickListener. Child views are found through a per-fragment cache that is created
 * on first use and cleared in onDestroyView, so lookups after the view is recreated search the new
 * view tree.
 */
package app.report.history.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

import java.util.HashMap;

import w0.x.c.i;

public final class SuccessReportFragment extends Fragment {

    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if(layoutInflater == null) {
            i.f("inflater");
            throw null;
        }

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_succes_send_report, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if(view == null) {
            i.f("view");
            throw null;
        }
        ((ImageView) findCachedView(R.id.btn_back)).setOnClickListener(new SuccessReportClickListener(0, this));

        ((Button) findCachedView(R.id.btn_selesai)).setOnClickListener(new SuccessReportClickListener(1, this));
    }

    /**
     * Clearing the cache makes later lookups search the view again rather than reuse views found
     * earlier.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = _$_findViewCache;
        if(hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a child view up once and keeps it in the cache
    public View findCachedView(int id) {
        if(_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        // Keys are the boxed view ids, so each id maps to at most one cached view.
        View view = (View) _$_findViewCache.get(id);
        if(view == null) {
            view = getView();
            // Before onCreateView or after the view is destroyed, getView returns null. Nothing is
            // cached then, so a later call can still succeed.
            if(view == null) {
                return null;
            }
            view = view.findViewById(id);
            // An id that is not in the tree is stored as null, and since null counts as a miss,
            // the tree is searched again on the next call.
            _$_findViewCache.put(id, view);
        }
        return view;
    }


}
