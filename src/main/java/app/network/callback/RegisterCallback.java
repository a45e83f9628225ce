/*
 * Maps the outcome of a registration request onto RegionCallback.onRegisterResult, called once per
 * reply and followed by a DO_REGISTER analytics event whose logging errors are swallowed. A
 * successful body passes the server message and its header status code. A rejected body carries
 * the HTTP code, and its message is rewritten into fixed text when it mentions msisdn or password.
 * A missing body reports false with the HTTP reason phrase, and a transport failure reports false
 * with the exception text.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseCommon;
import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegisterCallback implements Callback<ResponseObject> {

	public final RegionLoaderKt.RegionCallback callback;

	public RegisterCallback(RegionLoaderKt.RegionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<ResponseObject> call, Throwable t) {
		FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
		// getLocalizedMessage can be null, so the exception's toString is used instead, which
		// gives the listener non-null text.
		String exceptionlog = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
		// No HTTP exchange completed, so an empty status code is sent.
		this.callback.onRegisterResult(false, exceptionlog, "");
		try {
			String eventName = "ERROR_" + "DO_REGISTER";
			Bundle bundle = BundleFactory.createErrorBundle("DO_REGISTER", exceptionlog);
			Logger.d(eventName, bundle);
			firebaseAnalytics.logEvent(eventName, bundle);
		} catch (Exception e) {}
	}

	@Override
	public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
		ResponseObject body = response.body();
		if (body != null) {
			String message;
			if (body.isSuccess()) {
				RegionLoaderKt.RegionCallback listener = this.callback;
				boolean success = body.isSuccess();
				message = body.getMessage();
				ResponseCommon header = body.header;
				String statusCode = header.statuscode;
				// A null or empty header code both become null, e.g. "" turns into null and then
				// into "200" for an HTTP 200 reply.
				statusCode = statusCode != null && !statusCode.isEmpty() ? header.statuscode : null;
				// fall back to the HTTP status code when the header has none
				listener.onRegisterResult(success, message, statusCode == null ? String.valueOf(response.code()) : statusCode);

				FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
				String responseMessage = response.message();
				try {
					Bundle bundle = BundleFactory.createSuccessBundle("DO_REGISTER", responseMessage);
					Logger.d("SUCCESS_DO_REGISTER", bundle);
					firebaseAnalytics.logEvent("SUCCESS_DO_REGISTER", bundle);
				} catch (Exception e) {}
			} else {
				message = body.getMessage();
				// Matching ignores case and runs on the original server message, e.g. "MSISDN
				// exists" becomes the already-registered text.
				if (StringsKt.contains(body.getMessage(), "msisdn", true)) {
					message = "Nomor HP sudah terdaftar";
				}

				// This check runs second, so a message naming both msisdn and password ends up
				// with the password rule text.
				if (StringsKt.contains(body.getMessage(), "password", true)) {
					message = "Password minimal 8 karakter dan mengandung 1 angka, 1 simbol dan 1 huruf kapital";
				}
				RegionLoaderKt.RegionCallback listener = this.callback;
				// Rejections carry the HTTP code, not the header status code.
				listener.onRegisterResult(false, message, String.valueOf(response.code()));

				FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
				String responseMessage = response.message();
				try {
					Bundle bundle = BundleFactory.createErrorBundle("DO_REGISTER", responseMessage);
					Logger.d("ERROR_DO_REGISTER", bundle);
					firebaseAnalytics.logEvent("ERROR_DO_REGISTER", bundle);
				} catch (Exception e) {}
			}
		} else {
			RegionLoaderKt.RegionCallback listener = this.callback;
			String message = response.message();
			listener.onRegisterResult(false, message, String.valueOf(response.code()));

			FirebaseAnalytics firebaseAnalytics = BaseApp.Companion.getFanalityc();
			String responseMessage = response.message();
			try {
				Bundle bundle = BundleFactory.createErrorBundle("DO_REGISTER", responseMessage);
				Logger.d("ERROR_DO_REGISTER", bundle);
				firebaseAnalytics.logEvent("ERROR_DO_REGISTER", bundle);
			} catch (Exception e) {}
		}
	}
}
