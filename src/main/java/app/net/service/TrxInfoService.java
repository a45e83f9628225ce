package app.net.service;

import i1.a.j;

import k1.g0;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrxInfoService {
    /**
     * Same path as ApiService.getInfoTrx, with the body typed as String.
     */
    @POST("examplegw/transaction/transaction/infotrx")
    j<String> getInfoTrx(@Query("api_key") String apiKey, @Body g0 body);
}
