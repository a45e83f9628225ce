/*
 * Checks that a new-token broadcast sent to the Firebase instance-id receiver reaches
 * GrosirFirebaseMessagingService, and that the token ends up in the "_" shared preferences under
 * key "fb". Robolectric creates the service, and its binder is registered for bind requests so the
 * receiver's hand-off can reach it. The test then waits for the preference to appear instead of
 * reading it right after sendBroadcast.
 */
package com.dortedex.axisgrosir.startup;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.dortedex.axisgrosir.GrosirFirebaseMessagingService;
import com.dortedex.axisgrosir.Session;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A2: a new token, handed by the host through the manifest's receiver to the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void newTokenIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GrosirFirebaseMessagingService service = Robolectric.setupService(GrosirFirebaseMessagingService.class);
        // the host binds the receiver's "com.google.firebase.MESSAGING_EVENT" request to the service
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GrosirFirebaseMessagingService.class), service.onBind(new Intent()));

        // The intent is addressed to the receiver component itself and carries the token in the
        // "token" extra.
        app.sendBroadcast(new Intent("com.google.firebase.messaging.NEW_TOKEN").setComponent(new ComponentName(app, FirebaseInstanceIdReceiver.class))
                .putExtra("token", "token-123"));

        // Polls for the "fb" key, which is present only once the service has stored the token.
        Session.await(() -> app.getSharedPreferences("_", 0).contains("fb"));
        assertEquals("token-123", app.getSharedPreferences("_", 0).getString("fb", null));
    }
}
