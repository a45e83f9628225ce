package com.dortedex.axisgrosir.startup;

import com.dortedex.axisgrosir.GrosirFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A2: the messaging service, handed a new token and a message as the host would. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void newTokenIsStoredAndMessagesAreTaken() {
        GrosirFirebaseMessagingService service = Robolectric.setupService(GrosirFirebaseMessagingService.class);

        service.onNewToken("token-123");
        service.onMessageReceived(new RemoteMessage.Builder("dealer@push.example").addData("title", "Promo").build());

        assertEquals("token-123", RuntimeEnvironment.getApplication().getSharedPreferences("_", 0).getString("fb", null));
    }
}
