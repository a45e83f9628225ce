package com.dortedex.axisgrosir.api.request;

import android.util.Log;

import app.model.UsersData;
import app.core.common.model.account.ForgotPasswordData;
import app.core.common.model.account.TempUser;
import app.core.common.navigation.crypto.JsonRequestBodies;
import app.net.service.CommonUtils;

import com.dortedex.axisgrosir.model.Profile;
import com.google.gson.Gson;

import d.b.a.a.a;
import d.f.c.k;
import d.f.c.l;
import d.f.c.n;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import k1.g0;
import k1.x;

import w0.x.c.f;
import w0.x.c.i;

/**
 * Builds request bodies: a "header"/"payload" envelope for session calls, and flat objects for OTP
 * and channel calls.
 */
public final class RequestAxis {

    public static final Companion companion = new Companion(null);

    private static final String TAG = "RequestAxis";

    public static final class Companion {
        public static class RAW {

            public static final RawFactory factory = new RawFactory(null);

            /**
             * Stateless helpers; the one shared instance is RAW.factory.
             */
            public static final class RawFactory {

                /**
                 * Session padded with zeroes or cut to 12 characters, followed by the current time in milliseconds.
                 */
                public final String buildRequestId(String sessionString) {
                    if (sessionString == null) {
                        i.f("sessionString");
                        throw null;
                    }
                    StringBuilder sb = new StringBuilder();
                    String currentTime = String.valueOf(System.currentTimeMillis());
                    int sessionLength = sessionString.length();
                    // The session part is always exactly 12 characters. Shorter sessions get
                    // zeroes appended after them and longer ones are cut. Example: "abc" becomes
                    // "abc000000000" and "ABCDEFGHIJKLMNO" becomes "ABCDEFGHIJKL", each followed
                    // by the millisecond clock.
                    if (sessionLength < 12) {
                        int zeroesNeeded = 12 - sessionLength;
                        int n = 1;
                        String zeroes = "";
                        // Always true here because sessionLength < 12. The loop appends one zero
                        // per pass and stops after zeroesNeeded passes.
                        if (1 <= zeroesNeeded) {
                            while (true) {
                                zeroes = a.w(zeroes, "0");
                                if (n == zeroesNeeded) {
                                    break;
                                }
                                n++;
                            }
                        }
                        return a.C(sb, sessionString, zeroes, currentTime);
                    } else if(sessionLength > 12) {
                        String substr = sessionString.substring(0, 12);
                        i.b(substr, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        return sb.append(substr).append(currentTime).toString();
                    } else {
                        return a.B(sb, sessionString, currentTime);
                    }
                }

                public final g0 createEncryptedBody(String json) {
                    // Only a fixed message is logged, never the JSON or the ciphertext.
                    String cipherAes = JsonRequestBodies.encrypt(json);
                    Log.d("Request AXIS -> ", "encrypted request body created");
                    // Uses the same "text/plain" type string as createPlainBody; only the content
                    // differs.
                    g0 body = g0.c(x.b("text/plain"), cipherAes);
                    i.b(body, "body");
                    return body;
                }

                public final g0 createPlainBody(String json) {
                    Log.d("Request AXIS -> ", "plain request body created");
                    g0 body = g0.c(x.b("text/plain"), json);
                    i.b(body, "body");
                    return body;
                }

                public final l createSessionPayload(String username, String session) {
                    l payload = new l();
                    payload.i("username", username);
                    payload.i("sessionId", session);
                    return payload;
                }

                public final l createImeiPayload(String imei, String username, String session) {
                    l payload = new l();
                    payload.i("username", username);
                    payload.i("sessionId", session);
                    payload.i("imei", imei);
                    return payload;
                }

                public final l createLocationPayload(String roMsisdn, String province, String district, String subDistrict) {
                    l payload = new l();
                    payload.i("romsisdn", roMsisdn);
                    payload.i("province", province);
                    payload.i("district", district);
                    payload.i("subDistrict", subDistrict);
                    return payload;
                }

                public final l createFeedbackPayload(String name,
                                                     String masterNumber,
                                                     String email,
                                                     String topic,
                                                     String message,
                                                     String gpsPosition,
                                                     String networkMode,
                                                     String networkName,
                                                     String signalStrength,
                                                     String ipAddress,
                                                     String apn,
                                                     String imsi,
                                                     String os,
                                                     String mcc,
                                                     String mnc,
                                                     String lac,
                                                     String cellId,
                                                     String imei,
                                                     String appVersion) {
                    // Only name and masterNumber are checked for null; every other field is put as
                    // given.
                    if (name == null) {
                        i.f("name");
                        throw null;
                    }
                    if (masterNumber == null) {
                        i.f("masterNumber");
                        throw null;
                    }
                    l payload = new l();
                    payload.i("name", name);
                    payload.i("masterNumber", masterNumber);
                    payload.i("email", email);
                    payload.i("topic", topic);
                    payload.i("message", message);
                    payload.i("gpsPosition", gpsPosition);
                    payload.i("networkMode", networkMode);
                    payload.i("networkName", networkName);
                    payload.i("signalStrength", signalStrength);
                    payload.i("ipAddress", ipAddress);
                    payload.i("apn", apn);
                    payload.i("imsi", imsi);
                    payload.i("os", os);
                    payload.i("mcc", mcc);
                    payload.i("mnc", mnc);
                    payload.i("lac", lac);
                    payload.i("cellId", cellId);
                    // The imei argument goes out under the "deviceInfo" key.
                    payload.i("deviceInfo", imei);
                    payload.i("appVersion", appVersion);

                    return payload;
                }

                public final l createRoMsisdnPayload(Profile profile) {
                    l payload = new l();
                    // This key is "roMsisdn", while createLocationPayload writes "romsisdn"; keep
                    // each spelling exactly as it is.
                    payload.i("roMsisdn", profile.k0());
                    return payload;
                }

                public final l createTransferPayload(String msisdnA, String msisdnB, String pin, long denom, String dealerCgi, String dealerGps) {
                    l payload = new l();
                    payload.i("msisdnA", msisdnA);
                    // Only msisdnB is normalized; msisdnA is sent as passed.
                    payload.i("msisdnB", CommonUtils.normalizePhoneNumber(msisdnB));
                    payload.i("pin", pin);
                    // denom is stored as a number value, not as a string.
                    payload.a.put("denom", new n((Object) denom));
                    // dealerCgi must not be null, because length() is called on it; an empty value
                    // goes out empty.
                    payload.i("dealerCGI", dealerCgi.length() == 0 ? "" : dealerCgi);
                    // The position "0.0,0.0" is sent as an empty string; any other value passes
                    // through unchanged.
                    payload.i("dealerGPS", i.a(dealerGps, "0.0,0.0") ? "" : dealerGps);
                    // The language is fixed to "ID" for every transfer.
                    payload.i("language", "ID");
                    return payload;
                }

                public final l createHeader(Profile profile, String command) {
                    l header = new l();
                    // A new SimpleDateFormat is made per call because instances are not
                    // thread-safe. Locale.ENGLISH keeps the output in ASCII digits whatever the
                    // device locale, and the device's default time zone applies.
                    String requestDs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    i.b(requestDs, "simpleDateFormat.format(Date())");
                    header.i("requestDS", requestDs);
                    header.i("uName", profile.s0());
                    // requestId and session both come from profile.K1(), so the first 12
                    // characters of the id follow the session.
                    header.i("requestId", buildRequestId(profile.K1()));
                    header.i("session", profile.K1());
                    header.i("channel", "AWG-MOBILE");
                    header.i("version", "2.0");
                    header.i("command", command);
                    return header;
                }

                /**
                 * For calls made without a profile, user, request id and session go out as empty
                 * strings. The date, channel, version and command match createHeader.
                 */
                public final l createEmptyHeader(String command) {
                    l header = new l();
                    String requestDs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    i.b(requestDs, "simpleDateFormat.format(Date())");
                    header.i("requestDS", requestDs);
                    header.i("uName", "");
                    header.i("requestId", "");
                    header.i("session", "");
                    header.i("channel", "AWG-MOBILE");
                    header.i("version", "2.0");
                    header.i("command", command);
                    return header;
                }

                public final l createUserDataPayload(UsersData usersData) {
                    l payload = new l();

                    // Round-trips the object through Gson to get a tree. A null usersData
                    // serializes to JSON null, which parses back to null, so the k.a fallback is
                    // stored instead.
                    d.f.c.i jsonObject = new Gson().fromJson(new Gson().toJson(usersData), l.class);

                    payload.a.put("userdata", jsonObject == null ? k.a : jsonObject);
                    return payload;
                }

                /**
                 * Builds the same envelope as Companion.buildRequestBody. Header fields are also
                 * written out separately in buildLegacyRequestJson, buildCustomRequestJson and
                 * createGrosirListRequest, so a change to the header has to be made in each of
                 * them.
                 */
                public final String buildRequestJson(Profile profile, String command, l payload) {
                    l jsonObject = new l();
                    l header = createHeader(profile, command);
                    jsonObject.a.put("header", header);
                    jsonObject.a.put("payload", payload);
                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                /**
                 * Builds a header identical to createHeader, written inline.
                 */
                public final String buildLegacyRequestJson(Profile profile, String command, l payload) {
                    l jsonObject = new l();
                    l header = new l();

                    String requestDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    String requestId = buildRequestId(profile.K1());

                    i.b(requestDS, "simpleDateFormat.format(Date())");
                    header.i("requestDS", requestDS);
                    header.i("uName", profile.s0());
                    header.i("requestId", requestId);
                    header.i("session", profile.K1());
                    header.i("channel", "AWG-MOBILE");
                    header.i("version", "2.0");
                    header.i("command", command);

                    jsonObject.a.put("header", header);
                    jsonObject.a.put("payload", payload);

                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                /**
                 * Works like buildLegacyRequestJson, except that the caller chooses channel and
                 * version.
                 */
                public final String buildCustomRequestJson(Profile profile,
                                                           String channel,
                                                           String version,
                                                           String command,
                                                           l payload) {
                    l jsonObject = new l();
                    l header = new l();

                    String requestDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    String requestId = buildRequestId(profile.K1());

                    i.b(requestDS, "simpleDateFormat.format(Date())");
                    header.i("requestDS", requestDS);
                    header.i("uName", profile.s0());
                    header.i("requestId", requestId);
                    header.i("session", profile.K1());
                    header.i("channel", channel);
                    header.i("version", version);
                    header.i("command", command);

                    jsonObject.a.put("header", header);
                    jsonObject.a.put("payload", payload);

                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                public final String buildEmptyPayloadJson(String command) {
                    l jsonObject = new l();
                    l header = createEmptyHeader(command);
                    jsonObject.a.put("header", header);
                    // Here the payload is an empty string, not an empty object.
                    jsonObject.i("payload", "");
                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                public RawFactory() { }

                public RawFactory(f marker) { }
            }
        }

        public final String buildRequestBody(String command, l payload, Profile profile) {
            l jsonObject = new l();
            l header = RAW.factory.createHeader(profile, command);
            jsonObject.a.put("header", header);
            jsonObject.a.put("payload", payload);
            String json = jsonObject.toString();
            i.b(json, "jsonObject.toString()");
            return json;
        }

        /**
         * A flat credentials body; the log line carries no field values.
         */
        public final l createLoginOtpRequest(String username, String password, String otp) {
            l requestBody = new l();
            requestBody.i("username", username);
            requestBody.i("password", password);
            requestBody.i("otp", otp);

            Log.d("INTERCEPT", "login request created");

            return requestBody;
        }

        public final l createTempUserRequest(TempUser tempUser) {
            l requestBody = new l();

            // A null tempUser parses back to null, so the k.a fallback is stored.
            d.f.c.i jsonObject = new Gson().fromJson(new Gson().toJson(tempUser), l.class);

            requestBody.a.put("tempUser", jsonObject == null ? k.a : jsonObject);

            return requestBody;
        }

        public final l createForgotPasswordRequest(ForgotPasswordData forgotPasswordData) {
            l requestBody = new l();

            d.f.c.i jsonObject = new Gson().fromJson(new Gson().toJson(forgotPasswordData), l.class);

            // Stored under the "tempUser" key, the same key that createTempUserRequest uses.
            requestBody.a.put("tempUser", jsonObject == null ? k.a : jsonObject);

            return requestBody;
        }

        public final l createDateRangeRequest(String beginDate, String endDate, String flag) {
            l requestBody = new l();

            requestBody.i("beginDate", beginDate);
            requestBody.i("endDate", endDate);
            // flag is left out entirely when empty; a null flag throws on length().
            if(flag.length() > 0) requestBody.i("flag", flag);

            return requestBody;
        }

        /**
         * Returns the whole envelope as a tree, not a string. The header is built inline as in
         * createHeader, with a fixed command and grosirType.
         */
        public final l createGrosirListRequest(Profile profile) {
            l requestBodyJson = new l();
            l header = new l();
            l payload = new l();

            String requestDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
            String requestId = RAW.factory.buildRequestId(profile.K1());

            i.b(requestDS, "simpleDateFormat.format(Date())");
            header.i("requestDS", requestDS);
            header.i("uName", profile.s0());
            header.i("requestId", requestId);
            header.i("session", profile.K1());
            header.i("channel", "AWG-MOBILE");
            header.i("version", "2.0");
            header.i("command", "list-grosir");

            payload.i("grosirType", "BUY-LEVEL");

            requestBodyJson.a.put("header", header);
            requestBodyJson.a.put("payload", payload);

            return requestBodyJson;
        }

        public final l createSubscriberAllowanceRequest(String msisdnA, String msisdnB) {
            if (msisdnA == null) {
                i.f("msisdnA");
                throw null;
            }
            if (msisdnB == null) {
                i.f("msisdnB");
                throw null;
            }
            l requestBodyJson = new l();
            l payload = new l();
            // This header differs from the others: it has "requestDate" instead of "requestDS",
            // channel "PREPAID_APP", and no user or session. It sits inside the payload under
            // "headerRq".
            l msisdnaHeader = new l();
            String requestDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
            i.b(requestDate, "simpleDateFormat.format(Date())");
            msisdnaHeader.i("requestDate", requestDate);

            // No session text is passed, so the id is made only of padding and the clock.
            msisdnaHeader.i("requestId", RAW.factory.buildRequestId(""));

            msisdnaHeader.i("channel", "PREPAID_APP");
            payload.a.put("headerRq", msisdnaHeader);
            payload.i("msisdn", msisdnA);
            payload.i("msisdnB", msisdnB);

            // The payload is wrapped in "opGetSubscriberPackagesAllowanceRq" instead of the usual
            // header/payload envelope.
            requestBodyJson.a.put("opGetSubscriberPackagesAllowanceRq", payload);

            return requestBodyJson;
        }

        /**
         * A flat body with a fixed channel string; the channel-only builders below differ only in
         * that string.
         */
        public final l createOtpRequest(String msisdn, String otp) {
            l requestBody = new l();

            requestBody.i("channel", "AXISWG2");
            requestBody.i("otp", otp);
            requestBody.i("msisdn", msisdn);

            return requestBody;
        }

        public final l createUsernameRequest(String username) {
            l requestBody = new l();

            requestBody.i("channel", "AXISWG2");
            requestBody.i("username", username);

            return requestBody;
        }

        public final l createRewriteRequest(String msisdn) {
            l requestBody = new l();
            requestBody.i("channel", "AWG-REWRITE");
            requestBody.i("msisdn", msisdn);
            return requestBody;
        }

        public final l createWg1Request(String msisdn) {
            l requestBody = new l();
            requestBody.i("channel", "AXISWG1");
            requestBody.i("msisdn", msisdn);
            return requestBody;
        }

        public final l createWg2Request(String msisdn) {
            l requestBody = new l();
            requestBody.i("channel", "AXISWG2");
            requestBody.i("msisdn", msisdn);
            return requestBody;
        }

        public final l createWg5Request(String msisdn) {
            l requestBody = new l();
            requestBody.i("channel", "AXISWG5");
            requestBody.i("msisdn", msisdn);
            return requestBody;
        }

        public Companion() { }

        public Companion(f marker) { }
    }
}
