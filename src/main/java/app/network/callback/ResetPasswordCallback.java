/*
 * Delivers the reset-password reply to a PasswordResetListener as a success flag and a message,
 * after writing the whole body as JSON to the debug log under the PasswordConn tag. A parsed body
 * passes its own success flag and message and logs SUCCESS_RESET_PASSWORD whatever that flag is. A
 * missing body passes the HTTP success flag and reason phrase and logs ERROR_RESET_PASSWORD.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.util.Log;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the reset-password request.
 */
public final class ResetPasswordCallback implements Callback<ResponseAxis> {
    /**
     * Receives one onResult call per reply or failure.
     */
    public final PasswordApi.PasswordResetListener callback;

    public ResetPasswordCallback(PasswordApi.PasswordResetListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseAxis> call, Throwable t) {
        FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
        String localizedMessage = t.getLocalizedMessage();
        try {
            String eventName = "ERROR_" + "RESET_PASSWORD";
            Bundle bundle = BundleFactory.createErrorBundle("RESET_PASSWORD", localizedMessage);
            Logger.d(eventName, bundle);
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {}
        // String.valueOf turns a null message into the text "null" rather than passing null.
        callback.onResult(false, String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<ResponseAxis> call, Response<ResponseAxis> response) {
        ResponseAxis body = response.body();
        // Serialized before the null check; Gson writes a null body as "null".
        String log = "resetPassword response : " + new Gson().toJson(body);
        Logger.log(Log.DEBUG, "PasswordConn", log, null);

        if (body != null) {
            callback.onResult(body.isSuccess(), body.message);
            FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
            String message = response.message();
            try {
                String eventName = "SUCCESS_" + "RESET_PASSWORD";
                Bundle bundle = BundleFactory.createSuccessBundle("RESET_PASSWORD", message);
                Logger.d(eventName, bundle);
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception e) {}
        } else {
            // A 2xx reply with no body, such as 204, is therefore reported as a success.
            callback.onResult(response.isSuccessful(), response.message());
            FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
            String message = response.message();
            try {
                String eventName = "ERROR_" + "RESET_PASSWORD";
                Bundle bundle = BundleFactory.createErrorBundle("RESET_PASSWORD", message);
                Logger.d(eventName, bundle);
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception e) {}
        }
    }
}
