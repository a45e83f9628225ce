package com.dortedex.axisgrosir;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.f.b.v.s;

import g1.f.a;

import java.util.Map;

import w0.x.c.i;

/**
 * Handles incoming push messages and token refreshes; the only state it writes is the stored
 * token.
 */
public final class GrosirFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void e(s message) {
        // Lazily builds the message data map from the bundle, skipping reserved keys
        if (message.k4 == null) {
            Bundle bundle = message.j4;
            a<String, String> collected = new a<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-String values are dropped rather than converted, so numeric or nested extras
                // never reach the collected data.
                if (value instanceof String) {
                    String text = (String) value;
                    // Prefix checks drop whole families of keys, while from, message_type and
                    // collapse_key must match exactly; a key such as "fromX" is kept.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        collected.put(key, text);
                    }
                }
            }
            // Once assigned, later calls skip the loop; an empty bundle still yields an empty,
            // non-null collection.
            message.k4 = collected;
        }
        Map<String, String> data = message.k4;
        i.b(data, "p0.data");
        data.isEmpty();
    }

    @Override
    public void g(String token) {
        // A null token is rejected before anything is written to preferences.
        if (token == null) {
            i.f("p0");
            throw null;
        }
        Log.d("TAG", "RefreshedToken received");
        // Overwrites any earlier value under key "fb" in the "_" preferences file, opened with
        // mode 0 (private); apply() returns at once and writes in the background.
        getSharedPreferences("_", 0).edit().putString("fb", token).apply();
    }
}
