package app.net.service;

import i1.a.j;

import k1.g0;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DalleVoService {
    /**
     * Authorization goes in a header instead of an api_key query parameter.
     */
    @POST("examplegw/daily/oauth/daily-otp")
    j<String> requestDalleVo(
        @Header("Authorization") String authorization,
        @Body g0 body
    );
}
