/*
 * Part of the API-gateway stand-in (see BackendServer): the account endpoints — the client-credentials token,
 * log-in (checks the password against the store), log-out and the user's details.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/oauth/", call -> {
            if (!store.clientId.equals(call.param("client_id")) || !store.clientSecret.equals(call.param("client_secret"))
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
                dealer.sessionId = UUID.randomUUID().toString();
                dealer.sessionImei = imei;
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
                return reply("00", "Success", null);
            }
        });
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
