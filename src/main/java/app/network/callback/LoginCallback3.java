package app.network.callback;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.user.OAuth2;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import app.net.ApiClient;
import app.net.service.AxisService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
            Bundle bundle = BundleFactory.errorBundle("GO", localizedMessage);
            d.l.a.i.a(eventName, bundle);
            fanalityc.a.d(null, eventName, bundle, false, true, null);
        } catch (Exception e) {
        }
        listener.onLoginResult(false, null, "Gagal mendapatkan Sesi, silahkan mencoba beberapa saat lagi..");
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<OAuth2> call, Response<OAuth2> response) {
        String msg = new StringBuilder().append("go -> response : ").append(new Gson().j(response.b)).toString();
        d.l.a.i.a.a(3, "LoginConn", msg, null);
        if (response.b != null) {
            StringBuilder invoke = new StringBuilder().append("OAUTH2BODY : ");
            OAuth2 oAuth2 = response.b;
            d.l.a.i.a(invoke.append(oAuth2 != null ? oAuth2.getAccessToken() : null).toString());
            listener.onErrorCode(response.b.getAccessToken(), response.b.getExpiresIn() / 10);

            // The session is ready, so the user login request follows
            AxisService service = ApiClient.getService();
            d.f.c.l payloadJson = new d.f.c.l();
            payloadJson.i("username", username);
            payloadJson.i("password", password);
            payloadJson.i("version", "3.2.2");
            payloadJson.i("imei", deviceId);
            String payload = payloadJson.toString();
            // The password is masked in what is logged and sent to analytics
            d.f.c.l maskedJson = new d.f.c.l();
            maskedJson.i("username", username);
            maskedJson.i("password", "***");
            maskedJson.i("version", "3.2.2");
            maskedJson.i("imei", deviceId);
            String loggedPayload = maskedJson.toString();
            String requestMsg = "login -> request : " + loggedPayload;
            d.l.a.i.a.a(3, "RequestAxis", requestMsg, null);
            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            try {
                Bundle bundle = BundleFactory.requestBundle("Login", loggedPayload, "axiswg/user/login");
                d.l.a.i.a("REQ_Login", bundle);
                fanalityc.a.d(null, "REQ_Login", bundle, false, true, null);
            } catch (Exception e) {
            }
            service.login("YOUR_API_KEY", RAW.Companion.create(payload)).enqueue(new UserLoginCallback(listener));
        } else {
            listener.onLoginResult(false, null, "Gagal mendapatkan Sesi, silahkan mencoba beberapa saat lagi.");
        }
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String message = response.a.m4;
        try {
            String eventName = "ERROR_" + "GO";
            Bundle bundle = BundleFactory.errorBundle("GO", message);
            d.l.a.i.a(eventName, bundle);
            fanalityc.a.d(null, eventName, bundle, false, true, null);
        } catch (Exception e) {
        }
    }
}
