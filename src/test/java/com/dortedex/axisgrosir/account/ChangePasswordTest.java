/*
 * Changes the password from the Akun tab. The screen asks the server to send an OTP by SMS; the
 * test reads that code from the server's log of sent messages and types it in. It then sets and
 * confirms a new password. The test ends with the success text on screen and the new password
 * stored for dealer1.
 */
package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** B4: change the password from the Akun tab with an OTP sent to the dealer's number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final int[] OTP_FIELDS = {R.id.vOTP1, R.id.vOTP2, R.id.vOTP3, R.id.vOTP4, R.id.vOTP5, R.id.vOTP6};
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
    public void newPasswordIsSetAfterTheOtp() throws Exception {
        // Granted first so the send step does not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsBroadCastRecieverNew.SMS_PERMISSIONS);
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = Session.open(home, R.id.opt_ganti_password);
        // The screen opens showing the logged-in username.
        assertEquals("dealer1", ((TextView) screen.findViewById(R.id.vUserNama)).getText().toString());

        // Messages counted before this mark are ignored when the code is looked up, so an older
        // OTP cannot be picked.
        int mark = Session.smsSent(server.store);
        screen.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String code = Session.otpSentAfter(server.store, mark, "083812345678");
        // Waiting for the sent notice means the screen has moved to the OTP step before the test
        // types into its fields.
        Session.awaitText(screen, R.id.vMsgOTP, "Kode telah dikirimkan");
        Session.type(screen, code, OTP_FIELDS);
        Session.await(() -> screen.findViewById(R.id.vPasswordBaru) != null);

        ((EditText) screen.findViewById(R.id.vPasswordBaru)).setText("Baru#Sandi99");
        ((EditText) screen.findViewById(R.id.vPasswordConfirm)).setText("Baru#Sandi99");
        // Both fields match and meet every rule, so this click goes on to the server.
        screen.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Session.await(() -> screen.findViewById(R.id.vSelamat) != null
                && "Selamat pasword telah berhasil dirubah".equals(((TextView) screen.findViewById(R.id.vSelamat)).getText().toString()));
        assertEquals("Baru#Sandi99", server.store.dealer("dealer1").password);
    }
}
