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
 * Click handler for the SIM upgrade detail screen: 0 delegates to handleActionClick, 1 calls g()
 * on the host activity's O(), 2 opens customer OTP entry, and 3 opens the terms screen.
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
                UpgradeDetailFragment.handleActionClick((UpgradeDetailFragment) this.target);
                return;
            case 1:
                g1.l.a.e activity = ((UpgradeDetailFragment) this.target).requireActivity();
                activity.O().g();
                return;
            case 2:
                UpgradeDetailFragment upgradeDetailFragment = (UpgradeDetailFragment) this.target;
                // N4 may be null. g1.i.b.f.D is only called with a non-null view.
                View view2 = upgradeDetailFragment.N4;
                if (view2 != null) {
                    g1.l.a.e activity2 = upgradeDetailFragment.requireActivity();
                    g1.i.b.f.D(activity2, view2);
                }
                EditText editText = (EditText) upgradeDetailFragment.findCachedView(R.id.old_phone_number_ed);
                String oldPhoneNumber = editText.getText().toString();
                EditText editText2 = (EditText) upgradeDetailFragment.findCachedView(R.id.old_kode_produksi_sim_ed);
                String oldSimCode = editText2.getText().toString();
                EditText editText3 = (EditText) upgradeDetailFragment.findCachedView(R.id.new_phone_number_ed);
                String newPhoneNumber = editText3.getText().toString();
                EditText editText4 = (EditText) upgradeDetailFragment.findCachedView(R.id.new_kode_produksi_sim_ed);
                // The constructor arguments run in this order: new number, old number, new SIM
                // code, old SIM code. This differs from the order the fields are read above, so
                // keep the positions aligned.
                upgradeDetailFragment.detail = new DetailSimCardUpgrade(newPhoneNumber, oldPhoneNumber, editText4.getText().toString(), oldSimCode);
                fragment = new InputCustomerOtpFragment();
                Bundle bundle = new Bundle();
                UpgradeViewModel viewModel = upgradeDetailFragment.viewModel;
                OtpSimCardUpgrade receivedOtp = viewModel.receivedOtp;
                // The key is "phone_number", but the value stored under it is the whole
                // receivedOtp object from the view model, not a number string.
                bundle.putSerializable("phone_number", receivedOtp);
                // The value is read back right after the assignment above, so the bundle carries
                // the instance just built.
                DetailSimCardUpgrade detail = upgradeDetailFragment.detail;
                bundle.putSerializable("detail_upgrade", detail);
                fragment.setArguments(bundle);
                g1.l.a.e activity3 = upgradeDetailFragment.requireActivity();
                g1.l.a.k fragmentManager = (g1.l.a.k) activity3.O();
                g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
                // The same two animations are passed for both pairs.
                transaction.k(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
                transaction.b(R.id.nice_number_host_fragment, fragment);
                // The back-stack entry name comes from the InputCustomerOtpFragment class
                // reference.
                transaction.d(w0.x.c.u.a(InputCustomerOtpFragment.class).i());
                transaction.e();
                return;
            case 3:
                fragment = (UpgradeDetailFragment) this.target;
                fragment.startActivity(new Intent(fragment.B0(), TNCActivity.class));
                return;
            default:
                throw null;
        }
    }
}
