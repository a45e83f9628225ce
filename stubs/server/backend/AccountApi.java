/*
 * Part of the API-gateway stand-in (see BackendServer): the account endpoints — the client-credentials token,
 * log-in (checks the password against the store), log-out, the user's details and data (e-mail and address
 * changes), registration, password reset and change, the regions, the sales agents and the suggestion box.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/oauth/", call -> {
            String secret = call.param("client_id") != null ? store.clients.get(call.param("client_id")) : null;
            if (secret == null || !secret.equals(call.param("client_secret"))
                    || !"client_credentials".equals(call.param("grant_type"))) {
                JsonObject refused = new JsonObject();
                refused.addProperty("error", "invalid_client");
                return refused;
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", store.issueClientToken());
            token.addProperty("expires_in", 3600);
            token.addProperty("token_type", "Bearer");
            return token;
        });
        server.on("examplegw/user/login", call -> {
            if (!store.validToken(call.bearer)) {
                return reply("401", "Unauthorized", null);
            }
            String username = text(call.body, "username");
            String imei = text(call.body, "imei");
            synchronized (store) {
                Store.Dealer dealer = store.dealer(username);
                if (dealer == null) {
                    return reply("99", "Internal Server Error", null);
                }
                if (!dealer.password.equals(text(call.body, "password"))) {
                    return reply("01", "Failed", null);
                }
                if (dealer.sessionId != null && dealer.sessionImei != null && !dealer.sessionImei.equals(imei)) {
                    JsonObject still = new JsonObject();
                    still.addProperty("timer", "30 menit");
                    return reply("02", "We detect you still active on another device", still);
                }
                store.openSession(dealer, imei);
                return reply("00", "Success", login(dealer));
            }
        });
        server.on("examplegw/user/logout", call -> {
            synchronized (store) {
                Store.Dealer dealer = store.dealer(text(call.body, "username"));
                if (dealer == null) {
                    dealer = store.bySession(text(call.body, "sessionId"));
                }
                if (dealer == null) {
                    return reply("99", "User not found", null);
                }
                dealer.sessionId = null;
                dealer.sessionImei = null;
                dealer.randomSalt = null;
                return reply("00", "Success", null);
            }
        });
        server.on("examplegw/user/oauth/details", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return reply("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            synchronized (store) {
                return reply("00", "Success", login(dealer));
            }
        });
        server.on("examplegw/userdata/oauth/getuser", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.echo(call, "99", "Sesi Anda berakhir", null);
            }
            synchronized (store) {
                JsonObject payload = new JsonObject();
                payload.add("userdata", userData(dealer));
                return Gateway.echo(call, "00", "Success", payload);
            }
        });
        server.on("examplegw/userdata/oauth/edituserdata", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            JsonObject data = Gateway.object(Gateway.payload(call), "userdata");
            // a refusal has an HTTP error status: the app's UpdateUserDataCallback counts any answer with a body as done
            if (dealer == null || data == null) {
                call.status = dealer == null ? 401 : 400;
                return Gateway.echo(call, "99", dealer == null ? "Sesi Anda berakhir" : "Data tidak lengkap", null);
            }
            synchronized (store) {
                String email = Gateway.string(data, "email");
                if (email != null && !email.isEmpty() && !email.contains("@")) {
                    call.status = 400;
                    return Gateway.echo(call, "01", "Format email tidak valid", null);
                }
                dealer.email = pick(email, dealer.email);
                dealer.fullname = pick(Gateway.string(data, "fullname"), dealer.fullname);
                dealer.address = pick(Gateway.string(data, "address"), dealer.address);
                dealer.province = pick(Gateway.string(data, "province"), dealer.province);
                dealer.district = pick(Gateway.string(data, "district"), dealer.district);
                dealer.subdistrict = pick(Gateway.string(data, "subdistrict"), dealer.subdistrict);
                JsonObject payload = new JsonObject();
                payload.add("userdata", userData(dealer));
                return Gateway.echo(call, "00", "Data berhasil diubah", payload);
            }
        });
        server.on("examplegw/userregis/oauth/getUserByMsisdn", call -> {
            synchronized (store) {
                Store.Dealer dealer = store.dealer(text(call.body, "msisdn"));
                if (!store.validToken(call.bearer) || dealer == null) {
                    return Gateway.envelope("01", "Nomor tidak terdaftar", null);
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("username", dealer.username);
                payload.addProperty("msisdn", dealer.msisdn);
                payload.addProperty("status", dealer.status);
                return Gateway.envelope("00", "Success", payload);
            }
        });
        server.on("examplegw/userregis/oauth/registration", call -> {
            JsonObject form = Gateway.object(Gateway.payload(call), "tempUser");
            if (form == null) {
                return Gateway.envelope("01", "Data tidak lengkap", null);
            }
            synchronized (store) {
                String msisdn = pick(Gateway.string(form, "msisdn"), Gateway.string(form, "phone"));
                String username = pick(Gateway.string(form, "username"), msisdn);
                String password = Gateway.string(form, "password");
                String otp = Gateway.string(form, "otp");
                if (msisdn == null || msisdn.isEmpty() || username == null) {
                    return Gateway.envelope("01", "Nomor HP harus diisi", null);
                }
                if (store.dealer(msisdn) != null || store.dealer(username) != null) {
                    return Gateway.envelope("99", "Phone Number already exist", null);
                }
                if (password == null || password.length() < 8 || !password.matches(".*[0-9].*") || !password.matches(".*[A-Za-z].*")) {
                    return Gateway.envelope("80", "Password not strong", null);
                }
                if (otp != null && !otp.isEmpty() && !store.checkOtp(msisdn, otp)) {
                    return Gateway.envelope("97", "Kode OTP salah", null);
                }
                Store.Dealer dealer = new Store.Dealer();
                dealer.id = store.dealers.size() + 1;
                dealer.username = username;
                dealer.password = password;
                dealer.msisdn = msisdn;
                dealer.fullname = pick(Gateway.string(form, "name"), username);
                dealer.email = pick(Gateway.string(form, "email"), "");
                dealer.address = pick(Gateway.string(form, "address"), "");
                store.add(dealer);
                return Gateway.envelope("00", "Registrasi berhasil, silahkan login", null);
            }
        });
        server.on("examplegw/user/password/reset", call -> {
            JsonObject form = Gateway.object(Gateway.payload(call), "tempUser");
            String command = Gateway.command(call);
            if (form == null) {
                return reply("01", "Data tidak lengkap", null);
            }
            synchronized (store) {
                String phone = Gateway.string(form, "phone");
                Store.Dealer dealer = "change-password".equals(command) ? store.dealer(phone) : store.dealer(Gateway.string(form, "name"));
                if (dealer == null || !Store.normalize(dealer.msisdn).equals(Store.normalize(phone))) {
                    return reply("01", "Username atau nomor HP tidak sesuai", null);
                }
                String password = Gateway.string(form, "password");
                if (password == null || password.length() < 8) {
                    return reply("80", "Password not strong", null);
                }
                if ("change-password".equals(command) && !store.checkOtp(phone, Gateway.string(form, "otp"))) {
                    return reply("01", "Kode OTP salah", null);
                }
                dealer.password = password;
                return reply("00", "Password berhasil diubah", null);
            }
        });
        server.on("examplegw/userregis/oauth/province", call -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (String province : store.regions.keySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("provinceName", province);
                    list.add(item);
                }
            }
            return Gateway.envelope("00", "Success", list);
        });
        server.on("examplegw/userregis/oauth/district", call -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Map.Entry<String, Map<String, List<String>>> province : store.regions.entrySet()) {
                    for (String district : province.getValue().keySet()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("districtName", district);
                        item.addProperty("province", province.getKey());
                        list.add(item);
                    }
                }
            }
            return Gateway.envelope("00", "Success", list);
        });
        server.on("examplegw/userregis/oauth/subdistrict", call -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Map<String, List<String>> districts : store.regions.values()) {
                    for (Map.Entry<String, List<String>> district : districts.entrySet()) {
                        for (String subdistrict : district.getValue()) {
                            JsonObject item = new JsonObject();
                            item.addProperty("subDistrictName", subdistrict);
                            item.addProperty("district", district.getKey());
                            list.add(item);
                        }
                    }
                }
            }
            return Gateway.envelope("00", "Success", list);
        });
        server.on("examplegw/userdata/oauth/gettsdetail", call -> {
            if (!store.validToken(call.bearer)) {
                return Gateway.echo(call, "401", "Unauthorized", null);
            }
            JsonObject payload = Gateway.payload(call);
            synchronized (store) {
                String province = Gateway.string(payload, "province");
                String district = Gateway.string(payload, "district");
                String subdistrict = Gateway.string(payload, "subDistrict");
                Store.Dealer dealer = store.dealer(pick(Gateway.string(payload, "romsisdn"), Gateway.string(payload, "roMsisdn")));
                if (dealer != null && (province == null || province.isEmpty())) {
                    province = dealer.province;
                    district = dealer.district;
                    subdistrict = dealer.subdistrict;
                }
                Store.Agent found = null;
                int best = 0;
                for (Store.Agent agent : store.agents) {
                    int score = !agent.province.equalsIgnoreCase(String.valueOf(province)) ? 0
                            : !agent.district.equalsIgnoreCase(String.valueOf(district)) ? 1
                            : !agent.subdistrict.equalsIgnoreCase(String.valueOf(subdistrict)) ? 2 : 3;
                    if (score > best) {
                        best = score;
                        found = agent;
                    }
                }
                if (found == null) {
                    return Gateway.echo(call, "01", "Agen tidak ditemukan di wilayah ini", null);
                }
                JsonObject agent = new JsonObject();
                agent.addProperty("phoneNumber", found.phoneNumber);
                agent.addProperty("headOfSales", found.headOfSales);
                agent.addProperty("email", found.email);
                agent.addProperty("hosCode", found.hosCode);
                agent.addProperty("clusterId", found.clusterId);
                agent.addProperty("clusterName", found.clusterName);
                agent.addProperty("microClusterId", found.microClusterId);
                agent.addProperty("microClusterName", found.microClusterName);
                return Gateway.echo(call, "00", "Success", agent);
            }
        });
        server.on("examplegw/sugestion/oauth/add", call -> {
            if (!store.validToken(call.bearer)) {
                return Gateway.envelope("401", "Unauthorized", null);
            }
            JsonObject payload = Gateway.payload(call);
            String message = Gateway.string(payload, "message");
            if (message == null || message.trim().isEmpty()) {
                return Gateway.envelope("01", "Pesan harus diisi", null);
            }
            Map<String, String> suggestion = new HashMap<>();
            for (String name : payload.keySet()) {
                suggestion.put(name, Gateway.string(payload, name));
            }
            synchronized (store) {
                store.suggestions.add(suggestion);
            }
            return Gateway.envelope("00", "Terima kasih, kritik dan saran Anda sudah kami terima", null);
        });
    }

    /** The user data of the e-mail and address screens (UsersData). */
    static JsonObject userData(Store.Dealer dealer) {
        JsonObject data = new JsonObject();
        data.addProperty("username", dealer.username);
        data.addProperty("fullname", dealer.fullname);
        data.addProperty("romsisdn", dealer.msisdn);
        data.addProperty("waNum", dealer.msisdn);
        data.addProperty("email", dealer.email);
        data.addProperty("province", dealer.province);
        data.addProperty("district", dealer.district);
        data.addProperty("subdistrict", dealer.subdistrict);
        data.addProperty("address", dealer.address);
        data.addProperty("ownerName", dealer.fullname);
        return data;
    }

    private static String pick(String value, String otherwise) {
        return value != null && !value.isEmpty() ? value : otherwise;
    }

    /** The log-in answer's object: the user, the subscriber (balances) and no timer. */
    static JsonObject login(Store.Dealer dealer) {
        JsonObject user = new JsonObject();
        user.addProperty("id", dealer.id);
        user.addProperty("username", dealer.username);
        user.addProperty("msisdn", dealer.msisdn);
        user.addProperty("email", dealer.email);
        user.addProperty("address", dealer.address);
        user.addProperty("gender", dealer.gender);
        user.addProperty("status", dealer.status);
        user.addProperty("future1", dealer.role);
        user.addProperty("sessionId", dealer.sessionId);
        user.addProperty("randomSalt", dealer.randomSalt);
        user.addProperty("dalleVoStatus", dealer.dalleVoStatus);
        user.addProperty("subsNo", dealer.msisdn);
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("subscriberId", String.valueOf(dealer.id));
        subscriber.addProperty("balance", dealer.balance);
        subscriber.addProperty("vallevoBalance", dealer.vallevoBalance);
        subscriber.addProperty("vallevoId", dealer.vallevoId);
        subscriber.addProperty("status", "ACTIVE");
        JsonObject object = new JsonObject();
        object.add("user", user);
        object.add("subscriber", subscriber);
        return object;
    }

    static JsonObject reply(String statuscode, String message, JsonObject object) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", statuscode);
        reply.addProperty("message", message);
        // the app reads "object" on every reply, so an answer without data carries an empty one
        reply.add("object", object != null ? object : new JsonObject());
        return reply;
    }

    static String text(JsonObject json, String name) {
        if (json.has(name) && json.get(name).isJsonPrimitive()) {
            return json.get(name).getAsString();
        }
        JsonObject payload = json.has("payload") && json.get("payload").isJsonObject() ? json.getAsJsonObject("payload") : null;
        return payload != null && payload.has(name) && !payload.get(name).isJsonNull() ? payload.get(name).getAsString() : null;
    }
}
