/*
 * A single RxJava endpoint that sends a caller-supplied Authorization header and body and emits
 * the response as a String.
 */
package app.net.service;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DalleVoService {
    @POST("examplegw/daily/oauth/daily-otp")
    Single<String> requestDalleVo(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );
}
