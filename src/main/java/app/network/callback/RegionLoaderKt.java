/*
 * Starts the three address-lookup requests used during registration: districts, provinces and
 * sub-districts. Each loader builds a payload from buildEmptyPayloadJson with the fixed client tag
 * and logs a request event that names the endpoint path. It then builds the payload again,
 * encrypts it through the RAW factory and enqueues it asynchronously. The reply goes to a
 * type-specific Retrofit callback that is handed the caller's RegionCallback, so one listener
 * object can serve all three lookups and the registration result. The loaders return at once, and
 * results arrive later through the callback.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseDistrict;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince;
import com.dortedex.axisgrosir.api.response.modules.register.ResponseSubDistrict;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RegionLoaderKt {

    public static final void loadDistricts(RegionLoaderKt.RegionCallback callback) {
        ApiService service = CommonUtils.getApiService();
        FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
        RAW.RawFactory raw = RAW.factory;
        String payload = raw.buildEmptyPayloadJson("regis-ro-mobile");
        try {
            Bundle bundle = BundleFactory.createRequestBundle("Get Data District", payload, "axiswg/userregis/oauth/district");
            Logger.d("REQ_Get Data District", bundle);
            // Exceptions while logging are ignored, so a logging error cannot stop the request
            // below.
            firebaseAnalytics.logEvent("REQ_Get Data District", bundle);
        } catch (Exception e) {}
        // The payload is rebuilt rather than reusing the logged string, and only its encrypted
        // form goes on the wire.
        service.getDistricts(raw.createEncryptedBody(raw.buildEmptyPayloadJson("regis-ro-mobile"))).enqueue(new DistrictCallback(callback));
    }

    public static final void loadProvinces(RegionLoaderKt.RegionCallback callback) {
        ApiService service = CommonUtils.getApiService();
        FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
        RAW.RawFactory raw = RAW.factory;
        String payload = raw.buildEmptyPayloadJson("regis-ro-mobile");
        try {
            Bundle bundle = BundleFactory.createRequestBundle("Get Data Province", payload, "axiswg/userregis/oauth/province");
            Logger.d("REQ_Get Data Province", bundle);
            firebaseAnalytics.logEvent("REQ_Get Data Province", bundle);
        } catch (Exception e) {}
        service.getProvince(raw.createEncryptedBody(raw.buildEmptyPayloadJson("regis-ro-mobile"))).enqueue(new ProvinceCallback(callback));
    }

    public static final void loadSubDistricts(RegionLoaderKt.RegionCallback callback) {
        ApiService service = CommonUtils.getApiService();
        FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
        RAW.RawFactory raw = RAW.factory;
        String payload = raw.buildEmptyPayloadJson("regis-ro-mobile");
        try {
            Bundle bundle = BundleFactory.createRequestBundle("Get Data Sub District", payload, "axiswg/userregis/oauth/subdistrict");
            Logger.d("REQ_Get Data Sub District", bundle);
            firebaseAnalytics.logEvent("REQ_Get Data Sub District", bundle);
        } catch (Exception e) {}
        service.getSubdistricts(raw.createEncryptedBody(raw.buildEmptyPayloadJson("regis-ro-mobile"))).enqueue(new SubDistrictCallback(callback));
    }

    /**
     * One listener for every region lookup and for registration: each result carries a success
     * flag and a message, the lookups add the parsed response, and registration adds a status
     * code.
     */
    public interface RegionCallback {
        void onDistricts(boolean isSuccess, ResponseDistrict response, String message);
        void onProvinces(boolean isSuccess, ResponseProvince response, String message);
        /**
         * Called by RegisterCallback; statusCode is the header code, the HTTP code as text, or
         * empty after a transport failure.
         */
        void onRegisterResult(boolean status, String message, String statusCode);
        void onSubDistricts(boolean isSuccess, ResponseSubDistrict response, String message);
    }
}
