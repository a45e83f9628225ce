/*
 * Registers a new dealer from the launcher through steps on one screen. The steps are a form with
 * region pickers filled from the server, an SMS permission request, an OTP sent to the new number,
 * and a password with the terms checkbox. The first test ends with dealer9 stored on the server
 * and a logged request that leaves out the password. The second goes back from the password step
 * and checks three things: a fresh OTP is sent, the OTP step returns with empty fields, and the
 * form keeps the new code. fillTheForm gives both tests the same input.
 */
package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.register.RegisterActivity;
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.password.RegisterOtpFragment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B2: register a new dealer from the launcher, with the regions and the OTP from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Session.type enters the code into these six fields in this order.
     */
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

    /** Fills the registration form for dealer9 on 083811223344, with the first region of each picker. */
    private static void fillTheForm(Activity screen) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.v_Username)).setText("dealer9");
        ((EditText) screen.findViewById(R.id.vNamaLengkap)).setText("Budi Santoso");
        ((EditText) screen.findViewById(R.id.v_NomorHP)).setText("083811223344");
        ((EditText) screen.findViewById(R.id.vEmail)).setText("budi@mail.example");
        ((EditText) screen.findViewById(R.id.v_Alamat)).setText("Jl. Melati 3");
        // The pickers are filled in this order, each one waiting for its own list before taking
        // its first entry.
        for (int id : new int[]{R.id.vProvinsi, R.id.vKotaKab, R.id.vKecamatan}) {
            AutoCompleteTextView picker = screen.findViewById(id);
            // The region lists load from the server, so an empty adapter means they have not
            // arrived yet.
            Session.await(() -> picker.getAdapter() != null && picker.getAdapter().getCount() > 0);
            // Passing false sets the text without filtering, so no suggestion list opens over the
            // form.
            picker.setText(picker.getAdapter().getItem(0).toString(), false);
        }
    }

    @Test
    public void newDealerIsRegisteredThroughTheOtp() throws Exception {
        Activity login = Screens.launch();
        Activity screen = Session.open(login, R.id.vReg);

        fillTheForm(screen);
        // Only codes sent after this count are considered when the OTP is read.
        int mark = Session.smsSent(server.store);
        screen.findViewById(R.id.btn_lanjut).performClick();
        // With the SMS permissions not granted, the click asks for them with request code 112.
        assertEquals(112, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The test answers that request itself with 0, PERMISSION_GRANTED, for both permissions.
        screen.onRequestPermissionsResult(112, SmsBroadCastRecieverNew.SMS_PERMISSIONS, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();

        Session.awaitText(screen, R.id.vMsgOTP, "Kode telah dikirimkan");
        // The code is looked up on the number typed in the form, not on dealer1's number.
        String code = Session.otpSentAfter(server.store, mark, "083811223344");
        Session.type(screen, code, OTP_FIELDS);
        Session.await(() -> screen.findViewById(R.id.vPasswordBaru) != null);

        ((EditText) screen.findViewById(R.id.vPasswordBaru)).setText("Budi#Sandi77");
        ((EditText) screen.findViewById(R.id.vPasswordConfirm)).setText("Budi#Sandi77");
        // This first click fails because the terms checkbox is not ticked yet, and the screen
        // shows that message.
        screen.findViewById(R.id.btn_lanjut).performClick();
        assertTrue(Screens.texts(screen).contains("Anda belum menyetujui Syarat dan Ketentuan"));
        screen.findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.btn_lanjut).performClick();
        // Runs the queued registration request before polling for the result.
        shadowOf(Looper.getMainLooper()).idle();

        Session.await(() -> screen.findViewById(R.id.vSelamat) != null
                && "Selamat! Akun Anda Berhasil Dibuat".equals(((TextView) screen.findViewById(R.id.vSelamat)).getText().toString()));
        // The server stored the chosen password and number under the new username.
        assertEquals("Budi#Sandi77", server.store.dealer("dealer9").password);
        assertEquals("083811223344", server.store.dealer("dealer9").msisdn);
        // the request logged for analytics leaves out the password
        String logged = Session.loggedValue(screen, "REQ_Register User");
        // The logged request must exist and must not contain the password text.
        assertTrue(logged, logged != null && !logged.contains("Budi#Sandi77"));
    }

    @Test
    public void backFromThePasswordStepReturnsToTheOtpStep() throws Exception {
        Activity login = Screens.launch();
        FragmentActivity screen = (FragmentActivity) Session.open(login, R.id.vReg);
        fillTheForm(screen);
        int mark = Session.smsSent(server.store);
        screen.findViewById(R.id.btn_lanjut).performClick();
        screen.onRequestPermissionsResult(112, SmsBroadCastRecieverNew.SMS_PERMISSIONS, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        Session.awaitText(screen, R.id.vMsgOTP, "Kode telah dikirimkan");
        Session.type(screen, Session.otpSentAfter(server.store, mark, "083811223344"), OTP_FIELDS);
        Session.await(() -> screen.findViewById(R.id.vPasswordBaru) != null);

        // A new mark, so the code found next is the one sent by going back, not the first one.
        int again = Session.smsSent(server.store);
        // Going back from the password step sends a new OTP.
        screen.findViewById(R.id.btn_back).performClick();
        String code = Session.otpSentAfter(server.store, again, "083811223344");
        // The OTP fragment is back in the registration frame.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.FrameRegisterFragment) instanceof RegisterOtpFragment);
        Session.awaitText(screen, R.id.vMsgOTP, "Kode telah dikirimkan");
        // The OTP fields start empty again; the test checks this on the last field.
        assertEquals("", ((EditText) screen.findViewById(R.id.vOTP6)).getText().toString());

        Session.type(screen, code, OTP_FIELDS);
        Session.await(() -> screen.findViewById(R.id.vPasswordBaru) != null);
        // The form now holds the second code, the one just typed.
        assertEquals(code, ((RegisterActivity) screen).form.getOtp());
    }
}
