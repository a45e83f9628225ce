/*
 * Handles clicks on JalveRiaFailedFragment by kind: kinds 0 and 1 both navigate to the NICE_NUMBER
 * page through the fragment's navigator, and kind 2 finishes the host activity. Other kinds throw.
 */
package unnamed;

import android.view.View;

import app.booking.ui.JalveRiaFailedFragment;
import app.route.viewmodel.RouteViewModel;

public final class JalveRiaResultClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public JalveRiaResultClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null navigator turns the click into a no-op.
                RouteViewModel routeViewModel = ((JalveRiaFailedFragment) this.target).navigator;
                if (routeViewModel != null) {
                    routeViewModel.navigate(RouteViewModel.Page.NICE_NUMBER, null);
                    return;
                }
                return;
            case 1:
                RouteViewModel routeViewModel2 = ((JalveRiaFailedFragment) this.target).navigator;
                if (routeViewModel2 != null) {
                    routeViewModel2.navigate(RouteViewModel.Page.NICE_NUMBER, null);
                    return;
                }
                return;
            // requireActivity throws IllegalStateException when the fragment is not attached,
            // unlike the null checks in the other kinds.
            case 2:
                ((JalveRiaFailedFragment) this.target).requireActivity().finish();
                return;
            default:
                throw null;
        }
    }
}
