package app.repository.otp2;

import android.util.Log;

import com.orhanobut.logger.Logger;

import com.dortedex.axisgrosir.api.request.PayloadRequestOtp;
import com.dortedex.axisgrosir.api.response.OtpResponse;

import app.core.common.navigation.crypto.JsonRequestBodies;
import app.net.service.OtpService;
import app.repository.BaseRepository;
import app.repository.failure.PhoneNumberFailure;

import io.reactivex.Single;

import okhttp3.RequestBody;

import kotlin.Unit;
import w0.x.c.i;

/**
 * Sends one OTP request and completes only on the expected status pair. Every other outcome ends
 * as a typed failure.
 */
public final class OtpRepositoryImpl extends BaseRepository implements OtpRepository {

    public final OtpService client;

    public OtpRepositoryImpl(OtpService client) {
        this.client = client;
    }

    @Override
    public Single<Unit> requestOtp(String phoneNumber) {
        // A null phoneNumber throws here, before the lambda is built, rather than arriving as a
        // failure.
        if (phoneNumber == null) {
            i.f("phoneNumber");
            throw null;
        }

        Single<Unit> single = Single.create(it -> {
            if (it == null) {
                i.f("it");
                throw null;
            }

            Object requestPayload = new PayloadRequestOtp("AWG-DAILY", phoneNumber);
            String requestJson = gson.toJson(requestPayload);
            i.b(requestJson, "jsonRequest");

            // The log records the JSON before encoding; only the encoded form goes into the
            // request body.
            String data = JsonRequestBodies.encode(requestJson);
            String reqPayload = "REQUEST OTP -> request: " + requestJson;
            if (reqPayload == null) {
                i.f("msg");
                throw null;
            }
            Logger.log(Log.DEBUG, "OtpRepoImpl", reqPayload, null);

            // The body is built before the try, so an error here is not passed through
            // mapConnectionError.
            RequestBody body = createRequestBody(data);
            try {
                String responseJson = client.sendOtp("YOUR_API_KEY", body).blockingGet();

                String repsPayload = "REQUEST OTP -> response: " + responseJson;
                if (repsPayload == null) {
                    i.f("msg");
                    throw null;
                }
                Logger.log(Log.DEBUG, "OtpRepoImpl", repsPayload, null);

                OtpResponse response = gson.fromJson(responseJson,
                    OtpResponse.class);
                // Both statuscode "00" and message "Success" are needed. Any other combination,
                // even a matching code, becomes a PhoneNumberFailure holding the raw response and
                // the number.
                if (i.a(response.getStatuscode(), "00") && i.a(response.getMessage(),
                    "Success")) {
                    Unit result = Unit.INSTANCE;
                    it.onSuccess(result);
                } else {
                    PhoneNumberFailure failure = new PhoneNumberFailure(responseJson,
                        phoneNumber);
                    it.onError(failure);
                }

            } catch (Exception e) {
                // Every exception from the call, the logging or the parsing is reported through
                // mapConnectionError under the "REQUEST OTP" tag. This includes an unparseable or
                // missing response.
                Throwable c = mapConnectionError("REQUEST OTP",
                    e);
                it.onError(c);
            }
        });
        i.b(single, "Single.create {\n        \u2026)\n            }\n        }");
        return single;
    }
}
