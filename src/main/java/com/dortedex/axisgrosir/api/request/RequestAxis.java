/*
 * Builds the JSON bodies for the app's API calls and wraps them as OkHttp request bodies. Payload
 * builders put caller values into flat Gson JsonObjects. createHeader stamps each call with the
 * current time, the profile's username and session, a request id derived from that session, and
 * the fixed channel AWG-MOBILE and version 2.0. The build*Json methods nest a header and a payload
 * into one object and return its string, which createEncryptedBody or createPlainBody turn into a
 * text/plain RequestBody. RawFactory does the work, and the static methods on RequestAxis and
 * Companion.RAW forward to the shared Companion and RawFactory instances, none of which keep state
 * between calls.
 */
package com.dortedex.axisgrosir.api.request;

import android.util.Log;

import app.model.UsersData;
import app.core.common.model.account.ForgotPasswordData;
import app.core.common.navigation.crypto.JsonRequestBodies;
import app.net.service.CommonUtils;

import com.dortedex.axisgrosir.model.Profile;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import w0.x.c.i;

public final class RequestAxis {

    /**
     * The single shared Companion; every static method of RequestAxis forwards to it.
     */
    public static final Companion Companion = new Companion(null);

    private static final String TAG = "RequestAxis";

    // Static forms that Kotlin code calls as RequestAxis.x(...): each is the Companion builder of
    // the same body.
    public static String buildRequestBody(String command, JsonObject payload, Profile profile) {
        return Companion.buildRequestBody(command, payload, profile);
    }

    /**
     * Produces {"tempUser": {...}}, where the inner object holds tempUser's fields as Gson
     * serializes them.
     */
    public static JsonObject createTempUser(ForgotPasswordData tempUser) {
        return Companion.createTempUserRequest(tempUser);
    }

    /** OTP for the registration number, sent on channel AXISWG1. */
    public static JsonObject getPayLoadRequestOtpRegister(String msisdn) {
        return Companion.createWg1Request(msisdn);
    }

    /** OTP for a password change, sent on channel AXISWG2. */
    public static JsonObject getPayLoadRequestOtpPassword(String msisdn) {
        return Companion.createWg2Request(msisdn);
    }

    /** OTP for Vallevo pairing, sent on channel AXISWG5. */
    public static JsonObject getPayLoadRequestOtpVallevo(String msisdn) {
        return Companion.createWg5Request(msisdn);
    }

    /** OTP for a forgotten password, addressed by username. */
    public static JsonObject getPayLoadRequestOtpUsername(String username) {
        return Companion.createUsernameRequest(username);
    }

    /**
     * The body carries channel AXISWG2 together with the otp and the msisdn, the same channel that
     * getPayLoadRequestOtpPassword uses to request the code.
     */
    public static JsonObject getPayLoadValidatetOtpPassword(String msisdn, String otp) {
        return Companion.createOtpRequest(msisdn, otp);
    }

    public static final class Companion {
        /**
         * Groups the low-level builders; its static methods forward to the one RawFactory held in
         * factory.
         */
        public static class RAW {

            /**
             * RawFactory has no fields, so this one instance serves every caller.
             */
            public static final RawFactory factory = new RawFactory(null);

            // Static forms of the builders that Kotlin code calls as RequestAxis.Companion.RAW.x(...)
            public static String buildRequestId(String sessionString) {
                return factory.buildRequestId(sessionString);
            }

            public static RequestBody createEncryptedBody(String json) {
                return factory.createEncryptedBody(json);
            }

            public static String buildRequestJson(Profile profile, String command, JsonObject payload) {
                return factory.buildRequestJson(profile, command, payload);
            }

            public static String buildLegacyRequestJson(Profile profile, String command, JsonObject payload) {
                return factory.buildLegacyRequestJson(profile, command, payload);
            }

            /**
             * Arguments keep the same order as createReloadPayload, including price as a long.
             */
            public static JsonObject reloadPayload(String oauthToken, String msisdn, String keyId, long price, String appSignature, String key) {
                return factory.createReloadPayload(oauthToken, msisdn, keyId, price, appSignature, key);
            }

            /**
             * Builds payload objects, headers and complete request strings. Nothing is cached, so
             * each header gets a fresh timestamp and a fresh request id.
             */
            public static final class RawFactory {

