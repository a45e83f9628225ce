/*
 * A Single<String> variant of the sendotp endpoint, with api_key as a query parameter and a body
 * the caller builds.
 */
package app.net.service;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OtpService {
    @POST("examplegw/otp/sendotp")
    Single<String> sendOtp(@Query("api_key") String apiKey, @Body RequestBody body);
}
