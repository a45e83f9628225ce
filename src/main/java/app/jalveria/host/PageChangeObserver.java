/*
 * Turns each route emitted by the navigation view model into a fragment shown in the activity's
 * host container. For every page it builds a new fragment, links it back to the activity's view
 * model, and passes the route's data as arguments. It then replaces the current fragment, giving
 * the old one a fade-out. The number list page clears the back stack while other pages are stacked
 * on top, and the title bar is hidden on result and help pages; the help page instead gets a close
 * listener that shows the title bar again.
 */
package app.jalveria.host;

import android.transition.Fade;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.axis_spot.jalveria.JalveRiaActivity;

import app.booking.ui.JalveRiaFailedFragment;
import app.booking.ui.PurchaseSuccessFragment;
import app.booking.ui.SnipeSuccessFragment;
import app.booking.ui.confirmation.JalveRiaConfirmationFragment;
import app.gartaren.JalveRiaFragment;
import app.jalveria.tembaknomor.TembakNomorFragment;
import app.route.viewmodel.RouteViewModel;
import app.ralvavex.ui.HelpProductionFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * A dynamic observer that listens for any changes on the active page and fragment.
 *
 * By relying on this observer we reduce the boiler plate code on the {@link Fragment} side, for example
 * we don't need to have a listener to watch for changes on the page from the ViewModel
 * in every UI element.
 */
public final class PageChangeObserver implements Observer<RouteViewModel.Route> {
    /**
     * Gives access to the fragment manager, the view model the fragments navigate through, the
     * cached title view and the flowType field.
     */
    public final JalveRiaActivity activity;

    @Override
    public void onChanged(RouteViewModel.Route route) {
        // A null route leaves the current page in place.
        if (route == null) {
            return;
        }
        RouteViewModel.Page page = route.page;
        Fragment fragmentToShow;
        switch (page) {
            case NICE_NUMBER: {
                JalveRiaFragment fragment = new JalveRiaFragment();
                fragment.navigator = activity.getViewModel();
                fragment.setArguments(route.data);
                fragmentToShow = fragment;
                break;
            }
            case CONFIRMATION: {
                JalveRiaConfirmationFragment fragment = new JalveRiaConfirmationFragment();
                fragment.navigator = activity.getViewModel();
                fragment.setArguments(route.data);
                fragmentToShow = fragment;
                break;
            }
            case PEMBELIAN_BERHASIL: {
                PurchaseSuccessFragment fragment = new PurchaseSuccessFragment();
                fragment.navigator = activity.getViewModel();
                fragment.setArguments(route.data);
                fragmentToShow = fragment;
                break;
            }
            case PEMBELIAN_GAGAL: {
                JalveRiaFailedFragment fragment = new JalveRiaFailedFragment();
                fragment.navigator = activity.getViewModel();
                fragment.setArguments(route.data);
                fragmentToShow = fragment;
                break;
            }
            case TEMBAK_JALVERIA: {
                TembakNomorFragment fragment = new TembakNomorFragment();
                // This fragment takes the view model as a listener rather than as a navigator.
                fragment.listener = activity.getViewModel();
                fragment.setArguments(route.data);
                fragmentToShow = fragment;
                break;
            }
            case TEMBAK_NOMOR_BERHASIL: {
                SnipeSuccessFragment fragment = new SnipeSuccessFragment();
                fragment.navigator = activity.getViewModel();
                fragment.setArguments(route.data);
                fragmentToShow = fragment;
                break;
            }
            case HELP_ICCID: {
                HelpProductionFragment fragment = new HelpProductionFragment();
                // The help page gets no arguments; its close callback restores the title bar that
                // this method hides for HELP_ICCID.
                fragment.closeListener = new ToolbarVisibilityListener(this);
                fragmentToShow = fragment;
                break;
            }
            default:
                // Any page value without a case here ends the call with an exception before any
                // transaction starts.
                throw new NoWhenBranchMatchedException();
        }
        FragmentManager fm = activity.getSupportFragmentManager();

        Fragment oldFragment = fm.findFragmentById(R.id.nice_number_host_fragment);

        FragmentTransaction transaction = fm.beginTransaction();
        // The activity's flow type is updated before the commit, so it already names the new page.
        activity.flowType = page;
        if (oldFragment != null) {
            Fade fadeFragment = new Fade();
            oldFragment.setExitTransition(fadeFragment);
        }

        if (page == RouteViewModel.Page.NICE_NUMBER) {
            // Popping inclusively with a null name removes every back-stack entry, so the number
            // list becomes the base page with nothing behind it.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Other pages are recorded so that Back reverses this replace and returns to the
            // previous page.
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.nice_number_host_fragment, fragmentToShow);
        transaction.commit();

        com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaActivity", "changePage: " + page, null);

        View titleContainer = activity.findCachedView(R.id.title_container);
        // Hidden for purchase success, purchase failure, snipe success and help; visible for every
        // other page.
        titleContainer.setVisibility(page == RouteViewModel.Page.PEMBELIAN_BERHASIL || page == RouteViewModel.Page.PEMBELIAN_GAGAL
                || page == RouteViewModel.Page.TEMBAK_NOMOR_BERHASIL || page == RouteViewModel.Page.HELP_ICCID
                ? View.GONE
                : View.VISIBLE);
    }

    public PageChangeObserver(JalveRiaActivity activity) {
        this.activity = activity;
    }
}
