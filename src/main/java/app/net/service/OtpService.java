package app.net.service;

import i1.a.j;

import k1.g0;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OtpService {
    /**
     * Also mapped by ApiService.sendOtp and sendOtpRx, so a path change touches all three.
     */
    @POST("examplegw/otp/sendotp")
    j<String> sendOtp(@Query("api_key") String apiKey, @Body g0 body);
}
