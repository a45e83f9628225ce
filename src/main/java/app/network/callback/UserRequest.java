/*
 * Sends user-related requests: user detail, user data and an update of user data. Each method
 * checks its required arguments, looks up ApiService and the static analytics instance, and
 * records a REQ_ event naming the action and the API path. It then builds the request JSON through
 * RAW.factory, encrypts it and enqueues it with a callback class that reports back through the
 * nested Callback interface. The detail request answers through LoginCallback2 and onLogin2, the
 * data request through UserDataCallback and onUserData, and the update through
 * UpdateUserDataCallback. A null analytics instance throws UninitializedPropertyAccessException
 * before any request is sent.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import java.util.Objects;

import app.model.UsersData;
import app.purchase.response.ResponUserData;
import app.navigation.BundleFactory;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Request for User Data <br></br>
 * Used for all user data related requests, such as:
 *  - Get User Detail
 *  - Get User Data
 *  - Update User Data
 */
public final class UserRequest {

    /**
     * Interface for all callback operations
     */
    public interface Callback {
        /**
         * Called by LoginCallback2 with the parsed login object, which is how getUserDetail below
         * reports its result.
         */
        void onLogin2(boolean z, ObjectLogin obj, String str);
        void onUserDetail(boolean z, String msg);
        /**
         * Called by UserDataCallback; data is null on failure and can also be null on success when
         * the response has no payload.
         */
        void onUserData(boolean z, UsersData data, String msg);
    }

