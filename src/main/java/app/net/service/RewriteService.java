/*
 * Two RxJava endpoints under the rewrite prefix, one for a SIM card rewrite and one for a number
 * check. Each sends the caller's Authorization header and body and emits a String.
 */
package app.net.service;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RewriteService {
    @POST("examplegw/rewrite/oauth/rewrite-simcard")
    Single<String> rewriteSimcard(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );

    @POST("examplegw/rewrite/oauth/check-number")
    Single<String> checkNumber(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );
}
