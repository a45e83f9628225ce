/*
 * Runs the daily-OTP toggle on the fifth tab against a backend server that is started before each
 * test and stopped after it. One test sets the dealer's status in the server store directly and
 * checks that the toggle drawable reflects it after login. The other two drive the app. One
 * switches on through the activation sheet, the OTP the server sent and the input screen, then
 * logs in again. The other switches off through the deactivation sheet. The private helpers find
 * the toggle on the resumed profile fragment, compare its background with a drawable resource and
 * fill the six digit fields.
 */
package com.dortedex.axisgrosir.dallevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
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
import app.dallevo.unactivate.UnactivateDalleVoSheet;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** K1-K3: the daily OTP on the Akun tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DailyOtpTest {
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
    public void akunTabShowsTheServersStatus() throws Exception {
        // The status is set in the store before login, so the app's first load already reads
        // ACTIVE.
        server.store.dealer("dealer1").dalleVoStatus = "ACTIVE";
        FragmentActivity home = (FragmentActivity) Session.login("dealer1", "Rahasia123");

        ImageView toggle = akunToggle(home);

        // Waits rather than asserting once, because the toggle's drawable changes only after the
        // status has been loaded.
        Session.await(() -> shows(toggle, R.drawable.toggle_on));
    }

    @Test
    public void switchOnWithTheOtpTheServerSent() throws Exception {
        FragmentActivity home = (FragmentActivity) Session.login("dealer1", "Rahasia123");
        ImageView toggle = akunToggle(home);
        // Confirming the off state first makes the tap below open the activation sheet, not the
        // deactivation one.
        Session.await(() -> shows(toggle, R.drawable.toggle_off));

        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivateDalleVoSheet sheet = (ActivateDalleVoSheet) home.getSupportFragmentManager().findFragmentByTag("ACTIVATE_DAILY_OTP");
        int mark = Session.smsSent(server.store);
        sheet.requireView().findViewById(R.id.button_aktivasi).performClick();
        // The mark was taken just before the tap, so this is the OTP sent for this activation.
        String otp = Session.otpSentAfter(server.store, mark, "083812345678");
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        Activity input = Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();
        type(input, otp);
        input.findViewById(R.id.btn_continue).performClick();
        // The input screen finishing is the sign that the code was accepted.
        Session.await(input::isFinishing);

        assertEquals("ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
        // A second login redraws the toggle from a fresh status load, so the check does not depend
        // on view state left by the activation flow.
        FragmentActivity again = (FragmentActivity) Session.login("dealer1", "Rahasia123");
        ImageView shown = akunToggle(again);
        Session.await(() -> shows(shown, R.drawable.toggle_on));
    }

    @Test
    public void switchOff() throws Exception {
        server.store.dealer("dealer1").dalleVoStatus = "ACTIVE";
        FragmentActivity home = (FragmentActivity) Session.login("dealer1", "Rahasia123");
        ImageView toggle = akunToggle(home);
        Session.await(() -> shows(toggle, R.drawable.toggle_on));

        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An active toggle opens a different sheet, tagged DEACTIVATE_DAILY_OTP, and switching off
        // asks for no OTP.
        UnactivateDalleVoSheet sheet = (UnactivateDalleVoSheet) home.getSupportFragmentManager().findFragmentByTag("DEACTIVATE_DAILY_OTP");
        sheet.requireView().findViewById(R.id.button_unaktivasi).performClick();

        // The same toggle view is expected to change without a new login.
        Session.await(() -> shows(toggle, R.drawable.toggle_off));
        assertEquals("NOT_ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
    }

    /**
     * Selects tab index 4, idles the looper so the fragment is resumed, and returns the toggle of
     * the resumed profile fragment; if none is found it throws AssertionError, so the test fails
     * with that message.
     */
    private ImageView akunToggle(FragmentActivity home) {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileMainFragment && fragment.isResumed()) {
                return fragment.requireView().findViewById(R.id.activate_daily_otp_tb);
            }
        }
        throw new AssertionError("no Akun tab");
    }

    /**
     * Each getDrawable call returns a new Drawable, so the backgrounds are compared by their
     * ConstantState; a null background gives false, which lets Session.await keep polling.
     */
    private static boolean shows(ImageView toggle, int drawable) {
        return toggle.getBackground() != null && toggle.getBackground().getConstantState()
                .equals(ContextCompat.getDrawable(toggle.getContext(), drawable).getConstantState());
    }

    /**
     * Each of the six fields receives one digit of the code, in order.
     */
    private static void type(Activity input, String otp) {
        Session.type(input, otp, R.id.input_dotp_1, R.id.input_dotp_2, R.id.input_dotp_3, R.id.input_dotp_4, R.id.input_dotp_5, R.id.input_dotp_6);
    }
}
