/*
 * A Single<String> form of the infotrx endpoint, which ApiService.getInfoTrx declares with a
 * parsed ResponseObject result.
 */
package app.net.service;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrxInfoService {
    @POST("examplegw/transaction/transaction/infotrx")
    Single<String> getInfoTrx(@Query("api_key") String apiKey, @Body RequestBody body);
}
