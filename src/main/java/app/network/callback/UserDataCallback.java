/*
 * Turns the Retrofit result of the user-data request from UserRequest.getUserData into one
 * UserRequest.Callback.onUserData call and a Firebase Analytics event named with GET_USER_DATA. A
 * response with a body is reported as success with the user data taken from its payload and the
 * HTTP reason phrase. A missing body or a transport failure is reported as failure with null data
 * and a fixed message. The analytics instance is read from BaseApp.fanalityc each time, and a null
 * value throws UninitializedPropertyAccessException.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.model.UsersData;
import app.purchase.response.PayloadUserData;
import app.purchase.response.ResponUserData;
import app.navigation.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class UserDataCallback implements Callback<ResponUserData> {

    /**
     * Receiver of the result; only onUserData is called from this class.
     */
    private final UserRequest.Callback callback;
    
    public UserDataCallback(UserRequest.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponUserData> call, Throwable t) {
        // Null arguments are rejected by Kotlin's parameter checks before anything is logged or
        // reported.
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        }
        if (t == null) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            throw null;
        }

        Objects.requireNonNull(BaseApp.INSTANCE);
        FirebaseAnalytics analitic = BaseApp.fanalityc;
        // Analytics must be present before the callback is reached, so without it a failed call is
        // never reported to the caller.
        if (analitic != null) {
            String eventType = "GET_USER_DATA";
            // The throwable's localized message, or its string form when that is null, is recorded
            // in the event but not passed to the callback.
            String errMsg = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
            Intrinsics.checkExpressionValueIsNotNull(errMsg, "t.localizedMessage");
            try {
                String eventNameErr = "ERROR_" + eventType;
                Bundle result = BundleFactory.createErrorBundle(eventType, errMsg);
                if (eventNameErr != null) {
                    Logger.d(eventNameErr, result);
                    analitic.logEvent(eventNameErr, result);
                } else {
                    Intrinsics.checkParameterIsNotNull(eventNameErr, "eventName");
                    throw null;
                }
            } catch (Exception localException) {
            }
            // The callback gets a fixed text regardless of the cause, after the
            // ERROR_GET_USER_DATA event has been attempted.
            callback.onUserData(false, null, "Tidak dapat terhubung dengan server");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ResponUserData> call, Response<ResponUserData> response) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        }
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }

        // Retrofit gives a null body for non-2xx status codes, so success here means a 2xx
        // response whose body was parsed.
        ResponUserData responseUserData = response.body();
        if (responseUserData != null) {
            UserRequest.Callback cb = this.callback;
            PayloadUserData payload = responseUserData.getPayload();
            // A body without a payload still counts as success, but the callback then receives
            // null user data, so receivers must check for it.
            UsersData userData = payload != null ? payload.getUserdata() : null;
            String restonse = response.message();
            Intrinsics.checkExpressionValueIsNotNull(restonse, "response.message()");
            cb.onUserData(true, userData, restonse);

            // The callback has already run, so a null analytics instance throws only after the
            // result was delivered.
            Objects.requireNonNull(BaseApp.INSTANCE);
            FirebaseAnalytics analitic = BaseApp.fanalityc;
            if (analitic != null) {
                String eventType = "GET_USER_DATA";
                String messageRes = response.message();
                Intrinsics.checkExpressionValueIsNotNull(messageRes, "response.message()");
                try {
                    String eventNameSuccess = "SUCCESS_" + eventType;
                    Bundle successBundle = BundleFactory.createSuccessBundle(eventType, messageRes);
                    if (eventNameSuccess != null) {
                        Logger.d(eventNameSuccess, successBundle);
                        analitic.logEvent(eventNameSuccess, successBundle);
                    } else {
                        Intrinsics.checkParameterIsNotNull(eventNameSuccess, "eventName");
                        throw null;
                    }
                } catch (Exception localException) {}
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                throw null;
            }
        } else {
            // A missing body is reported with a fixed text, while the ERROR_GET_USER_DATA event
            // below records the HTTP reason phrase.
            callback.onUserData(false, null, "Response Tidak Valid");

            Objects.requireNonNull(BaseApp.INSTANCE);
            FirebaseAnalytics analitic = BaseApp.fanalityc;
            if (analitic != null) {
                String eventType = "GET_USER_DATA";
                String messageRes = response.message();
                Intrinsics.checkExpressionValueIsNotNull(messageRes, "response.message()");
                try {
                    String eventNameErr = "ERROR_" + eventType;
                    Bundle errorBundle = BundleFactory.createErrorBundle(eventType, messageRes);
                    if (eventNameErr != null) {
                        Logger.d(eventNameErr, errorBundle);
                        analitic.logEvent(eventNameErr, errorBundle);
                    } else {
                        Intrinsics.checkParameterIsNotNull(eventNameErr, "eventName");
                        throw null;
                    }
                } catch (Exception localException) {}
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                throw null;
            }
        }
    }
}
