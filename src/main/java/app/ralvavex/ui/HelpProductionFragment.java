package app.ralvavex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

import unnamed.ButtonClickListener2;

/**
 * Help page on the SIM production code (ICCID): where it is printed on the card. It is pushed on
 * the back stack of the host; closing pops it and tells closeListener.
 */
public final class HelpProductionFragment extends Fragment {
    public OnCloseListener closeListener;

    public interface OnCloseListener {
        void onClose();
    }

    public static final void dismissWithCallback(HelpProductionFragment fragment) {
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        OnCloseListener listener = fragment.closeListener;
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_production, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.img_close).setOnClickListener(new ButtonClickListener2(0, this));
        view.findViewById(R.id.btn_ok).setOnClickListener(new ButtonClickListener2(1, this));
    }
}
