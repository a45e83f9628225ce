/*
 * Handles the Retrofit reply to an OTP request for the Vallevo flow. It passes a success flag and
 * message to StatusCallback.showError, then logs a Firebase Analytics event. Transport failures
 * and null bodies report false with fixed messages. Parsed bodies report their own isSuccess() and
 * message field. Logging runs after the listener call inside try blocks, so a logging error never
 * reaches the caller.
 */
package app.network.callback;

import retrofit2.Response;

import retrofit2.Call;

import retrofit2.Callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.util.Log;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseCommon;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public final class RequestOtpVallevoCallback implements Callback<ResponseCommon> {

    /**
     * Set once in the constructor and called exactly once per Retrofit callback with either a
     * success or an error result.
     */
    public final StatusCallback listener;

    public RequestOtpVallevoCallback(StatusCallback statusCallback) {
        listener = statusCallback;
    }

    @Override
    public void onFailure(Call<ResponseCommon> call, Throwable t) {
        FirebaseAnalytics eventAnalytics = BaseApp.fanalityc;
        // The throwable's message feeds only the analytics bundle, and the user-facing text is
        // fixed.
        String errmsg = t.getLocalizedMessage();
        try {
            String eventName = "ERROR_" + "REQUEST_OTP_VALLEVO";
            String errcode = "REQUEST_OTP_VALLEVO";
            Bundle bundle = BundleFactory.createErrorBundle(errcode, errmsg);
            Logger.d(eventName, bundle);
            eventAnalytics.logEvent(eventName, bundle);
        } catch (Exception unused) {
        }
        listener.showError(false, "Tidak dapat terhubung dengan server");
    }

    @Override
    public void onResponse(Call<ResponseCommon> call, Response<ResponseCommon> response) {
        ResponseCommon responsePid = response.body();

        // The debug line is written before the null check, so even a null body is recorded, as the
        // text "null".
        Logger.log(Log.DEBUG, "", "response request otp vallevo : " + new Gson().toJson(responsePid), null);

        if (responsePid != null) {
            // Any non-null body counts as a SUCCESS_ event below, regardless of the isSuccess()
            // value passed to the listener.
            listener.showError(responsePid.isSuccess(), responsePid.message);
            FirebaseAnalytics eventAnalytics = BaseApp.fanalityc;
            // The analytics message is the HTTP reason phrase, not the body's message field.
            String errmsg = response.message();
            try {
                String eventName = "SUCCESS_" + "REQUEST_OTP_VALLEVO";
                String errcode = "REQUEST_OTP_VALLEVO";
                Bundle bundle = BundleFactory.createSuccessBundle(errcode, errmsg);
                Logger.d(eventName, bundle);
                eventAnalytics.logEvent(eventName, bundle);
                return;
            } catch (Exception unused) {
                return;
            }
        } else {
            // With a null body, the server's text is replaced by a fixed invalid-response message.
            listener.showError(false, "Response Tidak Valid");
            FirebaseAnalytics eventAnalytics2 = BaseApp.fanalityc;
            String errmsg2 = response.message();
            try {
                String eventName2 = "ERROR_" + "REQUEST_OTP_VALLEVO";
                String errcode2 = "REQUEST_OTP_VALLEVO";
                Bundle bundle2 = BundleFactory.createErrorBundle(errcode2, errmsg2);
                Logger.d(eventName2, bundle2);
                eventAnalytics2.logEvent(eventName2, bundle2);
                return;
            } catch (Exception unused2) {
                return;
            }
        }
    }
}
