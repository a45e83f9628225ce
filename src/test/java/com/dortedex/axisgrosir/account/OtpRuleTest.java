package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The server's OTP rule, through the daily-OTP switch of the Akun tab: an OTP counts once, and not after it expired. */
@RunWith(RobolectricTestRunner.class)
public class OtpRuleTest {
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
    public void aUsedOtpIsRefused() throws Exception {
        Intent otpScreen = askForOtp((FragmentActivity) Session.login("dealer1", "Rahasia123"));
        Store.Otp otp = newestOtp();
        Activity first = Robolectric.buildActivity(Session.classOf(otpScreen), otpScreen).setup().get();
        type(first, otp.code);
        Session.await(first::isFinishing);
        assertEquals("ACTIVE", server.store.dealer("dealer1").dalleVoStatus);

        FragmentActivity home = (FragmentActivity) Session.login("dealer1", "Rahasia123");
        ImageView toggle = akunToggle(home);
        Session.await(() -> shows(toggle, R.drawable.toggle_on));
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((UnactivateDalleVoSheet) home.getSupportFragmentManager().findFragmentByTag("DEACTIVATE_DAILY_OTP"))
                .requireView().findViewById(R.id.button_unaktivasi).performClick();
        Session.await(() -> shows(toggle, R.drawable.toggle_off));

        Activity again = Robolectric.buildActivity(Session.classOf(otpScreen), otpScreen).setup().get();
        type(again, otp.code);
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        assertEquals("Kode otp yang anda masukkan salah", ((TextView) Session.dialog().findViewById(R.id.errmsg)).getText().toString());
        assertFalse(again.isFinishing());
        assertEquals("NOT_ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
        assertEquals(otp, newestOtp());
    }

    @Test
    public void anExpiredOtpIsRefused() throws Exception {
        Intent otpScreen = askForOtp((FragmentActivity) Session.login("dealer1", "Rahasia123"));
        Store.Otp otp = newestOtp();
        otp.expires = System.currentTimeMillis() - 1;  // its 5 minutes have passed

        Activity input = Robolectric.buildActivity(Session.classOf(otpScreen), otpScreen).setup().get();
        type(input, otp.code);
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        assertEquals("Kode otp yang anda masukkan salah", ((TextView) Session.dialog().findViewById(R.id.errmsg)).getText().toString());
        assertEquals("NOT_ACTIVE", server.store.dealer("dealer1").dalleVoStatus);
    }

    /** Taps the daily-OTP switch and its sheet's button (the server sends an OTP); the OTP screen the app opens. */
    private Intent askForOtp(FragmentActivity home) throws Exception {
        ImageView toggle = akunToggle(home);
        Session.await(() -> shows(toggle, R.drawable.toggle_off));
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivateDalleVoSheet) home.getSupportFragmentManager().findFragmentByTag("ACTIVATE_DAILY_OTP"))
                .requireView().findViewById(R.id.button_aktivasi).performClick();
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        Session.await(() -> newestOtp() != null);
        return next[0];
    }

    private Store.Otp newestOtp() {
        synchronized (server.store) {
            return server.store.otps.isEmpty() ? null : server.store.otps.get(server.store.otps.size() - 1);
        }
    }

    private static ImageView akunToggle(FragmentActivity home) {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileMainFragment && fragment.isResumed()) {
                return fragment.requireView().findViewById(R.id.activate_daily_otp_tb);
            }
        }
        throw new AssertionError("no Akun tab");
    }

    private static boolean shows(ImageView toggle, int drawable) {
        return toggle.getBackground() != null && toggle.getBackground().getConstantState()
                .equals(ContextCompat.getDrawable(toggle.getContext(), drawable).getConstantState());
    }

    /** Types the code into the six fields and taps continue. */
    private static void type(Activity input, String code) {
        int[] fields = {R.id.input_dotp_1, R.id.input_dotp_2, R.id.input_dotp_3, R.id.input_dotp_4, R.id.input_dotp_5, R.id.input_dotp_6};
        for (int i = 0; i < 6; i++) {
            ((EditText) input.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        input.findViewById(R.id.btn_continue).performClick();
    }
}
