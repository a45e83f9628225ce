/*
 * Activates the daily OTP from the profile tab and then drives its input screen. During the
 * five-minute countdown the resend button is hidden. Once the countdown is over, resend sends a
 * new SMS code. The first code is kept from expiring, so the test shows that the resend alone
 * makes the old code fail, leaving the status inactive, while the new code activates it and closes
 * the screen.
 */
package com.dortedex.axisgrosir.dallevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import java.time.Duration;

import app.dallevo.activate.ActivateDalleVoSheet;
import app.dallevo.profile.ProfileMainFragment;
import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** K2 rule: after the five-minute countdown the daily-OTP screen resends a code, and only the new code counts. */
@RunWith(RobolectricTestRunner.class)
public class DailyOtpResendTest {
    /**
     * The six single-digit inputs of the daily-OTP screen, in typing order.
     */
    private static final int[] FIELDS = {R.id.input_dotp_1, R.id.input_dotp_2, R.id.input_dotp_3, R.id.input_dotp_4, R.id.input_dotp_5, R.id.input_dotp_6};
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
    public void resendAfterTheCountdownSendsANewCodeAndTheOldOneNoLongerCounts() throws Exception {
        FragmentActivity home = (FragmentActivity) Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the resumed profile fragment is clicked; other fragments in the manager are
        // skipped.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileMainFragment && fragment.isResumed()) {
                fragment.requireView().findViewById(R.id.activate_daily_otp_tb).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // SMS count taken before activation, so the first code read is the one this tap sends.
        int mark = Session.smsSent(server.store);
        ((ActivateDalleVoSheet) home.getSupportFragmentManager().findFragmentByTag("ACTIVATE_DAILY_OTP"))
                .requireView().findViewById(R.id.button_aktivasi).performClick();
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        String first = Session.otpSentAfter(server.store, mark, "083812345678");
        newestOtp().expires = Long.MAX_VALUE;  // so only the resend can make it stop counting
        Activity input = Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();
        View resend = input.findViewById(R.id.btn_resend_dotp);
        // During the countdown the resend button is hidden and the message is shown.
        assertEquals(View.GONE, resend.getVisibility());
        assertEquals(View.VISIBLE, input.findViewById(R.id.dotp_message_container).getVisibility());

        // One second past the five-minute countdown, the screen swaps the message for the resend
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.dotp_message_container).getVisibility());
        mark = Session.smsSent(server.store);
        resend.performClick();
        String second = Session.otpSentAfter(server.store, mark, "083812345678");
        // After a resend the countdown restarts, so the message comes back and resend hides again.
        Session.await(() -> input.findViewById(R.id.dotp_message_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, resend.getVisibility());

        // Types the old code when it differs from the new one; if both match, types "000000", or
        // "111111" when the code itself is "000000", so the typed code is always wrong.
        type(input, first.equals(second) ? "000000".equals(first) ? "111111" : "000000" : first);
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        assertEquals("Kode otp yang anda masukkan salah", ((TextView) Session.dialog().findViewById(R.id.errmsg)).getText().toString());
        // The failed code leaves the dealer's daily OTP inactive and the screen open.
        assertEquals("NOT_ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
        assertFalse(input.isFinishing());
        Session.dialog().dismiss();

        type(input, second);
        // The new code activates the daily OTP and closes the input screen.
        Session.await(input::isFinishing);
        assertEquals("ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
    }

    /**
     * Reads the last stored OTP while holding the store's monitor, so the read does not interleave
     * with code that locks the same object.
     */
    private Store.Otp newestOtp() {
        synchronized (server.store) {
            return server.store.otps.get(server.store.otps.size() - 1);
        }
    }

    /** Types the code into the six fields and taps continue. */
    private static void type(Activity input, String code) {
        Session.type(input, code, FIELDS);
        input.findViewById(R.id.btn_continue).performClick();
    }
}