                /**
                 * Session padded with zeroes or cut to 12 characters, followed by the current time in milliseconds.
                 */
                public final String buildRequestId(String sessionString) {
                    // A null session ends the call with an exception before any id is built.
                    if (sessionString == null) {
                        i.f("sessionString");
                        throw null;
                    }
                    StringBuilder sb = new StringBuilder();
                    // The clock is read once per call, so two ids built from the same session in
                    // the same millisecond are identical.
                    String currentTime = String.valueOf(System.currentTimeMillis());
                    int sessionLength = sessionString.length();
                    // There are three cases by length, and each makes the session part of the id
                    // exactly 12 characters long before the time is appended.
                    if (sessionLength < 12) {
                        int zeroesNeeded = 12 - sessionLength;
                        int n = 1;
                        String zeroes = "";
                        // Here zeroesNeeded lies between 1 and 12, so the guard always holds and
                        // the loop appends exactly that many zeros. "ABC" gets nine zeros to
                        // become "ABC000000000", and an empty session becomes twelve zeros.
                        if (1 <= zeroesNeeded) {
                            while (true) {
                                zeroes = zeroes + "0";
                                if (n == zeroesNeeded) {
                                    break;
                                }
                                n++;
                            }
                        }
                        return sb.append(sessionString).append(zeroes).append(currentTime).toString();
                    } else if(sessionLength > 12) {
                        // Only the first 12 characters are kept, so a 15-character
                        // "ABCDEFGHIJKLMNO" contributes "ABCDEFGHIJKL" before the time.
                        String substr = sessionString.substring(0, 12);
                        i.b(substr, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        return sb.append(substr).append(currentTime).toString();
                    } else {
                        return sb.append(sessionString).append(currentTime).toString();
                    }
                }

                public final RequestBody createEncryptedBody(String json) {
                    // The JSON string passes through JsonRequestBodies.encrypt, and the result is
                    // sent as a text/plain body. The log line records only that a body was built,
                    // not its content.
                    String cipherAes = JsonRequestBodies.encrypt(json);
                    Log.d("Request AXIS -> ", "encrypted request body created");
                    RequestBody body = RequestBody.create(MediaType.get("text/plain"), cipherAes);
                    i.b(body, "body");
                    return body;
                }

                public final RequestBody createPlainBody(String json) {
                    Log.d("Request AXIS -> ", "plain request body created");
                    // This is createEncryptedBody without the encrypt step: the JSON goes out
                    // unchanged under the same text/plain media type.
                    RequestBody body = RequestBody.create(MediaType.get("text/plain"), json);
                    i.b(body, "body");
                    return body;
                }

                public final JsonObject createSessionPayload(String username, String session) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("username", username);
                    payload.addProperty("sessionId", session);
                    return payload;
                }

                /**
                 * Uses the same two keys as createSessionPayload and adds "imei".
                 */
                public final JsonObject createImeiPayload(String imei, String username, String session) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("username", username);
                    payload.addProperty("sessionId", session);
                    payload.addProperty("imei", imei);
                    return payload;
                }

                public final JsonObject createLocationPayload(String roMsisdn, String province, String district, String subDistrict) {
                    JsonObject payload = new JsonObject();
                    // The key is spelled "romsisdn" here but "roMsisdn" in createRoMsisdnPayload.
                    // These are two distinct JSON keys, so keep each spelling as it is.
                    payload.addProperty("romsisdn", roMsisdn);
                    payload.addProperty("province", province);
                    payload.addProperty("district", district);
                    payload.addProperty("subDistrict", subDistrict);
                    return payload;
                }

                public final JsonObject createFeedbackPayload(String name,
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
                    // Only name and masterNumber are checked. The other arguments may be null, and
                    // Gson's addProperty stores a null String as JSON null.
                    if (name == null) {
                        i.f("name");
                        throw null;
                    }
                    if (masterNumber == null) {
                        i.f("masterNumber");
                        throw null;
                    }
                    JsonObject payload = new JsonObject();
                    payload.addProperty("name", name);
                    payload.addProperty("masterNumber", masterNumber);
                    payload.addProperty("email", email);
                    payload.addProperty("topic", topic);
                    payload.addProperty("message", message);
                    payload.addProperty("gpsPosition", gpsPosition);
                    payload.addProperty("networkMode", networkMode);
                    payload.addProperty("networkName", networkName);
                    payload.addProperty("signalStrength", signalStrength);
                    payload.addProperty("ipAddress", ipAddress);
                    payload.addProperty("apn", apn);
                    payload.addProperty("imsi", imsi);
                    payload.addProperty("os", os);
                    payload.addProperty("mcc", mcc);
                    payload.addProperty("mnc", mnc);
                    payload.addProperty("lac", lac);
                    payload.addProperty("cellId", cellId);
                    // The imei argument is sent under the key "deviceInfo", not "imei".
                    payload.addProperty("deviceInfo", imei);
                    payload.addProperty("appVersion", appVersion);

                    return payload;
                }

