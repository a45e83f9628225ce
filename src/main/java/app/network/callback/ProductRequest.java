/*
 * Starts the product-list request. It builds request JSON from the profile, records a REQ_
 * analytics event describing it, then sends an encrypted copy through ApiService and hands the
 * caller's Callback to a ProductInfoCallback for the result.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.model.Product;
import app.navigation.BundleFactory;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRequest {

    /**
     * Receiver the caller passes to getProducts; it is handed to ProductInfoCallback for the
     * reply.
     */
    public interface Callback {
        void onProducts(boolean success, Product product, String str);
    }

    /**
     * Get the list of products
     * @param profile object of profile
     * @param callback event callback
     */
    public static final void getProducts(Profile profile, Callback callback) {
        // A null profile throws through Kotlin's parameter check before any network or analytics
        // work; the callback itself is not checked here.
        if (profile != null) {
            ApiService service = CommonUtils.getApiService();
            RequestAxis.Companion companion = RequestAxis.Companion;

            Objects.requireNonNull(BaseApp.INSTANCE);
            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            // No request is sent if the analytics instance is null, since the else branch throws.
            if (fanalityc != null) {
                String request = companion.createGrosirListRequest(profile).toString();
                Intrinsics.checkExpressionValueIsNotNull(request, "getPayloadInfoProduct(profile).toString()");

                // Analytics failures are swallowed at two levels so the request below is still
                // sent; the event name comes out as REQ_Get Data Product, with the API path
                // recorded alongside the plain JSON.
                try {
                    String eventType = "Get Data Product";
                    String path = "axiswg/info/products";
                    Bundle bundle = BundleFactory.createRequestBundle(eventType, request, path);
                    try {
                        String eventName = "REQ_" + eventType;
                        Logger.d(eventName, bundle);
                        fanalityc.logEvent(eventName, bundle);
                    } catch (Exception localException) {

                    }
                } catch (Exception localException) {

                }

                RAW.RawFactory raw = RAW.factory;
                // The request JSON is built a second time from the same profile for the body, and
                // this copy is encrypted before sending, while the analytics event holds the plain
                // form.
                String body = companion.createGrosirListRequest(profile).toString();
                Intrinsics.checkExpressionValueIsNotNull(body, "getPayloadInfoProduct(profile).toString()");
                String apiKey = "YOUR_API_KEY";
                service.getProductList(apiKey, raw.createEncryptedBody(body)).enqueue(new ProductInfoCallback(callback));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(profile, "profile");
            throw null;
        }
    }
}
