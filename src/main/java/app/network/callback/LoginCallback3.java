/*
 * Handles the reply to the session (OAuth2) request and chains the user login after it. When a
 * body arrives, it passes the access token to the listener, builds the login JSON from the
 * credentials and device id given at construction, logs a masked copy and queues the login call.
 * The login result goes to a LoginResponseCallback that shares the same listener. A network
 * failure, or a reply without a body, reports a failed login to the listener with a fixed message
 * and logs an ERROR_GO event to analytics.
 */
package app.network.callback;

import android.util.Log;
import com.google.gson.JsonObject;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.user.OAuth2;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import app.net.service.CommonUtils;
import app.net.service.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields are final, so each instance serves only the one set of credentials it was built with.
 */
public final class LoginCallback3 implements Callback<OAuth2> {
    public final String deviceId;
    public final String username;
    public final String password;
    public final LoginListener listener;

    public LoginCallback3(LoginListener listener, String deviceId, String username, String password) {
        this.listener = listener;
        this.deviceId = deviceId;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onFailure(Call<OAuth2> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String localizedMessage = t.getLocalizedMessage();
        try {
            String eventName = "ERROR_" + "GO";
            Bundle bundle = BundleFactory.createErrorBundle("GO", localizedMessage);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception e) {
        }
        // The listener gets false and a null value before the stack trace prints, so the UI learns
        // of the failure even when analytics logging threw.
        listener.onLoginResult(false, null, "Gagal mendapatkan Sesi, silahkan mencoba beberapa saat lagi..");
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<OAuth2> call, Response<OAuth2> response) {
        String msg = new StringBuilder().append("go -> response : ").append(response.code()).toString();
        Logger.log(Log.DEBUG, "LoginConn", msg, null);
        // Retrofit leaves body() null for unsuccessful status codes, so only a successful reply
        // with a parsed body reaches the login step. The status code above is logged but never
        // tested.
        if (response.body() != null) {
            StringBuilder invoke = new StringBuilder().append("OAUTH2BODY : ");
            OAuth2 oAuth2 = response.body();
            Logger.d(invoke.append(oAuth2 != null ? "received" : null).toString());
            // The listener gets the token and the expiry value divided by 10 before the login
            // request is built; for example, 3600 is passed on as 360.
            listener.onErrorCode(response.body().getAccessToken(), response.body().getExpireisIn() / 10);

            // The session is ready, so the user login request follows
            ApiService service = CommonUtils.getApiService();
            JsonObject payloadJson = new JsonObject();
            payloadJson.addProperty("username", username);
            payloadJson.addProperty("password", password);
            payloadJson.addProperty("version", "3.2.2");
            payloadJson.addProperty("imei", deviceId);
            // This unmasked payload, with the real password, is the one that gets encrypted and
            // sent. The masked copy below is used only for logging and analytics.
            String payload = payloadJson.toString();
            // The password is masked in what is logged and sent to analytics
            JsonObject maskedJson = new JsonObject();
            maskedJson.addProperty("username", username);
            maskedJson.addProperty("password", "***");
            maskedJson.addProperty("version", "3.2.2");
            maskedJson.addProperty("imei", deviceId);
            String loggedPayload = maskedJson.toString();
            String requestMsg = "login -> request : " + loggedPayload;
            Logger.log(Log.DEBUG, "RequestAxis", requestMsg, null);
            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            try {
                Bundle bundle = BundleFactory.createRequestBundle("Login", loggedPayload, "axiswg/user/login");
                Logger.d("REQ_Login", bundle);
                fanalityc.logEvent("REQ_Login", bundle);
            } catch (Exception e) {
            }
            // The login call is asynchronous, and its outcome reaches the listener through
            // LoginResponseCallback rather than through this method.
            service.login("YOUR_API_KEY", RAW.createEncryptedBody(payload)).enqueue(new LoginResponseCallback(listener));
        } else {
            // Covers non-2xx replies as well as successful ones with no body. The message ends
            // with one dot, while the onFailure message ends with two.
            listener.onLoginResult(false, null, "Gagal mendapatkan Sesi, silahkan mencoba beberapa saat lagi.");
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String message = response.message();
        try {
            String eventName = "ERROR_" + "GO";
            Bundle bundle = BundleFactory.createErrorBundle("GO", message);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception e) {
        }
        }
    }
}
