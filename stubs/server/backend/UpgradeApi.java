/*
 * Part of the API-gateway stand-in (see BackendServer): the SIM upgrade for AXISPOT dealers — check the
 * customer's old number (a known, active, non-4G SIM gets an OTP by SMS) and rewrite it onto a new 4G SIM
 * named by its number and ICCID (the OTP must match; the old card is retired, the new one carries the number).
 */
package backend;

import com.google.gson.JsonObject;

final class UpgradeApi {
    private UpgradeApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/rewrite/oauth/check-number", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null || !"AXISPOT".equals(dealer.role)) {
                return Gateway.envelope("99", "Maaf, RO belum di verifikasi", null);
            }
            String msisdn = Gateway.string(Gateway.payload(call), "roMsisdn");
            String status;
            synchronized (store) {
                Store.SimCard sim = store.simCard(msisdn);
                if (sim == null || !sim.activated) {
                    status = "MSISDN_NOT_FOUND";
                } else if (sim.is4g) {
                    status = "FAILED_NUMBER_IS_4G";
                } else {
                    store.issueOtp(sim.msisdn, "AWG-REWRITE");
                    status = "SUCCESS";
                }
            }
            JsonObject check = new JsonObject();
            check.addProperty("status", status);
            JsonObject payload = new JsonObject();
            payload.add("checkNumber", check);
            return Gateway.envelope("00", "Success", payload);
        });
        server.on("examplegw/rewrite/oauth/rewrite-simcard", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null || !"AXISPOT".equals(dealer.role)) {
                return rewrite("99", "Maaf, RO belum di verifikasi");
            }
            JsonObject payload = Gateway.payload(call);
            String iccid = Gateway.string(payload, "iccId");
            synchronized (store) {
                Store.SimCard old = store.simCard(Gateway.string(payload, "msisdn3gOld"));
                Store.SimCard fresh = store.simCard(Gateway.string(payload, "msisdn4gNew"));
                if (old == null || !old.activated) {
                    return rewrite("01", "SUBSCRIBER_NOT_FOUND");
                }
                if (old.is4g) {
                    return rewrite("01", "Kamu telah melakukan permintaan upgrade simcard sebelumnya");
                }
                if (!store.checkOtp(old.msisdn, Gateway.string(payload, "otp"))) {
                    return rewrite("01", "INVALID_OTP_CODE");
                }
                if (fresh == null || !fresh.is4g) {
                    return rewrite("01", "MSISDN tidak bisa digunakan");
                }
                if (fresh.activated) {
                    return rewrite("01", "Tidak bisa melanjutkan proses upgrade simcard karena nomor 4G yang baru sudah diaktivasi. Silahkan gunakan nomor 4G yang lain");
                }
                if (!fresh.iccid.equals(iccid)) {
                    return rewrite("01", "ICCID tidak sesuai");
                }
                store.simCards.remove(old);
                old.upgradedTo = fresh.iccid;
                fresh.msisdn = old.msisdn;
                fresh.activated = true;
                Store.Trx trx = new Store.Trx();
                trx.kind = "upgrade";
                trx.dealer = dealer;
                trx.quantity = 1;
                trx.description = "Upgrade SIM " + old.msisdn + " ke 4G (ICCID " + fresh.iccid + ")";
                trx.targets.add(old.msisdn);
                store.record(trx);
                store.send(old.msisdn, "Kartu SIM Anda sudah diupgrade ke 4G. Silahkan gunakan kartu baru Anda.");
                return rewrite("00", "Replacement simcard success");
            }
        });
    }

    private static JsonObject rewrite(String code, String description) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", code);
        status.addProperty("statusDescription", description);
        JsonObject payload = new JsonObject();
        payload.add("rewriteResponse", status);
        return Gateway.envelope("00", "Success", payload);
    }
}
