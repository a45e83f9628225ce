/*
 * Shows the FAQ screen and wires its eleven header buttons to FaqToggleListener instances, each
 * given an index and this fragment. Views are found through an id-to-view HashMap that the
 * listeners also read when clicked, and onDestroyView empties it so a recreated view hierarchy is
 * searched afresh.
 */
package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

import java.util.HashMap;

import w0.x.c.i;

public final class FaqFragment extends Fragment {
    /**
     * Created lazily on the first lookup, with Integer view ids as keys.
     */
    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            i.f("inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_pertanyaan_umum, container, false);
    }

    /**
     * Button n for n = 1..9 gets index n + 1, and buttons 10 and 11 get 0 and 1; for example
     * btnFaq4 gets 5, which the listener maps back to expFaq4.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            i.f("view");
            throw null;
        }
        ((Button) _$_findCachedViewById(R.id.btnFaq1)).setOnClickListener(new FaqToggleListener(2, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq2)).setOnClickListener(new FaqToggleListener(3, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq3)).setOnClickListener(new FaqToggleListener(4, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq4)).setOnClickListener(new FaqToggleListener(5, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq5)).setOnClickListener(new FaqToggleListener(6, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq6)).setOnClickListener(new FaqToggleListener(7, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq7)).setOnClickListener(new FaqToggleListener(8, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq8)).setOnClickListener(new FaqToggleListener(9, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq9)).setOnClickListener(new FaqToggleListener(10, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq10)).setOnClickListener(new FaqToggleListener(0, this));
        ((Button) _$_findCachedViewById(R.id.btnFaq11)).setOnClickListener(new FaqToggleListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The cached views belong to the destroyed hierarchy, so without clearing, the next view
        // would be wired through stale ones.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view by id in the fragment's root view and caches the result.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view yet or any more, return null without caching, so a later call can still
        // find the view.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
