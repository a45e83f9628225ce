/*
 * Retrofit callback for the login call that turns each outcome into one onLoginResult call on the
 * wrapped listener, then records a Firebase Analytics event for it. A non-null body forwards the
 * server's success flag, the ObjectLogin parsed from its JSON object, and its message. A null body
 * or a transport failure yields false with no data. Events are named SUCCESS_DO_LOGIN or
 * ERROR_DO_LOGIN and carry a bundle built by BundleFactory.
 */
package app.network.callback;

import com.google.gson.JsonObject;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.util.Log;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<ResponseAxis> {

    public final LoginListener listener;

    public LoginResponseCallback(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseAxis> call, Response<ResponseAxis> response) {
        // Retrofit gives a null body for non-2xx responses, and that decides which of the two
        // branches below runs.
        ResponseAxis responsePid = response.body();

        // Only the status is logged, the body holds the login data
        String responson = "login -> response : "
                + (responsePid != null ? "status=" + responsePid.isSuccess() : "null");

        Logger.log(Log.DEBUG, "LoginConn", responson, null);

        if (responsePid != null) {
            listener.onLoginResult(
                    responsePid.isSuccess(),
                    ObjectLogin.Companion.parseObjectLogin(responsePid.getJsonObject()),
                    responsePid.message
            );

            // The success event is logged whenever a body exists, even when isSuccess is false.
            // Its message is the HTTP reason phrase, not the server message handed to the
            // listener.
            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message();
            // Any exception while building or sending the event is swallowed, and by then the
            // listener has already been told.
            try {
                String eventName = "SUCCESS_" + "DO_LOGIN";
                Bundle bundle = BundleFactory.createSuccessBundle("DO_LOGIN", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        } else {
            listener.onLoginResult(
                    false,
                    null,
                    response.message()
            );

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message();
            try {
                String eventName = "ERROR_" + "DO_LOGIN";
                Bundle bundle = BundleFactory.createErrorBundle("DO_LOGIN", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseAxis> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String str = t.getLocalizedMessage();
        String eventName = "ERROR_" + "DO_LOGIN";

        try {
            Bundle bundle = BundleFactory.createErrorBundle("DO_LOGIN", str);

            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception e) {
        }

        // This runs after the analytics block, whose errors are swallowed, so the listener is
        // always reached. It gets a fixed text instead of the throwable's message.
        listener.onLoginResult(
                false,
                null,
                "Tidak dapat terhubung dengan server"
        );
    }
}
