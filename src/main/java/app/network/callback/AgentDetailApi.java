/*
 * Sends an asynchronous request for one agent's details, selected by user code and location, and
 * reports the outcome through a listener. requestAgentDetail checks its arguments and builds the
 * request JSON once, only to log it with Logger and Firebase Analytics. It then builds the JSON
 * again, encrypts it and enqueues the call on the shared ApiService with a DetailCallback2 that
 * wraps the listener. The result arrives later through AgentDetailResultListener, not as a return
 * value.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.navigation.BundleFactory;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import app.purchase.response.PayloadHostDetail;
import w0.x.c.i;

public final class AgentDetailApi {

    /**
     * userCode is the only argument not checked for null; a null province, district, subDistrict
     * or callback ends the method with an exception before any request is made.
     */
    public static final void requestAgentDetail(final String userCode, final String province, final String district, final String subDistrict, final AgentDetailResultListener callback) {
        if (province == null) {
            i.f("province");
            throw null;
        }
        if (district == null) {
            i.f("district");
            throw null;
        }
        if (subDistrict == null) {
            i.f("subDistrict");
            throw null;
        }
        if (callback == null) {
            i.f("callback");
            throw null;
        }
        final ApiService axisService = CommonUtils.getApiService();
        final RAW.RawFactory raw = RAW.factory;
        final FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        // Checked before any JSON is built, so a missing analytics instance stops the request from
        // being sent at all.
        if (fanalityc == null) {
            i.g("fanalityc");
            throw null;
        }
        // This string feeds only the log bundle below; an exception while logging is swallowed and
        // does not stop the request.
        String requestData = raw.buildRequestJson(new Profile(), "list-users", raw.createLocationPayload(userCode, province, district, subDistrict));
        try {
            Bundle bundle = BundleFactory.createRequestBundle("Get Detail Agen", requestData, "apigw/userdata/oauth/gettsdetail");
            Logger.d("REQ_" + "Get Detail Agen", bundle);
            fanalityc.logEvent("REQ_" + "Get Detail Agen", bundle);
        } catch (Exception ignored) {
        }
        // The request is built again for the actual call
        axisService.getTsDetail("API_KEY_PLACEHOLDER",
                raw.createEncryptedBody(raw.buildRequestJson(new Profile(), "list-users", raw.createLocationPayload(userCode, province, district, subDistrict))))
                .enqueue(new DetailCallback2(callback));
    }

    /**
     * Implemented by callers to receive the success flag, detail payload and message; the listener
     * is handed to DetailCallback2.
     */
    public interface AgentDetailResultListener {
        void onResult(boolean isSuccess, PayloadHostDetail payloadHostDetail, String message);
    }
}
