/*
 * Retrofit callback for the suggestion submission started by SuggestionSender. It reports each
 * outcome through onResult and logs a Firebase Analytics event, SUCCESS_KRITIK_SARAN or
 * ERROR_KRITIK_SARAN. The messages it gives the listener are never null, because missing server or
 * HTTP messages become an empty string.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SuggestionResponseCallback implements Callback<ResponseObject> {

    public final SuggestionSender.SuggestionListener listener;

    public SuggestionResponseCallback(SuggestionSender.SuggestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        ResponseObject responseObject = response.body();
        // A non-null body counts as delivered: the success event is logged even when isSuccess is
        // false, while the listener gets the server's own flag.
        if (responseObject != null) {
            listener.onResult(responseObject.isSuccess(), responseObject.getMessage() != null ? responseObject.getMessage() : "");

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message() != null ? response.message() : "";
            try {
                String eventName = "SUCCESS_" + "KRITIK_SARAN";
                Bundle bundle = BundleFactory.createSuccessBundle("KRITIK_SARAN", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        } else {
            // Without a body, as on a non-2xx response, the HTTP reason phrase is the only text
            // available.
            listener.onResult(false, response.message() != null ? response.message() : "");

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message() != null ? response.message() : "";
            try {
                String eventName = "ERROR_" + "KRITIK_SARAN";
                Bundle bundle = BundleFactory.createErrorBundle("KRITIK_SARAN", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        // The event bundle may receive a null localized message. The listener below instead gets
        // String.valueOf(getMessage()), which turns a null message into the text null.
        String str = t.getLocalizedMessage();
        try {
            String eventName = "ERROR_" + "KRITIK_SARAN";
            Bundle bundle = BundleFactory.createErrorBundle("KRITIK_SARAN", str);

            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception e) {
        }

        listener.onResult(false, String.valueOf(t.getMessage()));
    }
}
