/*
 * Logs in from the launcher and checks both outcomes. A right password opens HomeActivity and
 * stores the dealer's profile locally. A wrong one shows the server's error text in a dialog and
 * starts no other screen.
 */
package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.home.HomeActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1: log in from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginStoresTheDealerAndOpensHome() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");

        assertTrue(home instanceof HomeActivity);
        // The first Profile row in the local Realm database is the one saved from the log-in
        // reply.
        Profile profile = RealmExtensionsKt.queryFirst(new Profile());
        assertEquals("083812345678", profile.getMsisdn());
        // The balance arrives as a whole number, compared here as 5,000,000.
        assertEquals(5_000_000L, profile.getPrimaryBalance());
    }

    @Test
    public void wrongPasswordShowsTheServersVerdict() throws Exception {
        // Submits the form without waiting for home, so the refused attempt can be observed.
        Activity login = Session.submit("dealer1", "salah");
        // The dialog comes after the server replies, so the test polls until the dialog exists and
        // has its errmsg view.
        Session.await(() -> Session.dialog() != null && Session.dialog().findViewById(R.id.errmsg) != null);

        Dialog dialog = Session.dialog();
        assertEquals("Password salah", ((TextView) dialog.findViewById(R.id.errmsg)).getText().toString());
        // No screen was started after the refusal.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
