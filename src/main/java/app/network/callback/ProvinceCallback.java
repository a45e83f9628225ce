package app.network.callback;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.register.Province;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import n1.d_2;
import n1.e0;
import w0.x.c.i;

/**
 * Same flow as the district callback, except that a body with a null payload is reported to the
 * listener as false.
 */
public final class ProvinceCallback implements n1.f<ResponseObject> {
    public final RegionApi.RegionCallback listener;

    public ProvinceCallback(RegionApi.RegionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(d_2<ResponseObject> call, Throwable t) {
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
        String localizedMessage = t.getLocalizedMessage();
        i.b(localizedMessage, "t.localizedMessage");
        logEventFirebase(fanalityc, "GET_PROVINCE", localizedMessage, true);
    }

    @Override
    public void b(d_2<ResponseObject> call, e0<ResponseObject> response) {
        // Each branch sets this to the message it sends to analytics, just before logging.
        String responseMessage;
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (response == null) {
            i.f("response");
            throw null;
        }
        ResponseObject responseBody = response.b;
        if (responseBody != null) {
            d.f.c.i jsonObject = responseBody.payload;
            if (jsonObject != null) {
                RegionApi.RegionCallback regionCallback = listener;
                ResponseProvince responseProvince = null;
                // Any exception while building the array is swallowed. The listener is then still
                // told true, but with a null ResponseProvince.
                try {
                    Province[] provinces = (Province[]) new Gson().b(jsonObject, Province[].class);
                    responseProvince = new ResponseProvince(provinces);
                } catch (Exception ignored) {
                }
                String responseMessage2 = responseBody.getMessage();
                i.b(responseMessage2, "responseBody.message");
                // Success is reported whenever a payload exists, even if no ResponseProvince could
                // be built.
                regionCallback.onProvinceResult(true, responseProvince, responseMessage2);

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                if (fanalityc == null) {
                    i.g("fanalityc");
                    throw null;
                }
                String responseMessage3 = response.a.m4;
                i.b(responseMessage3, "response.message()");
                responseMessage = responseMessage3;
                logEventFirebase(fanalityc, "GET_PROVINCE", responseMessage, false);
            } else {
                // Body present but payload null: the listener gets false and the response's own
                // message, and analytics records ERROR_GET_PROVINCE.
                RegionApi.RegionCallback regionCallback = listener;
                String responseMessage4 = response.a.m4;
                i.b(responseMessage4, "response.message()");
                regionCallback.onProvinceResult(false, null, responseMessage4);

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                if (fanalityc == null) {
                    i.g("fanalityc");
                    throw null;
                }
                String responseMessage5 = response.a.m4;
                i.b(responseMessage5, "response.message()");
                responseMessage = responseMessage5;
                logEventFirebase(fanalityc, "GET_PROVINCE", responseMessage, true);
            }
        } else {
            // No body: the listener gets an empty message, while analytics still gets the
            // response's own message.
            listener.onProvinceResult(false, null, "");

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            if (fanalityc == null) {
                i.g("fanalityc");
                throw null;
            }
            String responseMessage6 = response.a.m4;
            i.b(responseMessage6, "response.message()");
            responseMessage = responseMessage6;
            logEventFirebase(fanalityc, "GET_PROVINCE", responseMessage, true);
        }
    }

    /** Logs an analytics event named "ERROR_" or "SUCCESS_" followed by the given name; failures are ignored. */
    private static void logEventFirebase(FirebaseAnalytics fanalityc, String name, String message, boolean isError) {
        try {
            String eventName = (isError ? "ERROR_" : "SUCCESS_") + name;
            Bundle bundle = isError ? BundleFactory.errorBundle(name, message) : BundleFactory.successBundle(name, message);
            d.l.a.i.a(eventName, bundle);
            fanalityc.a.d(null, eventName, bundle, false, true, null);
        } catch (Exception ignored) {
        }
    }
}
