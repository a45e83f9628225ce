/*
 * Reacts to each booking transaction the view model publishes. It logs the transaction as JSON,
 * puts it in a Bundle under BOOKING_TRX and asks the fragment's navigator to open the confirmation
 * page. The navigator is read from the fragment when each value arrives, not when this observer is
 * built.
 */
package app.gartaren;

import android.os.Bundle;
import android.util.Log;

import app.model.BookingNumberTransaction;
import app.route.viewmodel.RouteViewModel;

import com.google.gson.Gson;

import androidx.lifecycle.Observer;

public final class ConfirmationObserver<T> implements Observer {
    public final JalveRiaFragment fragment;

    public ConfirmationObserver(JalveRiaFragment jalveRiaFragment) {
        this.fragment = jalveRiaFragment;
    }

    @Override
    public void onChanged(Object o) {
        BookingNumberTransaction bookingNumberTransaction = (BookingNumberTransaction) o;
        JalveRiaFragment jalveRiaFragment = this.fragment;
        // A null value is ignored, so clearing the live data neither logs nor navigates. A null
        // navigator also skips navigation.
        if (bookingNumberTransaction != null) {
            com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", new Gson().toJson(bookingNumberTransaction), null);
            RouteViewModel navigator = jalveRiaFragment.navigator;
            if (navigator != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BOOKING_TRX", bookingNumberTransaction);
                navigator.navigate(RouteViewModel.Page.CONFIRMATION, bundle);
            }
        }
    }
}
