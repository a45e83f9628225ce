/*
 * Retrofit callback for the product-info call that reduces the response to one onProducts call on
 * the listener plus one Firebase Analytics event named SUCCESS_ or ERROR_GET_INFO_PRODUCT. Success
 * requires a body whose common status is true and whose payload is non-null; only then is the
 * payload's product passed on. Every other outcome passes false and null. In each branch the
 * listener is called before the event is logged, and any analytics exception is swallowed.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.purchase.response.ProductInfoResponse;
import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

public final class ProductInfoCallback implements Callback<ProductInfoResponse> {

    public final ProductRequest.Callback listener;

    public ProductInfoCallback(ProductRequest.Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ProductInfoResponse> call, Response<ProductInfoResponse> response) {
        // This is null for non-2xx responses, which fall to the last branch and pass the HTTP
        // reason phrase.
        ProductInfoResponse productInfoResponse = response.body();
        if (productInfoResponse != null) {
            // getCommon() must be non-null here. There are three cases below. Status false passes
            // false with the server message. Status true with no payload also passes false. Status
            // true with a payload is the only success.
            if (productInfoResponse.getCommon().getStatus()) {
                if (productInfoResponse.getPayload() != null) {
                    // requireNonNull is evaluated before onProducts runs. A null server message
                    // therefore throws NullPointerException out of onResponse, and the listener is
                    // never called. The same holds in the two branches below.
                    listener.onProducts(true, productInfoResponse.getPayload().getProduct(),
                            Objects.requireNonNull(productInfoResponse.getCommon().getMessage()));

                    FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                    // The event bundle gets the HTTP reason phrase, not the server message passed
                    // to the listener.
                    String message = response.message();
                    try {
                        String eventName = "SUCCESS_" + "GET_INFO_PRODUCT";
                        Bundle bundle = BundleFactory.createSuccessBundle("GET_INFO_PRODUCT", message);
                        Logger.d(eventName, bundle);
                        fanalityc.logEvent(eventName, bundle);
                    } catch (Exception e) {
                    }
                } else {
                    listener.onProducts(false, null,
                            Objects.requireNonNull(productInfoResponse.getCommon().getMessage()));

                    FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                    String message = response.message();
                    try {
                        String eventName = "ERROR_" + "GET_INFO_PRODUCT";
                        Bundle bundle = BundleFactory.createErrorBundle("GET_INFO_PRODUCT", message);
                        Logger.d(eventName, bundle);
                        fanalityc.logEvent(eventName, bundle);
                    } catch (Exception e) {
                    }
                }
            } else {
                listener.onProducts(false, null,
                        Objects.requireNonNull(productInfoResponse.getCommon().getMessage()));

                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                String message = response.message();
                try {
                    String eventName = "ERROR_" + "GET_INFO_PRODUCT";
                    Bundle bundle = BundleFactory.createErrorBundle("GET_INFO_PRODUCT", message);
                    Logger.d(eventName, bundle);
                    fanalityc.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
            }
        } else {
            listener.onProducts(false, null, response.message());

            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String message = response.message();
            try {
                String eventName = "ERROR_" + "GET_INFO_PRODUCT";
                Bundle bundle = BundleFactory.createErrorBundle("GET_INFO_PRODUCT", message);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFailure(Call<ProductInfoResponse> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        // getLocalizedMessage can return null, so the throwable's toString (class name plus any
        // message) is used instead, giving the listener a non-null text.
        String localizedMessage = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
        listener.onProducts(false, null, localizedMessage);
        try {
            String eventName = "ERROR_" + "GET_INFO_PRODUCT";
            Bundle bundle = BundleFactory.createErrorBundle("GET_INFO_PRODUCT", localizedMessage);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception e) {
        }
    }
}