                public final JsonObject createRoMsisdnPayload(Profile profile) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("roMsisdn", profile.getRomsisdn());
                    return payload;
                }

                /**
                 * Only msisdnB goes through CommonUtils.normalizePhoneNumber; msisdnA is sent as
                 * given. denom is stored as a JSON number, language is always "ID", and dealerCgi
                 * must not be null because its length is read.
                 */
                public final JsonObject createTransferPayload(String msisdnA, String msisdnB, String pin, long denom, String dealerCgi, String dealerGps) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("msisdnA", msisdnA);
                    payload.addProperty("msisdnB", CommonUtils.normalizePhoneNumber(msisdnB));
                    payload.addProperty("pin", pin);
                    payload.addProperty("denom", denom);
                    payload.addProperty("dealerCGI", dealerCgi.length() == 0 ? "" : dealerCgi);
                    payload.addProperty("dealerGPS", i.a(dealerGps, "0.0,0.0") ? "" : dealerGps);
                    payload.addProperty("language", "ID");
                    return payload;
                }

                /**
                 * Vallevo (e-wallet) reload: the OAuth token, the customer's number (normalized
                 * like createTransferPayload's msisdnB), the chosen nominal's key id and its
                 * value as a number, plus the app signature and key from the preferences.
                 */
                public final JsonObject createReloadPayload(String oauthToken, String msisdn, String keyId, long price, String appSignature, String key) {
                    JsonObject payload = new JsonObject();
                    payload.addProperty("oauthToken", oauthToken);
                    payload.addProperty("msisdn", CommonUtils.normalizePhoneNumber(msisdn));
                    payload.addProperty("keyId", keyId);
                    payload.addProperty("price", price);
                    payload.addProperty("appSignature", appSignature);
                    payload.addProperty("key", key);
                    return payload;
                }

                /**
                 * Builds the seven-key header that every AWG-MOBILE envelope carries: requestDS,
                 * uName, requestId, session, channel, version and command.
                 */
                public final JsonObject createHeader(Profile profile, String command) {
                    JsonObject header = new JsonObject();
                    // The fixed pattern and Locale.ENGLISH keep the timestamp format independent
                    // of the device locale. No time zone is set, so SimpleDateFormat uses the
                    // device default.
                    String requestDs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    i.b(requestDs, "simpleDateFormat.format(Date())");
                    header.addProperty("requestDS", requestDs);
                    header.addProperty("uName", profile.getUsername());
                    // requestId and session both come from profile.getSession(), so the first 12
                    // characters of the id follow the session.
                    header.addProperty("requestId", buildRequestId(profile.getSession()));
                    header.addProperty("session", profile.getSession());
                    header.addProperty("channel", "AWG-MOBILE");
                    header.addProperty("version", "2.0");
                    header.addProperty("command", command);
                    return header;
                }

                /**
                 * Has the same seven keys as createHeader, but uName, requestId and session are
                 * empty strings, so no Profile is needed.
                 */
                public final JsonObject createEmptyHeader(String command) {
                    JsonObject header = new JsonObject();
                    String requestDs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    i.b(requestDs, "simpleDateFormat.format(Date())");
                    header.addProperty("requestDS", requestDs);
                    header.addProperty("uName", "");
                    header.addProperty("requestId", "");
                    header.addProperty("session", "");
                    header.addProperty("channel", "AWG-MOBILE");
                    header.addProperty("version", "2.0");
                    header.addProperty("command", command);
                    return header;
                }

                public final JsonObject createUserDataPayload(UsersData usersData) {
                    JsonObject payload = new JsonObject();

                    // Round-trips the object through Gson to get a tree. A null usersData
                    // serializes to JSON null, which parses back to null, so the JsonNull fallback is
                    // stored instead.
                    JsonElement jsonObject = new Gson().fromJson(new Gson().toJson(usersData), JsonObject.class);

                    payload.add("userdata", jsonObject == null ? JsonNull.INSTANCE : jsonObject);
                    return payload;
                }

