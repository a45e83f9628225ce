/*
 * Routes clicks from an UpgradeDetailFragment, with kind fixing the action. The OTP-entry path
 * ties the fragment and its view model together. It reads four text fields into a
 * DetailSimCardUpgrade, stores it on the fragment as upgradeRequest, and then hands that request
 * and the view model's otpData to a new InputCustomerOtpFragment through its arguments. The other
 * paths only delegate to the fragment, its activity or a new Intent, and kinds outside 0 to 3
 * throw.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.syarat_dan_ketentuan.TNCActivity;

import app.model.DetailSimCardUpgrade;
import app.model.OtpSimCardUpgrade;
import app.ralvavex.otp.InputCustomerOtpFragment;
import app.ralvavex.ui2.UpgradeDetailFragment;
import app.ralvavex.ui2.UpgradeViewModel;

/**
 * Click handler for the SIM upgrade detail screen: 0 shows the production-code help, 1 pops the
 * host activity's back stack, 2 opens customer OTP entry, and 3 opens the terms screen.
 */
public final class RalvaVexClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public RalvaVexClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        switch (this.kind) {
            case 0:
                UpgradeDetailFragment.showJalveRiaFragment((UpgradeDetailFragment) this.target);
                return;
            case 1:
                androidx.fragment.app.FragmentActivity activity = ((UpgradeDetailFragment) this.target).requireActivity();
                // popBackStack is asynchronous, so the pop happens after this click returns.
                activity.getSupportFragmentManager().popBackStack();
                return;
            case 2:
                UpgradeDetailFragment upgradeDetailFragment = (UpgradeDetailFragment) this.target;
                // The view may be null. The keyboard is only hidden with a non-null view.
                View view2 = upgradeDetailFragment.getView();
                if (view2 != null) {
                    androidx.fragment.app.FragmentActivity activity2 = upgradeDetailFragment.requireActivity();
                    ((android.view.inputmethod.InputMethodManager) activity2.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                EditText editText = (EditText) upgradeDetailFragment.findCachedView(R.id.old_phone_number_ed);
                String oldPhoneNumber = editText.getText().toString();
                EditText editText2 = (EditText) upgradeDetailFragment.findCachedView(R.id.old_kode_produksi_sim_ed);
                String oldSimCode = editText2.getText().toString();
                EditText editText3 = (EditText) upgradeDetailFragment.findCachedView(R.id.new_phone_number_ed);
                String newPhoneNumber = editText3.getText().toString();
                EditText editText4 = (EditText) upgradeDetailFragment.findCachedView(R.id.new_kode_produksi_sim_ed);
                // The argument order is new phone, old phone, new SIM code, old SIM code, which
                // differs from the order the fields are read. Reordering these arguments changes
                // which value lands in which field.
                upgradeDetailFragment.upgradeRequest = new DetailSimCardUpgrade(newPhoneNumber, oldPhoneNumber, editText4.getText().toString(), oldSimCode);
                fragment = new InputCustomerOtpFragment();
                Bundle bundle = new Bundle();
                UpgradeViewModel viewModel = upgradeDetailFragment.viewModel;
                OtpSimCardUpgrade receivedOtp = viewModel.otpData;
                // putSerializable needs Serializable values. The OtpSimCardUpgrade is stored under
                // phone_number, and the request read back from the fragment is stored under
                // detail_upgrade.
                bundle.putSerializable("phone_number", receivedOtp);
                DetailSimCardUpgrade detail = upgradeDetailFragment.upgradeRequest;
                bundle.putSerializable("detail_upgrade", detail);
                fragment.setArguments(bundle);
                androidx.fragment.app.FragmentActivity activity3 = upgradeDetailFragment.requireActivity();
                androidx.fragment.app.FragmentManager fragmentManager = activity3.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The same enter and exit animations are used for both the forward and the pop
                // transitions.
                transaction.setCustomAnimations(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
                // add rather than replace leaves any fragment already in nice_number_host_fragment
                // beneath the new one. Adding to the back stack under the class's simple name lets
                // a back press or kind 1's popBackStack return to it.
                transaction.add(R.id.nice_number_host_fragment, fragment);
                transaction.addToBackStack(InputCustomerOtpFragment.class.getSimpleName());
                transaction.commit();
                return;
            case 3:
                fragment = (UpgradeDetailFragment) this.target;
                // requireContext throws if the fragment is not attached.
                fragment.startActivity(new Intent(fragment.requireContext(), TNCActivity.class));
                return;
            default:
                throw null;
        }
    }
}
