/*
 * Implements DalleVoRepository against two remote services. getDalleVoStatus sends a user-detail
 * request through ApiService and maps the returned status string onto ActivationStatus.
 * toggleDalleVo sends a feature request through DalleVoService and turns the returned status into
 * either Unit or a typed ResponseFailure. Both methods work the same way: build a request object,
 * serialize it with the inherited Gson, pass it through JsonRequestBodies.encrypt, log it and wrap
 * it with createRequestBody. The work sits inside a SingleCreate, so nothing runs until
 * subscription, and each network call blocks the subscribing thread.
 */
package app.repository.otp;

import android.util.Log;

import com.google.gson.JsonObject;

import com.orhanobut.logger.Logger;

import com.dortedex.axisgrosir.api.request.FeatureDalleVoRequest;
import com.dortedex.axisgrosir.api.request.Header;
import com.dortedex.axisgrosir.api.request.PayloadFeatureDalleVo;
import com.dortedex.axisgrosir.api.request.UserDetailRequest;
import com.dortedex.axisgrosir.api.response.DalleVoResponse;
import com.dortedex.axisgrosir.api.response.PayloadDalleVo;
import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.model.Profile;

import java.util.Objects;

import app.model.ActivationStatus;
import app.core.common.navigation.crypto.JsonRequestBodies;
import app.net.service.ApiService;
import app.net.service.DalleVoService;
import app.repository.BaseRepository;
import app.repository.failure.InvalidOtpFailure;
import app.repository.failure.MessageFailure;
import app.repository.failure.NoPayloadFailure;
import app.repository.failure.OtpFailedFailure;
import app.repository.failure.ResponseFailure;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.Unit;

import okhttp3.RequestBody;

import app.util.StringFormatter;

public final class DalleVoRepositoryImpl extends BaseRepository implements DalleVoRepository {

    public final DalleVoService otpService;
    /**
     * Device id fixed at construction. toggleDalleVo passes this value to the service call, while
     * its deviceId parameter goes into the payload.
     */
    public final String deviceId;
    /**
     * Client used only by getDalleVoStatus for the user-detail call.
     */
    public final ApiService apiClient;

    public DalleVoRepositoryImpl(
            DalleVoService otpService,
            String deviceId,
            ApiService apiClient
    ) {
        super();

        this.otpService = otpService;
        this.deviceId = deviceId;
        this.apiClient = apiClient;
    }

    /**
     * The deviceId parameter shadows the field, and the parameter is what goes into the
     * user-detail request.
     */
    @Override
    public Single<ActivationStatus> getDalleVoStatus(String deviceId, final Profile profile) {
        // Anything thrown inside this lambda, network errors included, reaches onError as is;
        // unlike toggleDalleVo, no mapConnectionError is applied here.
        return new SingleCreate<ActivationStatus>(it -> {
            UserDetailRequest userDetailRequest = new UserDetailRequest(
                    profile.getToken(),
                    profile.getUserId(),
                    deviceId
            );

            // The request is serialized and then encrypted; only the encrypted form is logged and
            // sent.
            String jsonRequest = gson.toJson(userDetailRequest);

            String encryptedRequest = JsonRequestBodies.encrypt(jsonRequest);

            Logger.log(Log.DEBUG, "DalleVoRepositoryImpl",
                    StringFormatter.concatTriple("GET_DAILY_OTP_STATUS", " -> encrypted : ", encryptedRequest), null);

            RequestBody requestBody = createRequestBody(encryptedRequest);

            // The call runs synchronously on the subscribing thread. A null body leads to the
            // NoPayloadFailure branch below.
            ResponseAxis response = (ResponseAxis) apiClient
                    .getUserDetails("kgep8fyfpfmdkcw8hwfbrqdq", requestBody).execute().body();

            Logger.log(Log.DEBUG, "DalleVoRepositoryImpl",
                    StringFormatter.builderOf("GET_DAILY_OTP_STATUS", " -> response : ").append(gson.toJson(response)).toString(), null);

            if (response != null) {
                if (response.isSuccess()) {
                    // A null user from the parsed login object makes the chained getDalleVoStatus
                    // call throw a NullPointerException, which then ends the Single with an error.
                    String dalleVoStatus = ObjectLogin
                            .Companion
                            .parseObjectLogin(response.getJsonObject())
                            .getUser()
                            .getDalleVoStatus();

                    // Starts at NON_ACTIVE and takes the first constant whose value equals the
                    // server string. For example, a string that matches no constant's value leaves
                    // NON_ACTIVE, as does a null string unless some constant's value is null.
                    ActivationStatus status = ActivationStatus.NON_ACTIVE;
                    for (ActivationStatus activationStatus : ActivationStatus.values()) {
                        if (Objects.equals(activationStatus.value, dalleVoStatus)) {
                            status = activationStatus;
                            break;
                        }
                    }

                    it.onSuccess(status);
                } else {
                    // The failure message is the server's message or its default, and the whole
                    // response is re-serialized as the failure's JSON.
                    String responseMsg = response.getMessageOrDefault();

                    MessageFailure msgFailure = new MessageFailure(responseMsg, gson.toJson(response));

                    it.onError(msgFailure);
                }
            } else {
                // The response is null here, so this serializes to "null"
                NoPayloadFailure noPayloadFailure = new NoPayloadFailure(gson.toJson(null), "No data payload from server");

                it.onError(noPayloadFailure);
            }
        });
    }