                /**
                 * Produces {"header":{...},"payload":...}. Gson's add stores a null payload as
                 * JSON null.
                 */
                public final String buildRequestJson(Profile profile, String command, JsonObject payload) {
                    JsonObject jsonObject = new JsonObject();
                    JsonObject header = createHeader(profile, command);
                    jsonObject.add("header", header);
                    jsonObject.add("payload", payload);
                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                /**
                 * Spells out the same header keys and values as createHeader, so its output
                 * matches buildRequestJson apart from the timestamp and the time part of
                 * requestId. A change to the header fields has to be made here, in createHeader,
                 * in buildCustomRequestJson and in createGrosirListRequest alike.
                 */
                public final String buildLegacyRequestJson(Profile profile, String command, JsonObject payload) {
                    JsonObject jsonObject = new JsonObject();
                    JsonObject header = new JsonObject();

                    String requestDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    String requestId = buildRequestId(profile.getSession());

                    i.b(requestDS, "simpleDateFormat.format(Date())");
                    header.addProperty("requestDS", requestDS);
                    header.addProperty("uName", profile.getUsername());
                    header.addProperty("requestId", requestId);
                    header.addProperty("session", profile.getSession());
                    header.addProperty("channel", "AWG-MOBILE");
                    header.addProperty("version", "2.0");
                    header.addProperty("command", command);

                    jsonObject.add("header", header);
                    jsonObject.add("payload", payload);

                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                /**
                 * Identical to buildLegacyRequestJson except that the caller supplies channel and
                 * version instead of AWG-MOBILE and 2.0.
                 */
                public final String buildCustomRequestJson(Profile profile,
                                                           String channel,
                                                           String version,
                                                           String command,
                                                           JsonObject payload) {
                    JsonObject jsonObject = new JsonObject();
                    JsonObject header = new JsonObject();

                    String requestDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
                    String requestId = buildRequestId(profile.getSession());

                    i.b(requestDS, "simpleDateFormat.format(Date())");
                    header.addProperty("requestDS", requestDS);
                    header.addProperty("uName", profile.getUsername());
                    header.addProperty("requestId", requestId);
                    header.addProperty("session", profile.getSession());
                    header.addProperty("channel", channel);
                    header.addProperty("version", version);
                    header.addProperty("command", command);

                    jsonObject.add("header", header);
                    jsonObject.add("payload", payload);

                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                public final String buildEmptyPayloadJson(String command) {
                    JsonObject jsonObject = new JsonObject();
                    JsonObject header = createEmptyHeader(command);
                    jsonObject.add("header", header);
                    // The payload is the empty string rather than an object, so the JSON reads
                    // "payload":"".
                    jsonObject.addProperty("payload", "");
                    String json = jsonObject.toString();
                    i.b(json, "jsonObject.toString()");
                    return json;
                }

                public RawFactory() { }

                public RawFactory(DefaultConstructorMarker marker) { }
            }
        }

        /**
         * Gives the same result as RawFactory.buildRequestJson, with the arguments ordered
         * command, payload, profile.
         */
        public final String buildRequestBody(String command, JsonObject payload, Profile profile) {
            JsonObject jsonObject = new JsonObject();
            JsonObject header = RAW.factory.createHeader(profile, command);
            jsonObject.add("header", header);
            jsonObject.add("payload", payload);
            String json = jsonObject.toString();
            i.b(json, "jsonObject.toString()");
            return json;
        }

        public final JsonObject createLoginOtpRequest(String username, String password, String otp) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("username", username);
            requestBody.addProperty("password", password);
            requestBody.addProperty("otp", otp);

            // The log line holds fixed text only; the username, password and otp are not logged.
            Log.d("INTERCEPT", "login request created");

            return requestBody;
        }

        public final JsonObject createTempUserRequest(ForgotPasswordData tempUser) {
            JsonObject requestBody = new JsonObject();

            // A null tempUser parses back to null, so the JsonNull fallback is stored.
            JsonElement jsonObject = new Gson().fromJson(new Gson().toJson(tempUser), JsonObject.class);

            requestBody.add("tempUser", jsonObject == null ? JsonNull.INSTANCE : jsonObject);

            return requestBody;
        }

        /**
         * Builds the same body as createTempUserRequest, also under the key "tempUser".
         */
        public final JsonObject createForgotPasswordRequest(ForgotPasswordData forgotPasswordData) {
            JsonObject requestBody = new JsonObject();

            JsonElement jsonObject = new Gson().fromJson(new Gson().toJson(forgotPasswordData), JsonObject.class);

            requestBody.add("tempUser", jsonObject == null ? JsonNull.INSTANCE : jsonObject);

            return requestBody;
        }

