/*
 * Handles the response of an info request and forwards it to a TrxCallback, passing back the
 * requestCode given at construction with every result. A failed call or a missing body reaches the
 * listener with a fixed Indonesian message. A present body is passed through with its own success
 * flag, payload and message. Each outcome is also logged as a Firebase Analytics event through
 * logEventFirebase.
 */
package app.network.callback;

import android.util.Log;
import retrofit2.Callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import retrofit2.Call;
import retrofit2.Response;
import w0.x.c.i;

public final class GetInfoCallback implements Callback<ResponseObject> {
    public final TrxCallback listener;
    /**
     * Not read by this class; echoed unchanged as the third argument of each onResult call.
     */
    public final int requestCode;

    public GetInfoCallback(TrxCallback listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (t == null) {
            i.f("t");
            throw null;
        }
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        if (fanalityc == null) {
            i.g("fanalityc");
            throw null;
        }
        // Falls back to toString when the throwable has no localized message, so the event always
        // has text.
        String localizedMessage = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
        i.b(localizedMessage, "t.localizedMessage");
        logEventFirebase(fanalityc, "GET_INFO", localizedMessage, true);
        // The listener gets a fixed connection-failure text, not the throwable's message; that
        // message goes only to the GET_INFO error event, which is logged before the listener runs.
        this.listener.onResult(false, null, this.requestCode, "Tidak dapat terhubung dengan server");
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (response == null) {
            i.f("response");
            throw null;
        }
        ResponseObject responseBody = response.body();
        // The whole body is serialised with Gson for a debug log under the GetInfoTrxConn tag
        // before any branching; a missing body prints as null.
        StringBuilder jsonMsg = new StringBuilder().append("getInfo -> response : ")
                .append(new Gson().toJson(responseBody));
        Logger.log(Log.DEBUG, "GetInfoTrxConn", jsonMsg.toString(), null);

        if (responseBody != null) {
            // The body's own success flag is passed through, so a server-reported failure still
            // reaches the listener with its payload and message.
            this.listener.onResult(
                    responseBody.isSuccess(),
                    responseBody.payload,
                    this.requestCode,
                    responseBody.getMessage()
            );

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            if (fanalityc == null) {
                i.g("fanalityc");
                throw null;
            }
            String responseMessage = response.message();
            i.b(responseMessage, "response.message()");
            logEventFirebase(fanalityc, "GET_INFO_PRODUCT", responseMessage, false);
        } else {
            // A missing body, for example from a non-2xx status, is reported with a fixed
            // invalid-response text and an error event.
            this.listener.onResult(false, null, this.requestCode, "Response Tidak Valid");

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            if (fanalityc == null) {
                i.g("fanalityc");
                throw null;
            }
            String responseMessage = response.message();
            i.b(responseMessage, "response.message()");
            logEventFirebase(fanalityc, "GET_INFO_PRODUCT", responseMessage, true);
        }
    }

    /** Logs an analytics event named "ERROR_" or "SUCCESS_" followed by the given name; failures are ignored. */
    private static void logEventFirebase(FirebaseAnalytics fanalityc, String name, String message, boolean isError) {
        try {
            String eventName = (isError ? "ERROR_" : "SUCCESS_") + name;
            Bundle bundle = isError ? BundleFactory.createErrorBundle(name, message) : BundleFactory.createSuccessBundle(name, message);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception ignored) {
        }
    }
}
