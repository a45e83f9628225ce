/*
 * Turns the outcome of a transaction-detail request into exactly one onDetail call on the
 * TrxCallback. Each call passes back the DataTrxTmp given at construction, so the listener can
 * match the answer to its transaction. Transport failures and missing bodies both report false,
 * with a null body and a fixed user-facing message. A parsed body reports the server's own success
 * flag and message. Each path also records a GET_DETAIL analytics event, and any exception thrown
 * while logging is swallowed so it cannot stop the listener call.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DetailCallback implements Callback<ResponseObject> {
  public final TrxCallback listener;
  public final DataTrxTmp trx;

  public DetailCallback(TrxCallback listener, DataTrxTmp trx) {
    this.listener = listener;
    this.trx = trx;
  }

	@Override
	public void onFailure(Call<ResponseObject> call, Throwable t) {
		FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
		String localizedMessage = t.getLocalizedMessage();
		try {
			String eventName = "ERROR_" + "GET_DETAIL";
			Bundle bundle = BundleFactory.createErrorBundle("GET_DETAIL", localizedMessage);
			Logger.d(eventName, bundle);
			firebaseAnalytics.logEvent(eventName, bundle);
		} catch (Exception e) {}
		this.listener.onDetail(false, null, "Tidak dapat terhubung dengan server", this.trx);
	}

	@Override
	public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
		ResponseObject body = response.body();
		if (body != null) {
			// Only an object payload is forwarded; a JSON array, a primitive or an absent payload
			// reaches the listener as null.
			this.listener.onDetail(body.isSuccess(), body.payload != null && body.payload.isJsonObject() ? body.payload.getAsJsonObject() : null, body.getMessage(), this.trx);
			FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
			String message = response.message();
			try {
				String eventName = "SUCCESS_" + "GET_DETAIL";
				Bundle bundle = BundleFactory.createSuccessBundle("GET_DETAIL", message);
				Logger.d(eventName, bundle);
				firebaseAnalytics.logEvent(eventName, bundle);
			} catch (Exception e) {}
		} else {
			// Retrofit leaves body() null for non-2xx replies, so these are reported as invalid
			// without reading any error body.
			this.listener.onDetail(false, null, "Response Tidak Valid", this.trx);
			FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
			String message = response.message();
			try {
				String eventName = "ERROR_" + "GET_DETAIL";
				Bundle bundle = BundleFactory.createErrorBundle("GET_DETAIL", message);
				Logger.d(eventName, bundle);
				firebaseAnalytics.logEvent(eventName, bundle);
			} catch (Exception e) {}
		}
	}
}
