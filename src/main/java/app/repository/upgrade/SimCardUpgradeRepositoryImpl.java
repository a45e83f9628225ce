package app.repository.upgrade;

import android.util.Log;

import com.orhanobut.logger.Logger;

import com.dortedex.axisgrosir.api.request.CheckNumberRequest;
import com.dortedex.axisgrosir.api.request.Header;
import com.dortedex.axisgrosir.api.request.PayloadCheckNumberSIM;
import com.dortedex.axisgrosir.api.request.PayloadUpgradeSimCard;
import com.dortedex.axisgrosir.api.request.UpgradeSimcardRequest;
import com.dortedex.axisgrosir.api.response.CheckNumber;
import com.dortedex.axisgrosir.api.response.CheckNumberResponse;
import com.dortedex.axisgrosir.api.response.PayloadSimCardUpgrade;
import com.dortedex.axisgrosir.api.response.PayloadSimcardUpgradeCheckNumber;
import com.dortedex.axisgrosir.api.response.UpgradeSimCardResponse;
import com.dortedex.axisgrosir.model.Profile;

import app.model.NetworkType;
import app.model.OtpSimCardUpgrade;
import app.model.SimCard;
import app.model.SimCardUpgradeTransaction;
import app.model.SimCardWithIccid;
import app.core.common.navigation.crypto.JsonRequestBodies;
import app.net.service.RewriteService;
import app.repository.BaseRepository;
import app.repository.failure.CannotSendOtpFailure;
import app.repository.failure.GenericFailure;
import app.repository.failure.IccidMismatchFailure;
import app.repository.failure.IccidPairingFailure;
import app.repository.failure.InactiveNumberFailure;
import app.repository.failure.InvalidOtpFailure;
import app.repository.failure.MsisdnNotFoundFailure;
import app.repository.failure.NewNumberAlreadyActivatedFailure;
import app.repository.failure.NoPayloadFailure;
import app.repository.failure.NonAxisNumberFailure;
import app.repository.failure.NotEligibleFor4gFailure;
import app.repository.failure.PostpaidOnlyFailure;
import app.repository.failure.ReplacementInquiryFailure;
import app.repository.failure.ReplacementProcessFailure;
import app.repository.failure.ResponseFailure;
import app.repository.failure.SimCardFailure;
import app.repository.failure.SimCardUpgradeFailure;
import app.repository.failure.SubscriberNotFoundFailure;
import app.repository.failure.UnusableMsisdnFailure;
import app.repository.failure.UnverifiedRoFailure;

import io.reactivex.Single;

import okhttp3.RequestBody;

import java.util.Calendar;

import kotlin.Unit;
import w0.x.c.i;

/**
 * Runs the number check and the SIM rewrite against one endpoint. Each request is logged as JSON,
 * then encoded, and every non-success answer becomes a ResponseFailure subtype.
 */
public final class SimCardUpgradeRepositoryImpl extends BaseRepository implements SimCardUpgradeRepository {

    public final RewriteService client;
    /**
     * Used for both checkNumber and rewriteSimcard, so the two calls always target the same
     * endpoint.
     */
    public final String endpoint;

    // Maps the status message of a failed rewrite to its failure type
    public static final ResponseFailure toUpgradeError(
        SimCardUpgradeRepositoryImpl repository,
        String json,
        SimCardUpgradeTransaction upgrade,
        String errorMsg
    ) {
        String msg = null;
        ResponseFailure invoke = null;
        // Matching is on the exact message text, including case and punctuation. Any other text,
        // including changed server wording, falls through to the generic failure below. A null
        // errorMsg makes this switch throw.
        switch (errorMsg) {
            case "Kamu telah melakukan permintaan upgrade simcard sebelumnya":
                invoke = new SimCardUpgradeFailure(json, errorMsg, upgrade);
                return invoke;
            case "INVALID_OTP_CODE":
                invoke = new InvalidOtpFailure(json, errorMsg, upgrade);
                return invoke;
            case "MSISDN tidak bisa digunakan":
                invoke = new UnusableMsisdnFailure(json, errorMsg, upgrade);
                return invoke;
            case "Pastikan nomor yang kamu masukan adalah nomor Axis":
                invoke = new NonAxisNumberFailure(json, errorMsg, upgrade);
                return invoke;
            case "Maaf, layanan ini hanya untuk nomor pascabayar":
                invoke = new PostpaidOnlyFailure(json, errorMsg, upgrade);
                return invoke;
            case "Maaf, RO belum di verifikasi":
                invoke = new UnverifiedRoFailure(json, errorMsg, upgrade);
                return invoke;
            case "REPLACEMENT INQUIRY ERROR":
                invoke = new ReplacementInquiryFailure(json, errorMsg, upgrade);
                return invoke;
            case "ICCID tidak sesuai":
                invoke = new IccidMismatchFailure(json, errorMsg, upgrade);
                return invoke;
            case "Tidak bisa melanjutkan proses upgrade simcard karena nomor 4G yang baru sudah diaktivasi. Silahkan gunakan nomor 4G yang lain":
                invoke = new NewNumberAlreadyActivatedFailure(json, errorMsg, upgrade);
                return invoke;
            case "Proses pair ICCID gagal":
                invoke = new IccidPairingFailure(json, errorMsg, upgrade);
                return invoke;
            case "REPLACEMENT PROCESS ERROR":
                invoke = new ReplacementProcessFailure(json, errorMsg, upgrade);
                return invoke;
            case "Maaf, nomor kamu belum bisa upgrade ke 4G":
                invoke = new NotEligibleFor4gFailure(json, errorMsg, upgrade);
                return invoke;
            case "Maaf, nomor kamu sudah tidak aktif":
                invoke = new InactiveNumberFailure(json, errorMsg, upgrade);
                return invoke;
            case "SUBSCRIBER_NOT_FOUND":
                invoke = new SubscriberNotFoundFailure(json, errorMsg, upgrade);
                return invoke;
            default:
                break;
        }
        // Unmatched statuses get a prefix, so status X becomes "Unable to upgrade sim card caused
        // by X". Matched cases keep the raw text.
        msg = "Unable to upgrade sim card caused by " + errorMsg;
        invoke = new ResponseFailure(json, msg);
        return invoke;
    }

