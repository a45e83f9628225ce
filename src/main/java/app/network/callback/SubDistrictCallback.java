/*
 * Handles the response of a sub-district lookup call: it parses the JSON payload into a
 * ResponseSubDistrict and passes it to a RegionCallback through onSubDistricts. Each path tells
 * the listener first and then logs an ERROR_GET_SUB_DISTRICT or SUCCESS_GET_SUB_DISTRICT event
 * through logEventFirebase, using the shared BaseApp.fanalityc instance. In onFailure, a null
 * fanalityc stops with an exception before the listener runs.
 */
package app.network.callback;

import com.google.gson.JsonElement;

import retrofit2.Callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseSubDistrict;
import com.dortedex.axisgrosir.api.response.modules.register.SubDistrict;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import retrofit2.Call;
import retrofit2.Response;
import w0.x.c.i;

public final class SubDistrictCallback implements Callback<ResponseObject> {
    /**
     * Receives the sub-district result; fixed for the life of this callback.
     */
    public final RegionLoaderKt.RegionCallback listener;

    public SubDistrictCallback(RegionLoaderKt.RegionCallback listener) {
        this.listener = listener;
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
        // Falls back to the throwable's toString when it has no localized message, so the listener
        // and the event still get some text.
        String localizedMessage = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
        i.b(localizedMessage, "t.localizedMessage");
        listener.onSubDistricts(false, null, localizedMessage);
        logEventFirebase(fanalityc, "GET_SUB_DISTRICT", localizedMessage, true);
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
        // Retrofit gives a null body for a non-2xx status, which sends control to the last else
        // branch with only the HTTP status message.
        ResponseObject responseBody = response.body();
        if (responseBody != null) {
            JsonElement jsonObject = responseBody.payload;
            if (jsonObject != null) {
                RegionLoaderKt.RegionCallback regionCallback = listener;
                ResponseSubDistrict responseSubDistrict = null;
                // Any exception while building the array is swallowed. The listener is then told
                // false, with a null ResponseSubDistrict.
                try {
                    // The payload must be a JSON array of sub-districts; for example, four objects
                    // yield a four-element array, while a JSON object makes Gson throw and leaves
                    // responseSubDistrict null.
                    SubDistrict[] subDistricts = (SubDistrict[]) new Gson().fromJson(jsonObject, SubDistrict[].class);
                    responseSubDistrict = new ResponseSubDistrict(subDistricts);
                } catch (Exception ignored) {
                }
                String responseMessage = responseBody.getMessage();
                i.b(responseMessage, "responseBody.message");
                // The listener gets the server's message from the body, while the event below
                // carries the HTTP status message from response.message().
                regionCallback.onSubDistricts(responseSubDistrict != null, responseSubDistrict, responseMessage);

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                if (fanalityc == null) {
                    i.g("fanalityc");
                    throw null;
                }
                String responseMessage2 = response.message();
                i.b(responseMessage2, "response.message()");
                // Logged as ERROR_GET_SUB_DISTRICT if the array could not be built.
                logEventFirebase(fanalityc, "GET_SUB_DISTRICT", responseMessage2, responseSubDistrict == null);
            } else {
                // A body without a payload counts as a failure and passes the HTTP status message
                // instead of the body's message.
                listener.onSubDistricts(false, null, response.message());
                logEventFirebase(BaseApp.fanalityc, "GET_SUB_DISTRICT", response.message(), true);
            }
        } else {
            RegionLoaderKt.RegionCallback regionCallback = listener;
            String responseMessage3 = response.message();
            i.b(responseMessage3, "response.message()");
            regionCallback.onSubDistricts(false, null, responseMessage3);

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            if (fanalityc == null) {
                i.g("fanalityc");
                throw null;
            }
            String responseMessage4 = response.message();
            i.b(responseMessage4, "response.message()");
            logEventFirebase(fanalityc, "GET_SUB_DISTRICT", responseMessage4, true);
        }
    }

    /** Logs an analytics event named "ERROR_" or "SUCCESS_" followed by the given name; failures are ignored. */
    private static void logEventFirebase(FirebaseAnalytics fanalityc, String name, String message, boolean isError) {
        // Example: name GET_SUB_DISTRICT with isError true gives the event ERROR_GET_SUB_DISTRICT.
        // Because everything runs inside the try, a null fanalityc from the unchecked call in
        // onResponse ends in a caught exception, not a crash.
        try {
            String eventName = (isError ? "ERROR_" : "SUCCESS_") + name;
            Bundle bundle = isError ? BundleFactory.createErrorBundle(name, message) : BundleFactory.createSuccessBundle(name, message);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception ignored) {
        }
    }
}
