/*
 * Logs out from the Akun tab and checks the three effects of confirming. The log-in screen is
 * started, the server drops the dealer's session, and the access token is removed from the app's
 * shared preferences.
 */
package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A5: log out from the Akun tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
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
    public void logoutFromTheAkunTabEndsTheSessionAndOpensLogin() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        // Confirms there is a session to end, so the later null check proves the log-out cleared
        // it.
        assertNotNull(server.store.dealer("dealer1").sessionId);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();

        // The button only asks; nothing ends until the dialog's positive button is pressed.
        home.findViewById(R.id.btn_home_logout).performClick();
        AlertDialog confirm = (AlertDialog) Session.dialog();
        assertEquals("Anda Akan Logout?", ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The server call may finish after the screen change, so the test polls for its effect.
        Session.await(() -> server.store.dealer("dealer1").sessionId == null);
        // A null here means the token is gone from the preferences the app reads it from.
        assertEquals(null, home.getSharedPreferences("axis_shared_preference", 0).getString("accessToken", null));
    }
}
