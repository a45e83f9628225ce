/*
 * RxJava endpoints under the nice/number prefix. Each one takes the full Authorization header
 * value from the caller, since nothing here adds it, along with a prebuilt body. Each emits the
 * response body as a String for the caller to parse, and with Retrofit's RxJava adapter nothing is
 * sent until the Single is subscribed.
 */
package app.net.service;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface JalveRiaService {
    @POST("examplegw/nice/number/oauth/list")
    Single<String> listNumbers(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );

    @POST("examplegw/nice/number/oauth/charging")
    Single<String> charging(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );

    @POST("examplegw/nice/number/oauth/list-booked")
    Single<String> listBooked(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );

    @POST("examplegw/nice/number/oauth/booking")
    Single<String> booking(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );

    @POST("examplegw/nice/number/oauth/pairing")
    Single<String> pairing(
        @Header("Authorization") String authorization,
        @Body RequestBody body
    );
}