    /**
     * Get the user detail
     * @param imei userdata imei
     * @param username userdata username
     * @param sessionid userdata sessionid
     * @param callback event of callback
     */
    public static final void getUserDetail(String imei, String username, String sessionid, Callback callback) {
        // username and sessionid must be non-null and fail Kotlin's parameter checks otherwise;
        // imei is passed on without a check.
        if (username != null) {
            if (sessionid != null) {
                ApiService service = CommonUtils.getApiService();

                RAW.RawFactory raw = RAW.factory;
                JsonObject payload = raw.createImeiPayload(imei, username, sessionid);

                String json = payload.toString();
                Intrinsics.checkExpressionValueIsNotNull(json, "getPayloadDetail(deviceI\u2026me, sessionid).toString()");
                // The payload is not written to the log as it holds the session id
                String msg = "userDetail -> request";
                if (msg != null) {
                    // Priority 3 matches Android's debug log level; only a fixed text is logged
                    // under the RequestAxis tag.
                    int logType = 3;
                    Logger.log(logType, "RequestAxis", msg, null);
                    Objects.requireNonNull(BaseApp.INSTANCE);
                    FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                    if (fanalityc != null) {
                        String action = "Get User Detail";
                        String key = "axiswg/user/oauth/details";
                        // The request event records an empty JSON object in place of the payload,
                        // with the details path; failures while logging are swallowed so the call
                        // is still made.
                        try {
                            Bundle bundle = BundleFactory.createRequestBundle(action, "{}", key);
                            String eventName = "REQ_" + action;
                            Logger.d(eventName, bundle);
                            fanalityc.logEvent(eventName, bundle);
                        } catch (Exception localException) {
                        }

                        String apiKey = "YOUR_API_KEY";
                        // The payload is rebuilt from the same three arguments and encrypted for
                        // the body.
                        String detailJson = raw.createImeiPayload(imei, username, sessionid).toString();
                        Intrinsics.checkExpressionValueIsNotNull(detailJson, "getPayloadDetail(deviceI\u2026me, sessionid).toString()");
                        // The result arrives through LoginCallback2, so the caller hears back via
                        // onLogin2 rather than onUserDetail.
                        service.getUserDetails(apiKey, raw.createEncryptedBody(detailJson)).enqueue(new LoginCallback2(callback));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                        throw null;
                    }
                } else {
                    Intrinsics.checkParameterIsNotNull(msg, "msg");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(sessionid, "sessionid");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(username, "username");
            throw null;
        }
    }

    /**
     * Get the user data
     * @param profile object of logged in profile
     * @param callback Event of the API
     */
    public static final void getUserData(Profile profile, Callback callback) {
        // Both profile and callback are checked here before any other work.
        if (profile == null) {
            Intrinsics.checkParameterIsNotNull(profile, "profile");
            throw null;
        }
        if (callback == null) {
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            throw null;
        }
        ApiService service = CommonUtils.getApiService();

        Objects.requireNonNull(BaseApp.INSTANCE);
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        // Analytics is checked before the profile's romsisdn is read, so a null analytics instance
        // throws even when the profile is incomplete.
        if (fanalityc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
            throw null;
        }

        RAW.RawFactory raw = RAW.factory;

        String romsisdn = profile.getRomsisdn();
        // A profile without romsisdn cannot build the request and throws through Kotlin's
        // parameter check.
        if (romsisdn == null) {
            Intrinsics.checkParameterIsNotNull(romsisdn, "romsisdn");
            throw null;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("romsisdn", romsisdn);
        // The payload is a single-field object such as {"romsisdn": value}, wrapped by
        // buildCustomRequestJson with the fixed identifiers AWG-CSTOOLS-WEB, 2.0 and list-users.
        String json = raw.buildCustomRequestJson(profile, "AWG-CSTOOLS-WEB", "2.0", "list-users", payload);

        // Unlike getUserDetail, the full plain request JSON goes into the analytics event; both
        // levels of try swallow failures so the request is still sent.
        try {
            String action = "Get User Data";
            String key = "axiswg/userdata/oauth/getuser";
            Bundle bundle = BundleFactory.createRequestBundle(action, json, key);
            try {
                String eventName = "REQ_" + action;
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception localException) { }
        } catch (Exception localException) {
        }

        String apiKey = "YOUR_API_KEY";
        // romsisdn is read and checked again and the JSON rebuilt, so the body sent is built the
        // same way as the logged one.
        String newRomsisdn = profile.getRomsisdn();
        if (newRomsisdn == null) {
            Intrinsics.checkParameterIsNotNull(newRomsisdn, "romsisdn");
            throw null;
        }
        JsonObject newPayload = new JsonObject();
        newPayload.addProperty("romsisdn", newRomsisdn);
        String body = raw.buildCustomRequestJson(profile, "AWG-CSTOOLS-WEB", "2.0", "list-users", newPayload);

        Call<ResponUserData> call = service.getUserData(apiKey, raw.createEncryptedBody(body));
        call.enqueue(new UserDataCallback(callback));
    }

    /**
     * Update the user data
     * @param profile object of logged in profile
     * @param userData object of user data
     * @param callback Event of the API
     */
    public static final void updateUserData(Profile profile, UsersData userData, Callback callback) {
        // Only userData is checked; profile is passed on to buildCustomRequestJson without a null
        // check.
        if (userData != null) {
            ApiService service = CommonUtils.getApiService();

            Objects.requireNonNull(BaseApp.INSTANCE);
            FirebaseAnalytics analityc = BaseApp.fanalityc;
            if (analityc != null) {
                RAW.RawFactory raw = RAW.factory;
                // The update uses the same fixed identifiers as getUserData, with the payload
                // built from userData instead of a romsisdn object.
                String payload = raw.buildCustomRequestJson(profile, "AWG-CSTOOLS-WEB", "2.0", "list-users", raw.createUserDataPayload(userData));

                try {
                    String action = "Update User Data";
                    String key = "axiswg/userdata/oauth/edituserdata";
                    Bundle bundle = BundleFactory.createRequestBundle(action, payload, key);
                    try {
                        String eventName = "REQ_" + action;
                        Logger.d(eventName, bundle);
                        analityc.logEvent(eventName, bundle);
                    } catch (Exception localException) { }
                } catch (Exception localException) { }

                String apiKey = "YOUR_API_KEY";
                JsonObject newPayload = raw.createUserDataPayload(userData);
                String body = raw.buildCustomRequestJson(profile, "AWG-CSTOOLS-WEB", "2.0", "list-users", newPayload);

                // The encrypted body goes to the edit endpoint, and the result is handed to
                // UpdateUserDataCallback along with the caller's callback.
                service.editUserData(apiKey, raw.createEncryptedBody(body)).enqueue(new UpdateUserDataCallback(callback));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(userData, "userData");
            throw null;
        }
    }
}
