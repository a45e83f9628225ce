/*
 * Follows a dealer with no linked e-wallet from the home tile to a completed top-up. setUp clears
 * the dealer's Vallevo id and balance before each test. The tile then opens a notice whose result
 * leads to the register screen. The test checks the blank-field notices, sends and types the SMS
 * code, and checks the link stored on the server. Back home, it refreshes the balance and tops up
 * a number. Every result is handed back to home with receiveResult, because Robolectric does not
 * pass results between activities built separately.
 */
package com.dortedex.axisgrosir.vallevo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: a dealer without an e-wallet links one from the home screen's notice, then tops up a number from it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VallevoLinkTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        server.store.dealer("dealer1").vallevoId = "";
        server.store.dealer("dealer1").vallevoBalance = 0L;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void linkAnEWalletFromTheNotice() throws Exception {
        // Grants both SMS permissions before any screen opens, so the register screen's permission
        // check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        Activity home = Session.login("dealer1", "Rahasia123");
        // With no e-wallet linked, this tile starts the notice, not the top-up.
        home.findViewById(R.id.checkstok).performClick();
        Intent notice = shadowOf(home).getNextStartedActivity();
        Activity notify = Robolectric.buildActivity(Session.classOf(notice), notice).setup().get();
        notify.findViewById(R.id.btn_ya).performClick();
        assertTrue(notify.isFinishing());
        // Handing the notice's result to home makes home start the register screen, read next.
        shadowOf(home).receiveResult(notice, shadowOf(notify).getResultCode(), shadowOf(notify).getResultIntent());

        Intent next = shadowOf(home).getNextStartedActivity();
        Activity register = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // a number left blank and the terms box left unticked each show their notice
        register.findViewById(R.id.v_msisdn_vallevo).requestFocus();
        register.findViewById(R.id.v_pin_vallevo).requestFocus();
        // The blank-number notice and the terms notice must both be on screen after this one
        // click.
        register.findViewById(R.id.btn_lanjut).performClick();
        assertTrue(Screens.texts(register).containsAll(Arrays.asList("Nomor telepon belum diisi", "Anda belum menyetujui Syarat dan Ketentuan")));
        ((EditText) register.findViewById(R.id.v_msisdn_vallevo)).setText("083855501234");
        ((EditText) register.findViewById(R.id.v_pin_vallevo)).setText("654321");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        int mark = Session.smsSent(server.store);
        register.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The code goes to the number being linked, not to the dealer's own number.
        String code = Session.otpSentAfter(server.store, mark, "083855501234");
        // The screen shows the number in +62 form.
        Session.awaitText(register, R.id.vMsgOTP, "Kode telah dikirimkan ke +6283855501234");
        Session.type(register, code, R.id.vOTP1, R.id.vOTP2, R.id.vOTP3, R.id.vOTP4, R.id.vOTP5, R.id.vOTP6);
        shadowOf(Looper.getMainLooper()).idle();
        // The back button being enabled marks the end of the linking step.
        Session.await(() -> register.findViewById(R.id.btn_kembali) != null && register.findViewById(R.id.btn_kembali).isEnabled());

        assertEquals("Selamat! Akun Vallevo Berhasil Disambungkan", ((TextView) register.findViewById(R.id.vSelamat)).getText().toString());
        // The id is stored in 62 form, and the PIN as typed.
        assertEquals("6283855501234", server.store.dealer("dealer1").vallevoId);
        assertEquals("654321", server.store.dealer("dealer1").vallevoPin);

        // back home, the refresh tile brings the linked e-wallet's balance; the top-up tile now opens the top-up
        register.findViewById(R.id.btn_kembali).performClick();
        shadowOf(home).receiveResult(next, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        home.findViewById(R.id.btn_refresh).performClick();
        // After linking, refresh shows 150.000, with dots as thousands separators.
        Session.await(() -> "Rp. 150.000".equals(((TextView) home.findViewById(R.id.v_balance_vallevo)).getText().toString()));
        home.findViewById(R.id.checkstok).performClick();
        Intent topUpIntent = shadowOf(home).getNextStartedActivity();
        Activity topUp = Robolectric.buildActivity(Session.classOf(topUpIntent), topUpIntent).setup().get();
        // Now that the e-wallet is linked, the same tile opens the top-up, done here with the
        // first option.
        VallevoTest.topUp(topUp, "083811223344");
        Session.await(() -> topUp.findViewById(R.id.lay_alvivo_sukses) != null && topUp.findViewById(R.id.lay_alvivo_sukses).isShown());
        assertTrue(Screens.texts(topUp).toString(), Screens.texts(topUp).contains("083811223344"));
        // 150,000 − 144,000 = 6,000, the amount the first option took.
        assertEquals(144_000L, server.store.dealer("dealer1").vallevoBalance);

        topUp.findViewById(R.id.btn_ok).performClick();
        shadowOf(home).receiveResult(topUpIntent, shadowOf(topUp).getResultCode(), shadowOf(topUp).getResultIntent());
        // Home shows the new balance once it gets the top-up screen's result.
        Session.await(() -> "Rp. 144.000".equals(((TextView) home.findViewById(R.id.v_balance_vallevo)).getText().toString()));
    }
}
