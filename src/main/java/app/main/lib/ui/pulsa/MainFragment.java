/*
 * Shows the first top-up page, whose state lives in TopUpBalanceActivity. The phone field is
 * prefilled from selectedPhone and the grid uses the activity's balance adapter, so the list and
 * the choice are still there after a return from the confirmation.
 */
package app.main.lib.ui.pulsa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;

import app.alvivo.TopUpConfirmFragment;
import app.model.Balance;

/**
 * First page of the top-up: the number to top up and the denomination. "Lanjut" keeps both in the
 * activity and opens the confirmation (step 2, from which Back returns here).
 */
public final class MainFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alvivo_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TopUpBalanceActivity activity = (TopUpBalanceActivity) requireActivity();
        EditText phone = view.findViewById(R.id.input_phone_number);
        phone.setText(activity.selectedPhone);
        RecyclerView balances = view.findViewById(R.id.rv_balance);
        // Two denominations per row.
        balances.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        balances.setAdapter(activity.getBalanceAdapter());
        view.findViewById(R.id.btn_lanjut).setOnClickListener(v -> {
            Balance balance = activity.getBalanceAdapter().getBalance();
            // The number is stored exactly as typed, empty text included.
            activity.selectedPhone = phone.getText().toString();
            // The chosen denomination's name becomes selectedAmount, with a null name stored as an
            // empty string.
            activity.selectedAmount = balance.name != null ? balance.name : "";
            activity.currentStep = 2;
            // The transaction is added to the back stack, so Back removes the confirmation and
            // shows this page again, rebuilt from the activity's saved values.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fra_alvivo, new TopUpConfirmFragment())
                    .addToBackStack(null)
                    .commit();
        });
    }
}
