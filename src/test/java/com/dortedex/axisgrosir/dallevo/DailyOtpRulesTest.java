/*
 * Logs a dealer in against a backend server started before each test and stopped after it, opens
 * the fifth tab and taps the daily-OTP toggle on the resumed profile fragment. It then presses the
 * activation button on the sheet that appears and reads the OTP the server recorded for the
 * dealer's number. It types a code that is sure to differ from that OTP into the input screen that
 * gets started. It checks that an error dialog shows, the input screen stays open and the dealer's
 * status in the server store is still NOT_ACTIVE.
 */
package com.dortedex.axisgrosir.dallevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dallevo.activate.ActivateDalleVoSheet;
import app.dallevo.profile.ProfileMainFragment;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** K2 rule: the daily OTP stays off when the code typed is not the one the server sent. */
@RunWith(RobolectricTestRunner.class)
public class DailyOtpRulesTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        // The @After method runs even when the test fails, so each test ends with the server
        // stopped.
        server.stop();
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        FragmentActivity home = (FragmentActivity) Session.login("dealer1", "Rahasia123");
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Index 4 is the fifth tab; selecting it only queues the fragment change.
        tabs.getTabAt(4).select();
        // Idling the main looper runs the queued tab switch, so the profile fragment exists and is
        // resumed before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The isResumed check limits the click to the fragment that is currently showing.
            if (fragment instanceof ProfileMainFragment && fragment.isResumed()) {
                fragment.requireView().findViewById(R.id.activate_daily_otp_tb).performClick();
            }
        }
        // Idling lets the sheet opened by the click be added, so findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        ActivateDalleVoSheet sheet = (ActivateDalleVoSheet) home.getSupportFragmentManager().findFragmentByTag("ACTIVATE_DAILY_OTP");
        // The mark is taken before the activation tap, so otpSentAfter reads only an OTP sent in
        // response to that tap.
        int mark = Session.smsSent(server.store);
        sheet.requireView().findViewById(R.id.button_aktivasi).performClick();
        // Picks a code that cannot match: if the real OTP is 000000 the test types 111111, and for
        // any other OTP, such as 482913, it types 000000.
        String wrong = Session.otpSentAfter(server.store, mark, "083812345678").equals("000000") ? "111111" : "000000";
        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        // Robolectric only records started activities, so the test builds the one named by the
        // intent and runs it through setup itself.
        Activity input = Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();
        Session.type(input, wrong, R.id.input_dotp_1, R.id.input_dotp_2, R.id.input_dotp_3, R.id.input_dotp_4, R.id.input_dotp_5, R.id.input_dotp_6);
        input.findViewById(R.id.btn_continue).performClick();
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());

        assertEquals("Kode otp yang anda masukkan salah", ((TextView) Session.dialog().findViewById(R.id.errmsg)).getText().toString());
        // A screen that is not finishing is still open for another try after the refusal.
        assertFalse(input.isFinishing());
        assertEquals("NOT_ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
    }
}
