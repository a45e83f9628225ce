package app.ralvavex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dortedex.axisgrosir.R;

import unnamed.ActivityClickHandler;

/**
 * Dialog shown when the SIM card rewrite succeeded. "POINT" carries the points earned, shown when
 * above zero. "Selesai" closes the upgrade screen, the close button only the dialog.
 */
public final class RalvaVexSuccessFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ralvavex_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        int point = arguments != null ? arguments.getInt("POINT") : 0;
        if (point > 0) {
            ((TextView) view.findViewById(R.id.vMessage)).append(" Anda mendapatkan " + point + " poin.");
        }
        view.findViewById(R.id.btn_selesai).setOnClickListener(new ActivityClickHandler(0, this));
        view.findViewById(R.id.btn_close).setOnClickListener(new ActivityClickHandler(1, this));
    }
}
