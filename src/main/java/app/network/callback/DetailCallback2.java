/*
 * Receives the result of a host-detail request through Retrofit's Callback interface and turns it
 * into one call on an AgentDetailResultListener plus one Firebase Analytics event. A transport
 * failure or a response with no body is passed on as a failure with a fixed message and logged as
 * ERROR_GET_DETAIL_HOST. A response with a body passes its payload and the HTTP reason phrase on
 * as a success and logs SUCCESS_GET_DETAIL_HOST. The analytics instance is read from the static
 * BaseApp.fanalityc on each call, and if it is null an UninitializedPropertyAccessException is
 * thrown.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.purchase.response.PayloadHostDetail;
import app.purchase.response.ResponseHostDetail;
import app.navigation.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class DetailCallback2 implements Callback<ResponseHostDetail> {

    /**
     * Receives one onResult call for each Retrofit callback that gets past the null checks; it is
     * set once in the constructor and never replaced.
     */
    private final AgentDetailApi.AgentDetailResultListener callback;

    public DetailCallback2(AgentDetailApi.AgentDetailResultListener listener) {
        this.callback = listener;
    }

    @Override
    public void onFailure(Call<ResponseHostDetail> call, Throwable t) {
        // Null arguments are rejected by Kotlin's parameter checks, which throw before anything is
        // logged or reported.
        if (call != null) {
            if (t == null) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                throw null;
            } else {
                Objects.requireNonNull(BaseApp.INSTANCE);
                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                // On this path analytics is checked before the listener is told anything, so
                // without an analytics instance the listener never gets onResult for this failure.
                if (fanalityc != null) {
                    String action = "GET_DETAIL_HOST";
                    String pesanError = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
                    // A throwable without a localized message is described by its string form
                    // instead.
                    Intrinsics.checkExpressionValueIsNotNull(pesanError, "t.localizedMessage");

                    // Any exception from building, logging or sending the event is swallowed so
                    // the listener below is still notified; the event name here comes out as
                    // ERROR_GET_DETAIL_HOST.
                    try {
                        String eventName = "ERROR_" + action;
                        Bundle bundle = BundleFactory.createErrorBundle(action, pesanError);
                        Logger.d(eventName, bundle);
                        Bundle it = bundle;
                        fanalityc.logEvent(eventName, it);
                    } catch (Exception localException) {}
                    // The throwable's text is only logged; the listener always gets the same fixed
                    // message with a null payload.
                    this.callback.onResult(false, null, "Tidak dapat terhubung dengan server");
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
    public void onResponse(Call<ResponseHostDetail> call, Response<ResponseHostDetail> response) {
        if (call == null) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        } else {
            // Retrofit returns a null body for non-2xx status codes, so those reach the failure
            // branch below, while any parsed body counts as success whatever it contains.
            ResponseHostDetail responseAgentDetail = response.body();
            FirebaseAnalytics fanalityc;

            String action;
            String pesanError;
            if (responseAgentDetail != null) {
                AgentDetailApi.AgentDetailResultListener listener = this.callback;
                PayloadHostDetail data = responseAgentDetail.getPayload();
                String message = response.message();
                Intrinsics.checkExpressionValueIsNotNull(message, "response.message()");
                // Success passes the body's payload together with the HTTP reason phrase, not a
                // message taken from the body.
                listener.onResult(true, data, message);
                // Unlike onFailure, the listener is notified before analytics is looked up, so a
                // null analytics instance throws after the result has already been delivered.
                Objects.requireNonNull(BaseApp.INSTANCE);
                fanalityc = BaseApp.fanalityc;
                if (fanalityc != null) {
                    action = "GET_DETAIL_HOST";
                    pesanError = response.message();
                    Intrinsics.checkExpressionValueIsNotNull(pesanError, "response.message()");

                    try {
                        String eventName = "SUCCESS_" + action;
                        Bundle bundle = BundleFactory.createSuccessBundle(action, pesanError);
                        Logger.d(eventName, bundle);
                        Bundle it = bundle;
                        fanalityc.logEvent(eventName, it);
                    } catch (Exception localException) {}
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                    throw null;
                }
            } else {
                // A missing body is reported with a fixed message, while the analytics event below
                // records the HTTP reason phrase instead.
                this.callback.onResult(false, null, "Response Tidak Valid");
                Objects.requireNonNull(BaseApp.INSTANCE);
                fanalityc = BaseApp.fanalityc;
                if (fanalityc != null) {
                    action = "GET_DETAIL_HOST";
                    pesanError = response.message();
                    Intrinsics.checkExpressionValueIsNotNull(pesanError, "response.message()");

                    try {
                        String eventName = "ERROR_" + action;
                        Bundle bundle = BundleFactory.createErrorBundle(action, pesanError);
                        Logger.d(eventName, bundle);
                        Bundle it = bundle;
                        fanalityc.logEvent(eventName, it);
                    } catch (Exception localException) {}
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                    throw null;
                }
            }
        }
    }
}