        /**
         * flag must not be null because its length is read. An empty flag leaves the "flag" key
         * out entirely.
         */
        public final JsonObject createDateRangeRequest(String beginDate, String endDate, String flag) {
            JsonObject requestBody = new JsonObject();

            requestBody.addProperty("beginDate", beginDate);
            requestBody.addProperty("endDate", endDate);
            if(flag.length() > 0) requestBody.addProperty("flag", flag);

            return requestBody;
        }

        /**
         * Returns the whole envelope as a JsonObject rather than a string. The command is fixed to
         * "list-grosir", the payload to grosirType "BUY-LEVEL", and the header is spelled out
         * field by field like buildLegacyRequestJson.
         */
        public final JsonObject createGrosirListRequest(Profile profile) {
            JsonObject requestBodyJson = new JsonObject();
            JsonObject header = new JsonObject();
            JsonObject payload = new JsonObject();

            String requestDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
            String requestId = RAW.factory.buildRequestId(profile.getSession());

            i.b(requestDS, "simpleDateFormat.format(Date())");
            header.addProperty("requestDS", requestDS);
            header.addProperty("uName", profile.getUsername());
            header.addProperty("requestId", requestId);
            header.addProperty("session", profile.getSession());
            header.addProperty("channel", "AWG-MOBILE");
            header.addProperty("version", "2.0");
            header.addProperty("command", "list-grosir");

            payload.addProperty("grosirType", "BUY-LEVEL");

            requestBodyJson.add("header", header);
            requestBodyJson.add("payload", payload);

            return requestBodyJson;
        }

        /**
         * Uses a different envelope from the AWG-MOBILE calls: there is no header/payload pair,
         * only the single key opGetSubscriberPackagesAllowanceRq. That key holds headerRq
         * (requestDate, requestId, channel) next to msisdn and msisdnB.
         */
        public final JsonObject createSubscriberAllowanceRequest(String msisdnA, String msisdnB) {
            if (msisdnA == null) {
                i.f("msisdnA");
                throw null;
            }
            if (msisdnB == null) {
                i.f("msisdnB");
                throw null;
            }
            JsonObject requestBodyJson = new JsonObject();
            JsonObject payload = new JsonObject();
            JsonObject msisdnaHeader = new JsonObject();
            String requestDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
            i.b(requestDate, "simpleDateFormat.format(Date())");
            msisdnaHeader.addProperty("requestDate", requestDate);

            // With an empty session, the request id is twelve zeros followed by the current time
            // in milliseconds.
            msisdnaHeader.addProperty("requestId", RAW.factory.buildRequestId(""));

            // The channel here is PREPAID_APP, not AWG-MOBILE.
            msisdnaHeader.addProperty("channel", "PREPAID_APP");
            payload.add("headerRq", msisdnaHeader);
            payload.addProperty("msisdn", msisdnA);
            payload.addProperty("msisdnB", msisdnB);

            requestBodyJson.add("opGetSubscriberPackagesAllowanceRq", payload);

            return requestBodyJson;
        }

        public final JsonObject createOtpRequest(String msisdn, String otp) {
            JsonObject requestBody = new JsonObject();

            requestBody.addProperty("channel", "AXISWG2");
            requestBody.addProperty("otp", otp);
            requestBody.addProperty("msisdn", msisdn);

            return requestBody;
        }

        /**
         * Uses the same AXISWG2 channel as createOtpRequest, but the subscriber is identified by
         * username instead of msisdn.
         */
        public final JsonObject createUsernameRequest(String username) {
            JsonObject requestBody = new JsonObject();

            requestBody.addProperty("channel", "AXISWG2");
            requestBody.addProperty("username", username);

            return requestBody;
        }

        public final JsonObject createRewriteRequest(String msisdn) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("channel", "AWG-REWRITE");
            requestBody.addProperty("msisdn", msisdn);
            return requestBody;
        }

        /**
         * createWg1Request, createWg2Request and createWg5Request differ only in the channel
         * value, and each returns {"channel":..., "msisdn":...}.
         */
        public final JsonObject createWg1Request(String msisdn) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("channel", "AXISWG1");
            requestBody.addProperty("msisdn", msisdn);
            return requestBody;
        }

        public final JsonObject createWg2Request(String msisdn) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("channel", "AXISWG2");
            requestBody.addProperty("msisdn", msisdn);
            return requestBody;
        }

        public final JsonObject createWg5Request(String msisdn) {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("channel", "AXISWG5");
            requestBody.addProperty("msisdn", msisdn);
            return requestBody;
        }

        public Companion() { }

        public Companion(DefaultConstructorMarker marker) { }
    }
}
