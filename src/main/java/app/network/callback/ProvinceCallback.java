/*
 * Handles the response of a province lookup call: it parses the JSON payload into a
 * ResponseProvince and hands it to a RegionCallback through onProvinces. A failed call, a missing
 * body and a missing payload each report false with a null result and log an ERROR_GET_PROVINCE
 * event through logEventFirebase. When a payload is present, the listener learns whether parsing
 * worked and a SUCCESS_GET_PROVINCE event follows. Every path reads the analytics instance from
 * the shared BaseApp.fanalityc field and stops with an exception if it is null.
 */
package app.network.callback;

import com.google.gson.JsonElement;

import retrofit2.Callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.register.Province;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import retrofit2.Call;
import retrofit2.Response;
import w0.x.c.i;

/**
 * Same flow as the district callback.
 */
public final class ProvinceCallback implements Callback<ResponseObject> {
    /**
     * Receives the province result; fixed for the life of this callback.
     */
    public final RegionLoaderKt.RegionCallback listener;

    public ProvinceCallback(RegionLoaderKt.RegionCallback listener) {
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
        // Falls back to the throwable's toString when it has no localized message, so both the
        // event and the listener get some text.
        String localizedMessage = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
        i.b(localizedMessage, "t.localizedMessage");
        // Here the event is logged before the listener is told, the reverse of the order used in
        // onResponse.
        logEventFirebase(fanalityc, "GET_PROVINCE", localizedMessage, true);
        listener.onProvinces(false, null, localizedMessage);
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        // Holds the HTTP status message of whichever branch runs; each branch assigns it just
        // before logging.
        String responseMessage;
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (response == null) {
            i.f("response");
            throw null;
        }
        // Retrofit gives a null body for a non-2xx status, which leads to the last else branch.
        ResponseObject responseBody = response.body();
        if (responseBody != null) {
            JsonElement jsonObject = responseBody.payload;
            if (jsonObject != null) {
                RegionLoaderKt.RegionCallback regionCallback = listener;
                ResponseProvince responseProvince = null;
                // Any exception while building the array is swallowed. The listener is then
                // told false, with a null ResponseProvince.
                try {
                    // The payload must be a JSON array of provinces; for instance, three province
                    // objects give a three-element array, while a JSON object makes Gson throw and
                    // leaves responseProvince null.
                    Province[] provinces = (Province[]) new Gson().fromJson(jsonObject, Province[].class);
                    responseProvince = new ResponseProvince(provinces);
                } catch (Exception ignored) {
                }
                // This message comes from the response body and goes to the listener; the
                // analytics event uses the HTTP status message instead.
                String responseMessage2 = responseBody.getMessage();
                i.b(responseMessage2, "responseBody.message");
                // Success is reported only when a ResponseProvince could
                // be built.
                regionCallback.onProvinces(responseProvince != null, responseProvince, responseMessage2);

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                if (fanalityc == null) {
                    i.g("fanalityc");
                    throw null;
                }
                String responseMessage3 = response.message();
                i.b(responseMessage3, "response.message()");
                responseMessage = responseMessage3;
                logEventFirebase(fanalityc, "GET_PROVINCE", responseMessage, false);
            } else {
                RegionLoaderKt.RegionCallback regionCallback = listener;
                String responseMessage4 = response.message();
                i.b(responseMessage4, "response.message()");
                // A body without a payload passes the HTTP status message to the listener rather
                // than the body's own message.
                regionCallback.onProvinces(false, null, responseMessage4);

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                if (fanalityc == null) {
                    i.g("fanalityc");
                    throw null;
                }
                String responseMessage5 = response.message();
                i.b(responseMessage5, "response.message()");
                responseMessage = responseMessage5;
                logEventFirebase(fanalityc, "GET_PROVINCE", responseMessage, true);
            }
        } else {
            // With no body the listener gets an empty message, while the error event still carries
            // the HTTP status message.
            listener.onProvinces(false, null, "");

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            if (fanalityc == null) {
                i.g("fanalityc");
                throw null;
            }
            String responseMessage6 = response.message();
            i.b(responseMessage6, "response.message()");
            responseMessage = responseMessage6;
            logEventFirebase(fanalityc, "GET_PROVINCE", responseMessage, true);
        }
    }

    /** Logs an analytics event named "ERROR_" or "SUCCESS_" followed by the given name; failures are ignored. */
    private static void logEventFirebase(FirebaseAnalytics fanalityc, String name, String message, boolean isError) {
        // Example: name GET_PROVINCE with isError false gives the event SUCCESS_GET_PROVINCE. The
        // catch also covers exceptions thrown while building the bundle.
        try {
            String eventName = (isError ? "ERROR_" : "SUCCESS_") + name;
            Bundle bundle = isError ? BundleFactory.createErrorBundle(name, message) : BundleFactory.createSuccessBundle(name, message);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception ignored) {
        }
    }
}
