/*
 * Reports the result of a reload request to a MessageView and records a RELOAD analytics event.
 * The event detail is built from the profile's account name and number plus the target; e.g. name
 * A, number 123 and target 456 give "A -> 123 to 456". A transport failure shows the app's
 * connection-error string and logs ERROR_RELOAD. A body with success true shows the server message
 * and logs SUCCESS_RELOAD, while success false logs FAIL_RELOAD and shows an error. A missing body
 * shows the HTTP reason phrase and logs no event.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReloadCallback implements Callback<ResponseObject> {

    /**
     * Only read to build the analytics detail text; this class sends it nowhere else.
     */
    public final Profile profile;
    public final String target;
    /**
     * Receives exactly one showMessage or showError call per reply or failure.
     */
    public final MessageView messageView;

    public ReloadCallback(Profile profile, String target, MessageView messageView) {
        this.profile = profile;
        this.target = target;
        this.messageView = messageView;
    }

    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
        String errmsg = profile.getAccountName() + " -> " + profile.getAccountNumber() + " to " + target;
        try {
            String eventName = "ERROR_" + "RELOAD";
            Bundle bundle = BundleFactory.createErrorBundle("RELOAD", errmsg);
            Logger.d(eventName, bundle);
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {}
        // The user sees a string resource, not the exception text.
        messageView.showError(BaseApp.Companion.getInstance().getString(R.string.error_connection));
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        ResponseObject body = response.body();
        if (body != null) {
            if (body.isSuccess()) {
                FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
                String errmsg = profile.getAccountName() + " -> " + profile.getAccountNumber() + " to " + target;
                try {
                    String eventName = "SUCCESS_" + "RELOAD";
                    Bundle bundle = BundleFactory.createSuccessBundle("RELOAD", errmsg);
                    Logger.d(eventName, bundle);
                    firebaseAnalytics.logEvent(eventName, bundle);
                } catch (Exception e) {}
                messageView.showMessage(body.getMessage());

            } else {
                FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
                String errmsg = profile.getAccountName() + " -> " + profile.getAccountNumber() + " to " + target;
                try {
                    String eventName = "FAIL_" + "RELOAD";
                    Bundle bundle = BundleFactory.createFailureBundle("RELOAD", errmsg);
                    Logger.d(eventName, bundle);
                    firebaseAnalytics.logEvent(eventName, bundle);
                } catch (Exception e) {}
                // JSON parsing errors from the server are replaced by a generic message
                messageView.showError(StringsKt.contains(body.getMessage(), "A JSONObject", true) ? "Pengisian pulsa anda gagal, silahkan coba beberapa saat lagi" : body.getMessage());
            }
        } else {
            // Retrofit gives no body for non-2xx replies, so only the reason phrase is shown, and
            // unlike the other paths nothing is logged.
            String message = response.message();
            messageView.showError(message);
        }
    }
}
