/*
 * Handles the Retrofit result of the user-detail request that UserRequest.getUserDetail sends,
 * reporting it through UserRequest.Callback.onLogin2 and recording a Firebase Analytics event
 * under the action name GO. A response with a body is parsed into an ObjectLogin and passed on
 * with the body's own success flag and message. A missing body or a transport failure is passed on
 * as a failure with a null object. The analytics instance comes from the static BaseApp.fanalityc,
 * and a null value there throws UninitializedPropertyAccessException.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import java.util.Objects;

import app.navigation.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class LoginCallback2 implements Callback<ResponseAxis> {

    /**
     * Caller's callback; only onLogin2 is invoked from this class.
     */
    private final UserRequest.Callback callback;

    public LoginCallback2(UserRequest.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseAxis> call, Throwable t) {
        // A null call or throwable fails Kotlin's parameter checks, which throw before any event
        // or callback.
        if (call != null) {
            if (t == null) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                throw null;
            } else {
                Objects.requireNonNull(BaseApp.INSTANCE);
                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                // Analytics must be present before the callback runs here, so without it the
                // caller is never told about the failure.
                if (fanalityc != null) {
                    String action = "GO";
                    String msgError = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
                    // The localized message goes to analytics and the plain message goes to the
                    // callback. A throwable without them is described by its string form.
                    Intrinsics.checkExpressionValueIsNotNull(msgError, "t.localizedMessage");
                    // The ERROR_GO event is best effort: any exception while building or logging
                    // it is dropped so the callback still fires.
                    try {
                        Bundle bundle = BundleFactory.createErrorBundle(action, msgError);
                        Logger.d("ERROR_" + action, bundle);
                        fanalityc.logEvent("ERROR_" + action, bundle);
                    } catch (Exception localException) {}
                    UserRequest.Callback cb = this.callback;
                    String message = t.getMessage();
                    // Prefers the throwable's plain message and falls back to its string form,
                    // which for a throwable with no message is usually just its class name.
                    if (message != null) {
                        cb.onLogin2(false, null, message);
                    } else {
                        cb.onLogin2(false, null, t.toString());
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                    throw null;
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ResponseAxis> call, Response<ResponseAxis> response) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        } else {
            // A non-null body means Retrofit saw a 2xx status and the converter produced an
            // object; anything else falls to the else branch.
            ResponseAxis responsePid = response.body();
            FirebaseAnalytics fanaliticLogin;
            String action;
            String msgError;
            if (responsePid != null) {
                UserRequest.Callback cb = this.callback;
                // Success here comes from the body's own flag, so a 2xx response can still report
                // a failed login to the callback.
                boolean success = responsePid.isSuccess();
                JsonObject jsonObject = responsePid.getJsonObject();
                // A null JSON object makes this Kotlin check throw IllegalStateException, so
                // neither the callback nor the analytics event happens.
                Intrinsics.checkExpressionValueIsNotNull(jsonObject, "responsePid.`object`");
                ObjectLogin obj = ObjectLogin.Companion.parseObjectLogin(jsonObject);
                // The message handed to the callback is the one inside the body; the analytics
                // event below uses the HTTP reason phrase instead.
                String message = responsePid.message;
                Intrinsics.checkExpressionValueIsNotNull(message, "responsePid.message");
                cb.onLogin2(success, obj, message);
                // The callback has already run, so a null analytics instance throws only after the
                // result was delivered.
                Objects.requireNonNull(BaseApp.INSTANCE);
                fanaliticLogin = BaseApp.fanalityc;
                if (fanaliticLogin != null) {
                    action = "GO";
                    msgError = response.message();
                    Intrinsics.checkExpressionValueIsNotNull(msgError, "response.message()");
                    try {
                        // SUCCESS_GO is logged for any response with a body, even when isSuccess
                        // returned false.
                        Bundle bundle = BundleFactory.createSuccessBundle(action, msgError);
                        Logger.d("SUCCESS_" + action, bundle);
                        fanaliticLogin.logEvent("SUCCESS_" + action, bundle);
                    } catch (Exception localException) {}
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                    throw null;
                }
            } else {
                // Without a body there is nothing to parse, so the callback gets false, a null
                // object and the HTTP reason phrase, and ERROR_GO is logged with that same phrase.
                UserRequest.Callback cb = this.callback;
                String message = response.message();
                Intrinsics.checkExpressionValueIsNotNull(message, "response.message()");
                cb.onLogin2(false, null, message);
                Objects.requireNonNull(BaseApp.INSTANCE);
                fanaliticLogin = BaseApp.fanalityc;
                if (fanaliticLogin != null) {
                    action = "GO";
                    msgError = response.message();
                    Intrinsics.checkExpressionValueIsNotNull(msgError, "response.message()");

                    try {
                        String eventName = "ERROR_" + action;
                        Bundle bundle = BundleFactory.createErrorBundle(action, msgError);
                        Logger.d(eventName, bundle);
                        Bundle it = bundle;
                        fanaliticLogin.logEvent(eventName, it);
                    } catch (Exception localException) {}
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                    throw null;
                }
            }
        }
    }
}
