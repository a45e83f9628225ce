/*
 * Builds and sends a suggestion-box submission from the user's profile and device details, then
 * hands the asynchronous result to SuggestionResponseCallback and so to the caller's
 * SuggestionListener. Before sending, it records a Firebase Analytics request event holding a JSON
 * body, the requester label and the endpoint path. The body actually sent is built separately
 * through buildCustomRequestJson and wrapped by createEncryptedBody.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SuggestionSender {

    /**
     * profile must be non-null because its name and MSISDN are read for the payload. The other
     * strings go into createFeedbackPayload in the order given. The method returns as soon as the
     * request is queued, not when it completes.
     */
    public static final void sendSuggestion(Profile profile, String email, String topic, String message,
                                            String store, String wholesale, String mobile, String signalStrength,
                                            String provinceCode, String regencyCode, String imsi,
                                            String os, String minor, String mac, String lac,
                                            String cellId, String deviceInfo, String product,
                                            SuggestionListener listener) {
        ApiService api = CommonUtils.getApiService();
        RAW.RawFactory raw = RAW.factory;

        FirebaseAnalytics fanalityc = BaseApp.fanalityc;

        // This JSON, built with buildRequestJson and the suggestion-box key, is used only for the
        // analytics request event below and is not what is sent to the server.
        String body = raw.buildRequestJson(profile,
                "suggestion-box",
                raw.createFeedbackPayload(
                        profile.getName(),
                        profile.getMsisdn(),
                        email,
                        topic,
                        message,
                        store,
                        wholesale,
                        mobile,
                        signalStrength,
                        provinceCode,
                        regencyCode,
                        imsi,
                        os,
                        minor,
                        mac,
                        lac,
                        cellId,
                        deviceInfo,
                        product
                )
        );

        // Any exception while building or logging the request event is swallowed, so the
        // submission itself still proceeds.
        try {
            String requester = "Send Kritik & Saran";
            String requestJson = body;
            String linkRequest = "axiswg/sugestion/oauth/add";
            Bundle data = BundleFactory.createRequestBundle(requester, requestJson, linkRequest);

            Logger.d("REQ_Send Kritik & Saran", data);
            fanalityc.logEvent("REQ_Send Kritik & Saran", data);
        } catch (Exception e) {
        }

        // The sent body repeats the same payload but uses buildCustomRequestJson with the
        // AWG-MOBILE and 2.0 arguments, then passes it through createEncryptedBody.
        // SuggestionResponseCallback later delivers the outcome to the listener.
        api.addSuggestion("YOUR_API_KEY",
                raw.createEncryptedBody(
                        raw.buildCustomRequestJson(
                                profile,
                                "AWG-MOBILE",
                                "2.0",
                                "suggestion-box",
                                raw.createFeedbackPayload(
                                        profile.getName(),
                                        profile.getMsisdn(),
                                        email,
                                        topic,
                                        message,
                                        store,
                                        wholesale,
                                        mobile,
                                        signalStrength,
                                        provinceCode,
                                        regencyCode,
                                        imsi,
                                        os,
                                        minor,
                                        mac,
                                        lac,
                                        cellId,
                                        deviceInfo,
                                        product
                                )
                        )
                )
        ).enqueue(new SuggestionResponseCallback(listener));
    }

    public interface SuggestionListener {
        void onResult(boolean isSuccess, String message);
    }

}
