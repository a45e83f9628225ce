/*
 * Retrofit callback for the user-data update that reports success or failure through onUserDetail
 * and logs a matching Firebase Analytics event, SUCCESS_ or ERROR_UPDATE_USER_DATA. Success
 * depends only on whether a body was returned, and the body's contents are never read.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.purchase.response.ResponUserData;
import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateUserDataCallback implements Callback<ResponUserData> {

    public final UserRequest.Callback listener;

    public UpdateUserDataCallback(UserRequest.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponUserData> call, Response<ResponUserData> response) {
        // Retrofit returns a body only for 2xx responses, so this is in effect an HTTP-status
        // check. In both branches the listener and the event get the HTTP reason phrase.
        if (response.body() != null) {
            listener.onUserDetail(true, response.message());

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message();
            try {
                String eventName = "SUCCESS_" + "UPDATE_USER_DATA";
                Bundle bundle = BundleFactory.createSuccessBundle("UPDATE_USER_DATA", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        } else {
            listener.onUserDetail(false, response.message());

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message();
            try {
                String eventName = "ERROR_" + "UPDATE_USER_DATA";
                Bundle bundle = BundleFactory.createErrorBundle("UPDATE_USER_DATA", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFailure(Call<ResponUserData> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String localizedMessage = t.getLocalizedMessage();
        // Analytics errors are swallowed so that the listener call below is still made.
        try {
            String eventName = "ERROR_" + "UPDATE_USER_DATA";
            Bundle bundle = BundleFactory.createErrorBundle("UPDATE_USER_DATA", localizedMessage);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception e) {
        }

        // String.valueOf keeps the message non-null, turning a missing one into the text null,
        // while the event above gets the localized message as is.
        listener.onUserDetail(false, String.valueOf(t.getMessage()));
    }
}
