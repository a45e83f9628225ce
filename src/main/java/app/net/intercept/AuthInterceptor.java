/*
 * Adds an Authorization bearer header to each outgoing request whose URL lacks "axiswg/oauth/",
 * reading the token from private shared preferences on every call; OAuth requests go on as a
 * rebuilt copy with no header added.
 */
package app.net.intercept;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
  public Context context;

  public AuthInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Response res;
    String url = chain.request().url().toString();
    // OAuth requests are sent without the stored bearer token
    if (!StringsKt.contains(url, "axiswg/oauth/", false)) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE);
        // With no stored token, "0" is the fallback, so the header still goes out as "Bearer 0".
        String token = sharedPrefs.getString("accessToken", "0");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String header = "Bearer " + token;
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request stays alongside this one.
        builder.addHeader("Authorization", header);
      res = chain.proceed(builder.build());
    } else {
        Request req = chain.request();
        res = chain.proceed(req.newBuilder().build());
    }

    return res;
  }
}
