/*
 * Handles the result of the OAuth2 token call. When a body is parsed, it stores the access token,
 * its expiry value and the current time as string preferences, then reports success to the wrapped
 * ResultCallback. When the body is missing or the transport fails, it reports false with a
 * user-facing message. Transport failures are also logged and sent to Firebase Analytics as an
 * ERROR_GET_ACCESS_TOKEN event.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.modules.user.OAuth2;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.navigation.BundleFactory;
import app.navigation.PreferenceHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccessTokenCallback implements Callback<OAuth2> {
    public final ResultCallback callback;

    public AccessTokenCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<OAuth2> call, Throwable t) {
        // The result is reported first, so the analytics step below, whose exceptions are
        // swallowed, cannot keep it from the caller.
        callback.onResult(false, "tidak dapat terkoneksi dengan server, pastikan anda terhubung dengan internet.");
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String message = t.getLocalizedMessage();
        try {
            String eventName = "ERROR_" + "GET_ACCESS_TOKEN";
            Bundle bundle = BundleFactory.createErrorBundle("GET_ACCESS_TOKEN", message);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception ex) {
            // analytics failures are ignored
        }
    }

    @Override
    public void onResponse(Call<OAuth2> call, Response<OAuth2> response) {
        OAuth2 body = response.body();
        // Retrofit leaves body null for non-2xx responses, so those get the retry message here and
        // nothing is stored.
        if (body != null) {
            BaseApp ctx = BaseApp.Companion.getInstance();
            OAuth2 body2 = response.body();
            if (body2 == null) {
                throw new NullPointerException();
            }
            String accessToken = body2.getAccessToken();
            OAuth2 body3 = response.body();
            if (body3 == null) {
                throw new NullPointerException();
            }
            int expiresIn = body3.getExpireisIn();
            PreferenceHelper.savePreference(ctx, "accessToken", accessToken);
            PreferenceHelper.savePreference(ctx, "expiredIn", String.valueOf(expiresIn));
            // Saved in seconds (milliseconds divided by 1000) next to expiredIn, so a later reader
            // can tell when the token was obtained.
            PreferenceHelper.savePreference(ctx, "currentTime", String.valueOf(System.currentTimeMillis() / 1000));
            callback.onResult(true, "");
        } else {
            callback.onResult(false, "Gagal mendapatkan sesi, silah kan coba kembali.");
        }
    }
}
