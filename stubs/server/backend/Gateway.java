/*
 * Part of the API-gateway stand-in (see BackendServer): what the endpoints share — who is calling (the bearer
 * token and the dealer's session) and the reply envelopes the app's response models read.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Gateway {
    private Gateway() {
    }

    /**
     * The logged-in dealer making the call: the bearer token must be one the gateway issued, and the dealer
     * (named by the envelope header's session or uName, or the body's username/sessionId) must hold a session.
     * Null otherwise.
     */
    static Store.Dealer session(Store store, BackendServer.Call call) {
        if (!store.validToken(call.bearer)) {
            return null;
        }
        synchronized (store) {
            JsonObject header = object(call.body, "header");
            Store.Dealer dealer = null;
            if (header != null) {
                dealer = store.bySession(string(header, "session"));
                if (dealer == null) {
                    dealer = store.dealer(string(header, "uName"));
                }
            }
            if (dealer == null) {
                dealer = store.dealer(AccountApi.text(call.body, "username"));
            }
            if (dealer == null) {
                dealer = store.bySession(AccountApi.text(call.body, "sessionId"));
            }
            return dealer != null && dealer.sessionId != null ? dealer : null;
        }
    }

    /** A header read by ResponseCommon (statuscode/message) and by the gateway's other headers (responseCode/responseMessage). */
    static JsonObject header(String code, String message) {
        JsonObject header = new JsonObject();
        header.addProperty("statuscode", code);
        header.addProperty("message", message);
        header.addProperty("responseCode", code);
        header.addProperty("responseMessage", message);
        return header;
    }

    /** The {header, payload} envelope (ResponseObject and the typed replies of the same shape). */
    static JsonObject envelope(String code, String message, JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.add("header", header(code, message));
        reply.add("payload", payload != null ? payload : JsonNull.INSTANCE);
        return reply;
    }

    /** The envelope whose header echoes the request's header (Header2) besides the status. */
    static JsonObject echo(BackendServer.Call call, String code, String message, JsonElement payload) {
        JsonObject reply = envelope(code, message, payload);
        JsonObject request = object(call.body, "header");
        if (request != null) {
            for (String name : request.keySet()) {
                reply.getAsJsonObject("header").add(name, request.get(name));
            }
        }
        return reply;
    }

    /** A ResponseCommon-shaped reply: its "object" is a string. */
    static JsonObject common(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", code);
        reply.addProperty("message", message);
        reply.addProperty("object", "");
        return reply;
    }

    static JsonObject payload(BackendServer.Call call) {
        JsonObject payload = object(call.body, "payload");
        return payload != null ? payload : new JsonObject();
    }

    static JsonObject object(JsonObject json, String name) {
        return json != null && json.has(name) && json.get(name).isJsonObject() ? json.getAsJsonObject(name) : null;
    }

    static String string(JsonObject json, String name) {
        return json != null && json.has(name) && json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : null;
    }

    static long number(JsonObject json, String name) {
        try {
            String value = string(json, name);
            return value == null || value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    static String command(BackendServer.Call call) {
        String command = string(object(call.body, "header"), "command");
        return command != null ? command : "";
    }

    static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    static String rupiah(long amount) {
        return "Rp" + String.format(Locale.US, "%,d", amount).replace(',', '.');
    }
}
