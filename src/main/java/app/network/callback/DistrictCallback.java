package app.network.callback;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.register.District;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseDistrict;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import n1.d_2;
import n1.e0;
import w0.x.c.i;

/**
 * Turns a district response into a ResponseDistrict for the region listener and records each
 * outcome in analytics.
 */
public final class DistrictCallback implements n1.f<ResponseObject> {
    public final RegionApi.RegionCallback listener;

    public DistrictCallback(RegionApi.RegionCallback listener) {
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
        logEventFirebase(fanalityc, "GET_DISTRICT", localizedMessage, true);
    }

    @Override
    public void b(d_2<ResponseObject> call, e0<ResponseObject> response) {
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
                ResponseDistrict responseDistrict = null;
                // Any exception while building the array is swallowed. The listener is then still
                // told true, but with a null ResponseDistrict.
                try {
                    District[] districts = (District[]) new Gson().b(jsonObject, District[].class);
                    responseDistrict = new ResponseDistrict(districts);
                } catch (Exception ignored) {
                }
                String responseMessage = responseBody.getMessage();
                i.b(responseMessage, "responseBody.message");
                // This branch takes its message from the body. The no-body branch uses the message
                // held by the response itself.
                regionCallback.onDistrictResult(true, responseDistrict, responseMessage);

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                if (fanalityc == null) {
                    i.g("fanalityc");
                    throw null;
                }
                String responseMessage2 = response.a.m4;
                i.b(responseMessage2, "response.message()");
                // Logged as SUCCESS_GET_DISTRICT even if the array could not be built.
                logEventFirebase(fanalityc, "GET_DISTRICT", responseMessage2, false);
            }
        } else {
            // No body: the listener gets false, no result and the response's own message, and
            // analytics records ERROR_GET_DISTRICT.
            RegionApi.RegionCallback regionCallback = listener;
            String responseMessage3 = response.a.m4;
            i.b(responseMessage3, "response.message()");
            regionCallback.onDistrictResult(false, null, responseMessage3);

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            if (fanalityc == null) {
                i.g("fanalityc");
                throw null;
            }
            String responseMessage4 = response.a.m4;
            i.b(responseMessage4, "response.message()");
            logEventFirebase(fanalityc, "GET_DISTRICT", responseMessage4, true);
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
