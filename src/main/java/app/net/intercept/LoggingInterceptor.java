package app.net.intercept;

import android.os.Bundle;

import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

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
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		RealInterceptorChain realChain = (RealInterceptorChain)chain;
		Request request = ((RealInterceptorChain)chain).e;
		Response response = ((RealInterceptorChain)chain).proceed(request);
		Request chainRequest = ((RealInterceptorChain)chain).e;
		String url = chainRequest.a_4.i;
		String msgo = null;
		try {
			ResponseBody responseBody = response.p4;
			msgo = responseBody.i();
			FirebaseAnalytics fanalityc = BaseApp.fanalityc;
			String resname = UrlHelper.buildUrlKey(url);
			String endpoint = "";
			try {
				String trimmed = url.substring(30, url.length() - 1);
				endpoint = (String) StringsKt.z(trimmed, new String[]{"?"}, false, 0, 6).get(0);
			} catch (Exception exception) {
			}
			try {
				String eventName = "RES_" + resname;
				Bundle bundle = BundleFactory.responseBundle(endpoint, msgo, endpoint);
				d.l.a.i.a(eventName, bundle);
				fanalityc.a.d(null, eventName, bundle, false, true, null);
			} catch (Exception e) {
			}
			String msg = " REQUEST URL: " + url;
			d.l.a.i.a.a(3, "INTERCEPT", msg, null);
			String msg2 = " REQUEST HEAD: " + request.c.toString();
			d.l.a.i.a.a(3, "INTERCEPT", msg2, null);
			StringBuilder builder = new StringBuilder().append(" REQUEST BODY:  ");
			String msg3;
			try {
				Request mRequestCopy = new Request.Builder(request).a();
				Buffer requestBuffer = new Buffer();
				RequestBody requestBody = mRequestCopy.d_5;
				requestBody.writeTo(requestBuffer);
				msg3 = requestBuffer.s();
			} catch (IOException e) {
				msg3 = "";
			}
			String msg4 = builder.append(msg3).toString();
			d.l.a.i.a.a(3, "INTERCEPT", msg4, null);
			String msg5 = " RESPONSE : " + msgo;
			d.l.a.i.a.a(3, "INTERCEPT", msg5, null);
		} catch (Exception e) {
		}

		// The body was consumed above, so the response gets a new body from the string read
		Response.Builder newRes = new Response.Builder(response);
		MediaType contentType = response.p4.c();
		if (msgo == null) {
			msgo = "";
		}
		Charset charset = null;
		Charset bodyCharset = StandardCharsets.UTF_8;

        if (contentType != null) {
            try {
                String charsetName = contentType.c;
                if (charsetName != null) {
                    charset = Charset.forName(charsetName);
                }
            } catch (IllegalArgumentException exception) {
            }

            if (charset == null) {
                bodyCharset = StandardCharsets.UTF_8;
                contentType = MediaType.b(contentType + "; charset=utf-8");
            } else {
                bodyCharset = charset;
            }
        }

		Buffer bodyBuffer = new Buffer().writeString(msgo, 0, msgo.length(), bodyCharset);
        long size = bodyBuffer.k4;
        newRes.g = new k1.i0(contentType, size, bodyBuffer);
		Response newRes2 = newRes.a();
		return newRes2;
	}
}
