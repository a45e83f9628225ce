package app.net.service;

import i1.a.j;

import k1.g0;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Both calls send the caller's Authorization header and no api_key query parameter.
 */
public interface RewriteService {
    @POST("examplegw/rewrite/oauth/rewrite-simcard")
    j<String> rewriteSimcard(
        @Header("Authorization") String authorization,
        @Body g0 body
    );

    @POST("examplegw/rewrite/oauth/check-number")
    j<String> checkNumber(
        @Header("Authorization") String authorization,
        @Body g0 body
    );
}
