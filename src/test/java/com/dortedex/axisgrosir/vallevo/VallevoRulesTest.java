/*
 * Checks that the server's refusals on the e-wallet screens reach the user and leave the dealer
 * record unchanged. One test tops up from a balance too small for the first option. The other
 * sends a wrong SMS code while linking. Each waits for the failure view and then compares the
 * stored balance or id with what it set.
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
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J2 rules: the server's refusals reach the e-wallet screens and change nothing. */
@RunWith(RobolectricTestRunner.class)
public class VallevoRulesTest {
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
    public void topUpRefusedWhenTheEWalletBalanceIsShort() throws Exception {
        // 3,000 is less than the 6,000 the first option takes in VallevoLinkTest.
        server.store.dealer("dealer1").vallevoBalance = 3_000L;
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.checkstok).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity topUp = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        VallevoTest.topUp(topUp, "083899990001");
        Session.await(() -> topUp.findViewById(R.id.lay_alvivo_gagal) != null && topUp.findViewById(R.id.lay_alvivo_gagal).isShown());

        assertEquals("Saldo Vallevo Anda tidak mencukupi", ((TextView) topUp.findViewById(R.id.v_faildesc)).getText().toString());
        // The balance is unchanged after the refusal.
        assertEquals(3_000L, server.store.dealer("dealer1").vallevoBalance);
    }

    @Test
    public void linkRefusedWithAWrongOtp() throws Exception {
        // Only the id is cleared here; the seeded balance is left as it is.
        server.store.dealer("dealer1").vallevoId = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        Activity home = Session.login("dealer1", "Rahasia123");
        // Opens the register screen straight from its own button, skipping the notice path.
        Activity register = Session.open(home, R.id.btn_regdompul);
        ((EditText) register.findViewById(R.id.v_msisdn_vallevo)).setText("083855501234");
        ((EditText) register.findViewById(R.id.v_pin_vallevo)).setText("654321");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        int mark = Session.smsSent(server.store);
        register.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks a code different from the one sent: "000000", or "111111" if "000000" was the code
        // sent.
        String wrong = Session.otpSentAfter(server.store, mark, "083855501234").equals("000000") ? "111111" : "000000";
        // Waits only for the message's prefix, not for the number it names.
        Session.awaitText(register, R.id.vMsgOTP, "Kode telah dikirimkan");
        Session.type(register, wrong, R.id.vOTP1, R.id.vOTP2, R.id.vOTP3, R.id.vOTP4, R.id.vOTP5, R.id.vOTP6);
        Session.await(() -> register.findViewById(R.id.btn_kembali) != null && register.findViewById(R.id.btn_kembali).isEnabled());

        assertEquals("Kode OTP salah", ((TextView) register.findViewById(R.id.vSelamat)).getText().toString());
        // The link stays as setUp left it, so the refusal stored nothing.
        assertEquals("", server.store.dealer("dealer1").vallevoId);
    }
}