    public SimCardUpgradeRepositoryImpl(RewriteService client, String endpoint) {
        this.client = client;
        this.endpoint = endpoint;
    }

    @Override
    public Single<OtpSimCardUpgrade> checkPhoneNumber(SimCard old, Profile profile) {
        // Only profile is checked here. A null old throws at old.phoneNumber inside the lambda,
        // before the try, so it bypasses mapConnectionError.
        if (profile == null) {
            i.f("profile");
            throw null;
        }
        
        Single<OtpSimCardUpgrade> single = Single.create(it -> {
            if (it == null) {
                i.f("it");
                throw null;
            }

            String phoneNumer = old.phoneNumber;
            Object request = new CheckNumberRequest(createHeader("ro-reg", profile), new PayloadCheckNumberSIM(phoneNumer, "AWG-REWRITE"));
            String requestJson = gson.toJson(request);
            i.b(requestJson, "jsonRequest");

            String data = JsonRequestBodies.encode(requestJson);
            String reqPayload = "CHECK PHONE NUMBER -> request: " + requestJson;
            if (reqPayload == null) {
                i.f("msg");
                throw null;
            }
            Logger.log(Log.DEBUG, "SimCardUpgradeRepositoryImpl", reqPayload, null);

            // Built before the try, so an error here is not mapped.
            RequestBody body = createRequestBody(data);
            try {
                String resJson = client.checkNumber(endpoint, body).blockingGet();

                String resPayload = "CHECK PHONE NUMBER -> response: " + resJson;
                if (resPayload == null) {
                    i.f("msg");
                    throw null;
                }
                Logger.log(Log.DEBUG, "SimCardUpgradeRepositoryImpl", resPayload, null);

                ResponseFailure invoke;
                PayloadSimcardUpgradeCheckNumber<CheckNumber> payload = ((CheckNumberResponse) gson.fromJson(
                    resJson, CheckNumberResponse.class)).getPayload();
                // A missing payload gets its own NoPayloadFailure, separate from status-based
                // failures.
                if (payload == null) {
                    NoPayloadFailure noPayload = new NoPayloadFailure(resJson, "No data payload from server");
                    it.onError(noPayload);
                    return;
                }

                // If the payload has no data, this throws. The catch below then reports it through
                // mapConnectionError.
                CheckNumber checkNumber = payload.getData();
                String status = checkNumber.getStatus();
                if (i.a(status, "SUCCESS")) {
                    // old is changed in place, so the caller's SimCard also reads THREE_G after a
                    // successful check.
                    old.simType = NetworkType.THREE_G;

                    // The OTP stays valid for five minutes
                    Calendar otpValidTime = Calendar.getInstance();
                    // Calendar is lenient by default, so minutes past 59 roll into the next hour:
                    // 10:58 gives 11:03. Seconds and milliseconds stay those of the current time.
                    otpValidTime.set(Calendar.MINUTE, otpValidTime.get(Calendar.MINUTE) + 5);
                    // The OTP value starts as an empty string; only the expiry is filled in here.
                    OtpSimCardUpgrade result = new OtpSimCardUpgrade(old, "",
                        otpValidTime.getTime());

                    it.onSuccess(result);
                    return;
                }
                // Reached for every status except "SUCCESS". A null status reaching this switch
                // throws and is handled by the catch below.
                switch (status) {
                    case "MAINTENANCE":
                        // The maintenance text replaces the raw status as the message.
                        invoke = new GenericFailure(resJson,
                            "System sedang dalam maintenance");
                        break;
                    case "FAILED_NUMBER_IS_4G":
                        // The card is marked FOUR_G before failing. Both the caller's old and the
                        // SimCardFailure, which holds that same object, then show it.
                        old.simType = NetworkType.FOUR_G;
                        invoke = new SimCardFailure(resJson, status,
                            old);
                        break;
                    case "FAILED_CANNOT_SEND_OTP":
                        invoke = new CannotSendOtpFailure(resJson, status);
                        break;
                    case "MSISDN_NOT_FOUND":
                        // The number is embedded in the text, so number N gives "Msisdn with phone
                        // number N is not exist".
                        String description = "Msisdn with phone number " + old.phoneNumber + " is not exist";
                        invoke = new MsisdnNotFoundFailure(resJson, description,
                            old);
                        break;
                    default:
                        // Unknown statuses become the failure message unchanged.
                        invoke = new ResponseFailure(resJson, status);
                        break;
                }
                it.onError(invoke);
            } catch (Exception e) {
                Throwable failure = mapConnectionError("CHECK PHONE NUMBER",
                    e);
                it.onError(failure);
            }
        });
        i.b(single, "Single.create {\n        \u2026)\n            }\n        }");
        return single;
    }

