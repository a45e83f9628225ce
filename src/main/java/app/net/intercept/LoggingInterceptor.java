/*
 * Sends the request on first, then reads the whole response body into a string, sends a response
 * event to analytics, and writes the request URL, header names, request body size and response
 * text to the debug log. Reading the body consumes it, so the method returns a copy of the
 * response whose body is rebuilt from that string. The charset step makes sure the rebuilt bytes
 * match the charset the content type declares.
 */
package app.net.intercept;

import android.os.Bundle;

import android.util.Log;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.navigation.BundleFactory;
import d.a.a.url.UrlHelper;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		Response response = chain.proceed(request);
		Request chainRequest = chain.request();
		String url = chainRequest.url().toString();
		String msgo = null;
		try {
			ResponseBody responseBody = response.body();
			msgo = responseBody.string();
			FirebaseAnalytics fanalityc = BaseApp.fanalityc;
			String resname = UrlHelper.buildUrlKey(url);
			String endpoint = "";
			try {
				// Drops the first 30 characters and the last one, then keeps the text before any
				// "?". A 40-character URL yields characters 30 to 38; a shorter URL throws and
				// leaves endpoint empty.
				String trimmed = url.substring(30, url.length() - 1);
				endpoint = (String) StringsKt.split(trimmed, new String[]{"?"}, false, 0).get(0);
			} catch (Exception exception) {
			}
			try {
				String eventName = "RES_" + resname;
				Bundle bundle = BundleFactory.createResponseBundle(endpoint, msgo, endpoint);
				Logger.d(eventName, bundle);
				fanalityc.logEvent(eventName, bundle);
			} catch (Exception e) {
			}
			String msg = " REQUEST URL: " + url;
			Logger.log(Log.DEBUG, "INTERCEPT", msg, null);
			String msg2 = " REQUEST HEAD: " + request.headers().names().toString();
			Logger.log(Log.DEBUG, "INTERCEPT", msg2, null);
			StringBuilder builder = new StringBuilder().append(" REQUEST BODY:  ");
			String msg3;
			try {
				Request mRequestCopy = request.newBuilder().build();
				Buffer requestBuffer = new Buffer();
				RequestBody requestBody = mRequestCopy.body();
				requestBody.writeTo(requestBuffer);
				msg3 = requestBuffer.size() + " bytes";
			} catch (IOException e) {
				msg3 = "";
			}
			String msg4 = builder.append(msg3).toString();
			Logger.log(Log.DEBUG, "INTERCEPT", msg4, null);
			String msg5 = " RESPONSE : " + msgo;
			Logger.log(Log.DEBUG, "INTERCEPT", msg5, null);
		} catch (IOException e) {
			// An IOException from reading the body goes to the caller. Any other exception only
			// cuts the logging short, and the response is still rebuilt below.
			throw e;
		} catch (Exception e) {
		}

		// The body was consumed above, so the response gets a new body from the string read
		Response.Builder newRes = response.newBuilder();
		MediaType contentType = response.body().contentType();
		// If the body could not be read, the rebuilt response carries an empty body.
		if (msgo == null) {
			msgo = "";
		}
		Charset charset = null;
		Charset bodyCharset = StandardCharsets.UTF_8;

        if (contentType != null) {
            try {
                // A charset name that cannot be resolved throws here and is treated as absent.
                Charset charsetName = contentType.charset();
                if (charsetName != null) {
                    charset = charsetName;
                }
            } catch (IllegalArgumentException exception) {
            }

            if (charset == null) {
                bodyCharset = StandardCharsets.UTF_8;
                // With no usable charset, the body is encoded as UTF-8 and the type gains it, so
                // "application/json" becomes "application/json; charset=utf-8".
                contentType = MediaType.get(contentType + "; charset=utf-8");
            } else {
                bodyCharset = charset;
            }
        }

		Buffer bodyBuffer = new Buffer().writeString(msgo, 0, msgo.length(), bodyCharset);
        long size = bodyBuffer.size();
        newRes.body(ResponseBody.create(contentType, size, bodyBuffer));
		Response newRes2 = newRes.build();
		return newRes2;
	}
}
