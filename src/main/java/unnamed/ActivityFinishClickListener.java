/*
 * Handles clicks on a SnipeSuccessFragment screen, with kind chosen at construction and target
 * always cast to SnipeSuccessFragment. Kinds 0 and 1 both finish the fragment's host activity.
 * Kind 2 asks the fragment's navigator to show the TEMBAK_NOMOR_BERHASIL page. Any other kind
 * reaches throw null, which raises a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.booking.ui.SnipeSuccessFragment;
import app.route.viewmodel.RouteViewModel;

public final class ActivityFinishClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public ActivityFinishClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // getActivity returns null once the fragment is detached, and the click then does
                // nothing.
                Activity activity = ((SnipeSuccessFragment) this.target).getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                Activity activity2 = ((SnipeSuccessFragment) this.target).getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 2:
                // The navigator may be unset, and a null navigator makes the click a no-op.
                RouteViewModel routeViewModel = ((SnipeSuccessFragment) this.target).navigator;
                if (routeViewModel != null) {
                    routeViewModel.navigate(RouteViewModel.Page.TEMBAK_NOMOR_BERHASIL, null);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
