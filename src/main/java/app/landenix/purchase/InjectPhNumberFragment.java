/*
 * Fragment that only inflates fragment_inject_ph_number and holds no state of its own.
 */
package app.landenix.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

public final class InjectPhNumberFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            w0.x.c.i.f("inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_inject_ph_number, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public InjectPhNumberFragment() {
    }
}
