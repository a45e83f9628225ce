/*
 * Declares the gateway endpoints for Retrofit, which builds the implementation from these
 * annotations, so each method only fixes the HTTP verb, the relative path, the parameters and the
 * result type. Nearly every method POSTs a RequestBody that the caller builds, so content type and
 * serialization are the caller's choice, and many also add an api_key query parameter. Call
 * results are run with execute or enqueue, where Callback classes such as AccessTokenCallback take
 * over. Deferred results are awaited from coroutines. Several paths are declared twice with
 * different result types, so the caller picks the wrapper by method, not by path.
 */
package app.net.service;

import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.api.response.ResponseCommon;
import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.checksp.CheckSPResponse;
import com.dortedex.axisgrosir.api.response.modules.user.OAuth2;

import app.model.ResponseTraffic;
import app.model.ResponseVoucher;
import app.purchase.response.DirectPurchaseResponse;
import app.purchase.response.PaketResponse;
import app.purchase.response.ProductInfoResponse;
import app.purchase.response.ResponUserData;
import app.purchase.response.ResponseBuyStock;
import app.purchase.response.ResponseExtend;
import app.purchase.response.ResponseHostDetail;

import kotlinx.coroutines.Deferred;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so Retrofit resolves them against the base URL, which must end in '/'.
 * Methods returning Deferred rather than Call need a matching call adapter on the Retrofit instance.
 * Retrofit omits api_key when apiKey is null.
 */
public interface ApiService {
    @POST("examplegw/inventory/v2/oauth/saleExpDateExtension")
    Deferred<ResponseExtend> extendSaleExpDate(
        @Query("api_key") String apiKey,
        @Body RequestBody body
    );

    /**
     * Takes no api_key, unlike most endpoints here. The same holds for the other userregis lookups
     * (subdistrict, district) and for registration.
     */
    @POST("examplegw/userregis/oauth/province")
    Call<ResponseObject> getProvince(@Body RequestBody body);

    @POST("examplegw/otp/validateotp")
    Call<ResponseCommon> validateOtp(@Query("api_key") String apiKey, @Body RequestBody body);

    /**
     * Same path as getProductList; this variant returns a Deferred for coroutine callers, and the
     * other returns a Call.
     */
    @POST("examplegw/info/products")
    Deferred<ProductInfoResponse> getProductInfo(@Query("api_key") String apiKey, @Body RequestBody body);

    /**
     * The only GET here, so it carries no body and the api_key query parameter is the whole
     * request input.
     */
    @GET("examplegw/api/v1/indicator/oauth/getColor")
    Call<ResponseTraffic> getColor(@Query("api_key") String apiKey);

    @POST("examplegw/otp/otp")
    Call<ResponseCommon> requestOtp(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/user/oauth/details")
    Call<ResponseAxis> getUserDetails(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/checksp/oauth/checksp")
    Call<CheckSPResponse> checkSp(@Query("api_key") String apiKey, @Body RequestBody body);

    /**
     * The sendotp path is also declared by sendOtpRx here and by OtpService. They differ only in
     * the wrapper and the parsed type: Call or Deferred of ResponseCommon, or Single<String>.
     */
    @POST("examplegw/otp/sendotp")
    Call<ResponseCommon> sendOtp(@Query("api_key") String apiKey, @Body RequestBody body);

    /**
     * TrxInfoService declares the same path as Single<String>, which hands the body back as a
     * String instead of a parsed ResponseObject.
     */
    @POST("examplegw/transaction/transaction/infotrx")
    Call<ResponseObject> getInfoTrx(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/userregis/oauth/registration")
    Call<ResponseObject> registerUser(@Body RequestBody body);

    @POST("examplegw/pairing/oauth/sync/dealer")
    Call<ResponseObject> syncDealer(@Body RequestBody body);

    @POST("examplegw/vallevo/oauth/BRVallevo")
    Call<ResponseObject> brVallevo(@Body RequestBody body);

    @POST("examplegw/transaction/transaction/infodetailtrx")
    Call<ResponseObject> getInfoDetailTrx(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/inventory/v2/oauth/vouchers")
    Deferred<ResponseVoucher> getVouchers(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/buyvoucher/buy/products")
    Deferred<ResponseBuyStock> buyProducts(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/userregis/oauth/subdistrict")
    Call<ResponseObject> getSubdistricts(@Body RequestBody body);

    @POST("examplegw/sugestion/oauth/add")
    Call<ResponseObject> addSuggestion(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/userdata/oauth/edituserdata")
    Call<ResponUserData> editUserData(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/userregis/oauth/getUserByMsisdn")
    Call<ResponseObject> getUserByMsisdn(@Query("api_key") String apiKey, @Body RequestBody body);

    /**
     * Unlike getPaket under the same tembakV2 prefix, this call sends no api_key.
     */
    @POST("examplegw/tembakV2/oauth/direct-purchase")
    Deferred<DirectPurchaseResponse> directPurchase(@Body RequestBody body);

    @POST("examplegw/transactionV2/oauth/checkStatusPV")
    Call<ResponseAxis> checkStatusPv(@Body RequestBody body);

    @POST("examplegw/info/products")
    Call<ProductInfoResponse> getProductList(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/userdata/oauth/getuser")
    Call<ResponUserData> getUserData(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/tembakV2/oauth/paket")
    Deferred<PaketResponse> getPaket(@Query("api_key") String apiKey, @Body RequestBody body);

    /**
     * getTsDetailInfo targets this same path but parses the result into the generic ResponseObject
     * instead of ResponseHostDetail.
     */
    @POST("examplegw/userdata/oauth/gettsdetail")
    Call<ResponseHostDetail> getTsDetail(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/user/login")
    Call<ResponseAxis> login(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/userdata/oauth/gettsdetail")
    Call<ResponseObject> getTsDetailInfo(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/otp/sendotp")
    Deferred<ResponseCommon> sendOtpRx(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/user/password/reset")
    Call<ResponseAxis> resetPassword(@Query("api_key") String apiKey, @Body RequestBody body);

    @FormUrlEncoded
    @POST("examplegw/oauth/")
    Call<OAuth2> oauthToken(
        @Field("client_id") String clientId,
        @Field("grant_type") String grantType,
        @Field("client_secret") String clientSecret
    );

    @POST("examplegw/userregis/oauth/district")
    Call<ResponseObject> getDistricts(@Body RequestBody body);

    @POST("examplegw/user/logout")
    Call<ResponseAxis> logout(@Query("api_key") String apiKey, @Body RequestBody body);

    @POST("examplegw/reload/oauth/reload")
    Call<ResponseObject> reloadVoucher(@Body RequestBody body);
}
