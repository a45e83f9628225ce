package app.net.service;

import i1.a.j;

import k1.g0;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit sends each Authorization value exactly as passed and adds no scheme prefix. It omits
 * the header when the value is null.
 */
public interface JalveRiaService {
    @POST("examplegw/nice/number/oauth/list")
    j<String> listNumbers(
        @Header("Authorization") String authorization,
        @Body g0 body
    );

    @POST("examplegw/nice/number/oauth/charging")
    j<String> charging(
        @Header("Authorization") String authorization,
        @Body g0 body
    );

    @POST("examplegw/nice/number/oauth/list-booked")
    j<String> listBooked(
        @Header("Authorization") String authorization,
        @Body g0 body
    );

    @POST("examplegw/nice/number/oauth/booking")
    j<String> booking(
        @Header("Authorization") String authorization,
        @Body g0 body
    );

    @POST("examplegw/nice/number/oauth/pairing")
    j<String> pairing(
        @Header("Authorization") String authorization,
        @Body g0 body
    );
}
