/*
 * Zero-argument Kotlin lambda that sends the fragment's navigator to the NICE_NUMBER page with no
 * bundle; PaymentErrorObserver wraps it in CallbackAction for the ErrorDialog shown on a
 * ResponseFailure.
 */
package app.booking.ui.confirmation;

import app.route.viewmodel.RouteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NavigateToJalveRiaAction extends Lambda<Unit> implements Function0<Unit> {
    public final JalveRiaConfirmationFragment fragment;

    @NotNull
    @Override
    public Unit invoke() {
        RouteViewModel navigator = fragment.navigator;
        // With no navigator nothing happens, yet Unit is still returned.
        if (navigator != null) navigator.navigate(RouteViewModel.Page.NICE_NUMBER, null);
        return Unit.INSTANCE;
    }

    public NavigateToJalveRiaAction(@NotNull JalveRiaConfirmationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
