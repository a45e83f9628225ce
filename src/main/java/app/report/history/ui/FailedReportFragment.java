package app.report.history.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

import java.util.HashMap;

import w0.x.c.i;

/**
 * Shows an error message passed in under "error_message", with two controls that share one click
 * listener type.
 */
public final class FailedReportFragment extends Fragment {

    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if(layoutInflater == null) {
            i.f("inflater");
            throw null;
        }
        return layoutInflater.inflate(R.layout.fragment_failed_send_report, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if(view == null) {
            i.f("view");
            throw null;
        }
        // The message stays null when the fragment has no arguments
        String errorMessage = null;
        if(getArguments() != null) {
            Bundle argument = getArguments();
            // The fallback text covers only a missing key; when there are no arguments the view gets null text
            // instead.
            errorMessage = argument.getString("error_message", "Unknown error has been occurred");
        }


        TextView vSaranMasuk = (TextView) findCachedView(R.id.vSaranMasuk);
        i.b(vSaranMasuk, "vSaranMasuk");
        vSaranMasuk.setText(errorMessage);

        ((ImageView) findCachedView(R.id.btn_back)).setOnClickListener(new FailedReportClickListener(0, this));

        ((Button) findCachedView(R.id.btn_kembali)).setOnClickListener(new FailedReportClickListener(1, this));
    }


    /**
     * Clearing the cache drops views found earlier, so later lookups search the view again instead of
     * returning views from before.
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

        View view = (View) _$_findViewCache.get(id);
        // A null stored by a failed lookup reads back as a miss, so ids that are not found are
        // searched again on every call.
        if(view == null) {
            view = getView();
            if(view == null) {
                return null;
            }
            view = view.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
