/*
 * A ResponseAxis callback, logged under DO_LOGOUT, that reports through a LoginCallback. On a
 * body, onLogin receives the server's success flag, an ObjectLogin parsed from the response JSON
 * and the server message. On a missing body or a transport failure, it receives false, a null
 * ObjectLogin and a fixed text. Each outcome is also sent to Firebase Analytics as ERROR_DO_LOGOUT
 * or SUCCESS_DO_LOGOUT.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.navigation.BundleFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogoutCallback implements Callback<ResponseAxis> {
    public final LoginCallback callback;

    public LogoutCallback(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseAxis> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String message = t.getMessage();
        // getMessage can be null; toString never is, and it includes the exception class, so the
        // analytics bundle always gets some text.
        if (message == null) {
            message = t.toString();
        }
        try {
            Bundle bundle = BundleFactory.createErrorBundle("DO_LOGOUT", message);
            Logger.d("ERROR_DO_LOGOUT", bundle);
            fanalityc.logEvent("ERROR_DO_LOGOUT", bundle);
        } catch (Exception ex) {
            // analytics failures are ignored
        }
        // The ObjectLogin is null here, so LoginCallback implementations must check ok before they
        // use it.
        this.callback.onLogin(false, (ObjectLogin)null, "Tidak dapat");
    }

    @Override
    public void onResponse(Call<ResponseAxis> call, Response<ResponseAxis> response) {
        ResponseAxis responsePid = response.body();
        if (responsePid != null) {
            // SUCCESS is logged whenever a body arrives, even when isSuccess() is false, so the
            // flag passed to onLogin is the only place that keeps the server's verdict.
            this.callback.onLogin(responsePid.isSuccess(), ObjectLogin.Companion.parseObjectLogin(responsePid.getJsonObject()), responsePid.message);

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String rawMsg = response.message();
            try {
                String eventName = "SUCCESS_" + "DO_LOGOUT";
                Bundle bundle = BundleFactory.createSuccessBundle("DO_LOGOUT", rawMsg);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception ex) {
                // analytics failures are ignored
            }
        } else {
            // Non-2xx responses land here, because Retrofit leaves body null for them.
            this.callback.onLogin(false, (ObjectLogin)null, "Response Tidak Valid");
            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String rawMsg2 = response.message();
            try {
                String eventName = "ERROR_" + "DO_LOGOUT";
                Bundle bundle = BundleFactory.createErrorBundle("DO_LOGOUT", rawMsg2);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception ex) {
                // analytics failures are ignored
            }
        }
    }
}