    @Override
    public Single<Unit> rewriteSimCard(SimCardUpgradeTransaction transaction, Profile profile) {
        // Only profile is checked. A null transaction, card or otp throws inside the lambda before
        // the try, outside mapConnectionError.
        if (profile == null) {
            i.f("profile");
            throw null;
        }
        
        Single<Unit> single = Single.create(it -> {
            if (it == null) {
                i.f("it");
                throw null;
            }

            SimCardWithIccid newSim = transaction.newSimCard;

            SimCardWithIccid oldSim = transaction.oldSimCard;
            // This tag differs from the "ro-reg" tag used by checkPhoneNumber.
            Header header = createHeader("rewrite-number", profile);
            String oldPhoneNumber = oldSim.simCard.phoneNumber;
            String newPhoneNumber = newSim.simCard.phoneNumber;
            String newIccid = newSim.iccid;
            String otpValue = transaction.otp.value;
            Object request = new UpgradeSimcardRequest(header, new PayloadUpgradeSimCard(
                oldPhoneNumber, newPhoneNumber, newIccid, otpValue));
            String requestJson = gson.toJson(request);
            i.b(requestJson, "jsonRequest");

            String data = JsonRequestBodies.encode(requestJson);
            String reqPayload = "REWRITE SIM CARD -> request: " + requestJson;
            if (reqPayload == null) {
                i.f("msg");
                throw null;
            }
            Logger.log(Log.DEBUG, "SimCardUpgradeRepositoryImpl", reqPayload, null);

            RequestBody body = createRequestBody(data);
            try {
                String resJson = client.rewriteSimcard(endpoint, body).blockingGet();
                String resPayload = "REWRITE SIM CARD -> response: " + resJson;
                if (resPayload == null) {
                    i.f("msg");
                    throw null;
                }
                Logger.log(Log.DEBUG, "SimCardUpgradeRepositoryImpl", resPayload, null);

                PayloadSimCardUpgrade payload = ((UpgradeSimCardResponse) gson.fromJson(resJson, UpgradeSimCardResponse.class)).getPayload();
                // A missing payload is logged on its own line before failing, so it can be told
                // apart from a status failure.
                if (payload == null) {
                    String nullPayload = "payload null : " + resJson;
                    if (nullPayload == null) {
                        i.f("msg");
                        throw null;
                    }
                    Logger.log(Log.DEBUG, "SimCardUpgradeRepositoryImpl", nullPayload, null);
                    NoPayloadFailure invoke = new NoPayloadFailure(resJson, "No data payload from server");
                    it.onError(invoke);
                    return;
                }

                ResponseFailure invoke2 = null;
                // Missing data throws here and is reported through mapConnectionError.
                String status = payload.getData().getStatusDescription();
                // Only this exact text counts as success. Every other status, including recognised
                // error texts, goes through toUpgradeError.
                if (i.a(status, "Replacement simcard success")) {
                    Unit unit = Unit.INSTANCE;
                    it.onSuccess(unit);
                    return;
                }

                invoke2 = toUpgradeError(SimCardUpgradeRepositoryImpl.this, resJson,
                    transaction, status);
                it.onError(invoke2);

            } catch (Exception e) {
                // Parsing and mapping errors share this path with network errors, tagged "REWRITE
                // SIM CARD".
                Throwable c = mapConnectionError("REWRITE SIM CARD",
                    e);
                it.onError(c);
            }
        });
        i.b(single, "Single.create {\n        \u2026)\n            }\n        }");
        return single;
    }
}
