/*
 * Handles Firebase Cloud Messaging callbacks. Each refreshed registration token is logged and
 * saved in the private shared-preferences file "_" under the key "fb". An incoming message has its
 * data map fetched and passed to i.b.
 */
package com.dortedex.axisgrosir;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import w0.x.c.i;

public final class GrosirFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The message data map, without the reserved google./gcm. keys, from, message_type and
        // collapse_key.
        Map<String, String> data = message.getData();
        i.b(data, "p0.data");
        data.isEmpty();
    }

    @Override
    public void onNewToken(String token) {
        // A null token stops here, so nothing is logged or stored: throw null raises a
        // NullPointerException if i.f returns.
        if (token == null) {
            i.f("p0");
            throw null;
        }
        Log.d("TAG", "RefreshedToken received");
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", token).apply();
    }
}
