/*
 * Part of the API-gateway stand-in (see BackendServer): the OTP endpoints — send an OTP to a number (the SMS
 * lands in Store.sms), send one to a dealer named by username (forgotten password; the answer names the
 * dealer's number), and validate one (Store.validateOtp: the request that follows may carry it once more).
 */
package backend;

import com.google.gson.JsonObject;

final class OtpApi {
    private OtpApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/otp/sendotp", call -> {
            String msisdn = AccountApi.text(call.body, "msisdn");
            String channel = AccountApi.text(call.body, "channel");
            if (msisdn == null || !Store.normalize(msisdn).matches("62[0-9]{8,13}")) {
                return Gateway.common("01", "Nomor HP tidak valid");
            }
            if ("AXISWG1".equals(channel) && store.dealer(msisdn) != null) {
                return Gateway.common("99", "Nomor HP sudah terdaftar");
            }
            store.issueOtp(msisdn, channel);
            return Gateway.common("00", "Success");
        });
        server.on("examplegw/otp/otp", call -> {
            Store.Dealer dealer = store.dealer(AccountApi.text(call.body, "username"));
            if (dealer == null) {
                return Gateway.common("01", "Username tidak terdaftar");
            }
            store.issueOtp(dealer.msisdn, AccountApi.text(call.body, "channel"));
            // the forgot-password screens learn the dealer's number from this answer's "object"
            JsonObject sent = Gateway.common("00", "Success");
            sent.addProperty("object", dealer.msisdn);
            return sent;
        });
        server.on("examplegw/otp/validateotp", call -> {
            String msisdn = AccountApi.text(call.body, "msisdn");
            if (msisdn == null || !store.validateOtp(msisdn, AccountApi.text(call.body, "otp"))) {
                return Gateway.common("01", "Kode OTP salah atau sudah kadaluarsa");
            }
            return Gateway.common("00", "Success");
        });
    }
}
