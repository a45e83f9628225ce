/*
 * Part of the API-gateway stand-in (see BackendServer): the daily OTP ("DalleVo") — switching it on needs the
 * OTP just sent to the dealer's number on the daily-OTP channel (AWG-DAILY); switching it off needs none. Its
 * state shows in user/oauth/details.
 */
package backend;

import com.google.gson.JsonObject;

final class DailyOtpApi {
    private DailyOtpApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/daily/oauth/daily-otp", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            JsonObject payload = Gateway.payload(call);
            String status = Gateway.string(payload, "status");
            String result;
            synchronized (store) {
                if ("ACTIVE".equals(status)) {
                    if (dailyChannel(store, dealer.msisdn) && store.checkOtp(dealer.msisdn, Gateway.string(payload, "otp"))) {
                        dealer.dalleVoStatus = "ACTIVE";
                        result = "Success";
                    } else {
                        result = "INVALID_OTP";
                    }
                } else if ("NOT_ACTIVE".equals(status)) {
                    dealer.dalleVoStatus = "NOT_ACTIVE";
                    result = "Success";
                } else {
                    result = "Failed";
                }
            }
            JsonObject dalleVo = new JsonObject();
            dalleVo.addProperty("status", result);
            JsonObject reply = new JsonObject();
            reply.add("dalleVo", dalleVo);
            return Gateway.envelope("00", "Success", reply);
        });
    }

    /** Whether the number's newest OTP was sent on the daily-OTP channel. */
    private static boolean dailyChannel(Store store, String msisdn) {
        for (int i = store.otps.size() - 1; i >= 0; i--) {
            if (store.otps.get(i).msisdn.equals(Store.normalize(msisdn))) {
                return "AWG-DAILY".equals(store.otps.get(i).channel);
            }
        }
        return false;
    }
}
