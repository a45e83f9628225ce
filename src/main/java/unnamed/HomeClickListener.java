/*
 * Handles three buttons on the home activity's expired panel. Each kind first hides the
 * layout_expired view if it exists. Kind 0 also opens the extend-confirmation screen, passing the
 * activity's current voucher and pendingTab as extras. Kinds 1 and 2 only hide the panel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.home.HomeActivity;
import com.dortedex.axisgrosir.menu.tembak.ExtendConfirmationActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ((HomeActivity) this.target).findViewById(R.id.layout_expired);
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.GONE);
            }
            // The extras are read at click time, so they carry whatever the activity holds when
            // the button is tapped, not when the listener was made.
            Intent intent = new Intent((HomeActivity) this.target, ExtendConfirmationActivity.class);
            intent.putExtra("KEY_VOUCHER", ((HomeActivity) this.target).voucher);
            intent.putExtra("product_type", ((HomeActivity) this.target).pendingTab);
            ((HomeActivity) this.target).startActivity(intent);
        } else if (i == 1) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ((HomeActivity) this.target).findViewById(R.id.layout_expired);
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
            }
        } else if (i == 2) {
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ((HomeActivity) this.target).findViewById(R.id.layout_expired);
            if (constraintLayout3 != null) {
                constraintLayout3.setVisibility(View.GONE);
            }
        } else {
            // Kinds other than 0 to 2 throw NullPointerException.
            throw null;
        }
    }
}