    /**
     * Emits Unit only when the server answers Success; every other outcome, including thrown
     * exceptions, arrives as an error.
     */
    @Override
    public Single<Unit> toggleDalleVo(
            String otp,
            final Profile profile,
            final ActivationStatus status,
            String deviceId) {
        return new SingleCreate<Unit>(it -> {
            // Command daily-otp; createHeader also stamps the current time and a request id
            // derived from the user id.
            Header header = createHeader("daily-otp", profile);

            // Any status other than ACTIVE is sent as NOT_ACTIVE.
            String featureStatus = status == ActivationStatus.ACTIVE ? "ACTIVE" : "NOT_ACTIVE";

            // The OTP is sent only when activating; when deactivating, an empty string goes in its
            // place.
            String otpValue = status == ActivationStatus.ACTIVE ? otp : "";

            PayloadFeatureDalleVo payloadFeatureDalleVoRequest = new PayloadFeatureDalleVo(featureStatus, otpValue, deviceId);

            FeatureDalleVoRequest dalleVoRequest = new FeatureDalleVoRequest(header, payloadFeatureDalleVoRequest);

            String jsonRequest = gson.toJson(dalleVoRequest);

            String encryptedRequest = JsonRequestBodies.encrypt(jsonRequest);

            String msg = StringFormatter.concatTriple("TOGGLE DAILY OTP", " -> request: ", encryptedRequest);

            Logger.log(Log.DEBUG, "DalleVoRepositoryImpl", msg, null);

            RequestBody requestBody = createRequestBody(encryptedRequest);

            try {
                // Blocks until the service emits. Any exception it throws is handled by the catch
                // below.
                String response = otpService.requestDalleVo(this.deviceId, requestBody).blockingGet();

                Logger.log(Log.DEBUG, "DalleVoRepositoryImpl", "TOGGLE DAILY OTP -> response: " + response, null);

                // Malformed JSON throws inside the try. mapConnectionError returns that exception
                // unchanged, because it is neither an SSL nor an unknown-host error. A null
                // response string makes Gson return null, so getPayload throws a
                // NullPointerException into the same catch.
                PayloadDalleVo payload1 = gson
                        .fromJson(response, DalleVoResponse.class)
                        .getPayload();

                if (payload1 != null) {
                    // A payload without a status object throws here, and a null status string
                    // throws at hashCode below; the catch handles both.
                    String dalleVo = payload1.getDalleVo().getStatus();

                    // Dispatches on the string's hash, then confirms with equals, because
                    // different strings can share a hash. A hash match that fails equals, or any
                    // unlisted status, becomes a plain ResponseFailure with an unknown-status
                    // message.
                    switch (dalleVo.hashCode()) {
                        // INVALID_OTP: the failure message names the profile's phone number.
                        case 1201085603:
                            if (dalleVo.equals("INVALID_OTP")) {
                                InvalidOtpFailure failure = new InvalidOtpFailure(response, "Invalid OTP for phone number " + profile.getPhoneNumber(), otp, profile.getPhoneNumber());

                                it.onError(failure);
                            } else {
                                ResponseFailure responseFailure = new ResponseFailure(response, "Unknown status from server");

                                it.onError(responseFailure);
                            }
                            break;
                        // Failed: OtpFailedFailure has no message, only the raw response.
                        case 2096857181:
                            if (dalleVo.equals("Failed")) {
                                OtpFailedFailure failedFailure = new OtpFailedFailure(response, otp, status);

                                it.onError(failedFailure);
                            } else {
                                ResponseFailure responseFailure = new ResponseFailure(response, "Unknown status from server");

                                it.onError(responseFailure);
                            }
                            break;
                        // Success is the only branch that calls onSuccess.
                        case -202516509:
                            if (dalleVo.equals("Success")) {
                                it.onSuccess(Unit.INSTANCE);
                            } else {
                                ResponseFailure responseFailure = new ResponseFailure(response, "Unknown status from server");

                                it.onError(responseFailure);
                            }
                            break;
                        default: {
                            ResponseFailure responseFailure = new ResponseFailure(response, "Unknown status from server");

                            it.onError(responseFailure);
                            break;
                        }
                    }
                } else {
                    // The raw response string becomes the failure's JSON.
                    NoPayloadFailure noPayloadFailure = new NoPayloadFailure(response, "No data payload from server");
                    it.onError(noPayloadFailure);
                }
            } catch (Exception e) {
                // Connection errors are mapped to a known failure
                it.onError(mapConnectionError("TOGGLE DAILY OTP", e));
            }
        });
    }

}
