package app.net.intercept;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
  public Context context;

  public AuthInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Response res;
    RealInterceptorChain realChain = (RealInterceptorChain)chain;
    String url = ((RealInterceptorChain)chain).e.a_4.i;
    // OAuth requests are sent without the stored bearer token
    if (!StringsKt.b(url, "axiswg/oauth/", false)) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("axis_shared_preference", 0);
        String token = sharedPrefs.getString("accessToken", "0");
        Request request = realChain.e;
        Request.Builder builder = new Request.Builder(request);
        String header = "Bearer " + token;
        builder.c.a("Authorization", header);
      res = realChain.proceed(builder.a(), realChain.b, realChain.c);
    } else {
        Request req = realChain.e;
        res = realChain.proceed(new Request.Builder(req).a(), realChain.b, realChain.c);
    }

    return res;
  }
}
