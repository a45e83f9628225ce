/*
 * Drives the account rules the app applies on its own screens: the log-in form's field checks, the
 * live password score, the refusals on the change-password form, and the expiry check when a
 * screen opens. Each test gets a fresh BackendServer, started before it and stopped after it.
 * After every refused step the test reads the server's stored dealer to show that nothing changed
 * there. The scoring test and the expiry test both reach the change-password screen through
 * openChangePassword.
 */
package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.home.HomeActivity;
import com.dortedex.axisgrosir.menu.login.LoginActivity;
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B rules: the log-in form's field checks, the password score and checks of the change-password form, the session's expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * Session.type puts the OTP into these six fields in this order, one field per character.
     */
    private static final int[] OTP_FIELDS = {R.id.vOTP1, R.id.vOTP2, R.id.vOTP3, R.id.vOTP4, R.id.vOTP5, R.id.vOTP6};
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test keeps one test's logins and password changes from leaking
        // into the next.
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginFieldsAreCheckedBeforeTheServerIsAsked() throws Exception {
        Activity login = Screens.launch();
        EditText username = login.findViewById(R.id.username);
        EditText password = login.findViewById(R.id.password);

        // With both fields empty, only the username gets the error, so the checks stop at the
        // first empty field.
        login.findViewById(R.id.login).performClick();
        assertEquals("Harus diisi", String.valueOf(username.getError()));
        assertNull(password.getError());

        username.setText("dealer1");
        login.findViewById(R.id.login).performClick();
        assertEquals("Harus diisi", String.valueOf(password.getError()));

        username.setText("08123456789");  // a number, but not one of the carrier's
        password.setText("Rahasia123");
        login.findViewById(R.id.login).performClick();
        assertEquals("Bukan No Nusantel", String.valueOf(username.getError()));
        // Runs whatever the click queued, so any request or new screen would show up before the
        // next two checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        // None of the refused attempts opened a session for dealer1 on the server.
        assertNull(server.store.dealer("dealer1").sessionId);

        // the dealer's own number passes the check and logs in
        assertTrue(Session.login("083812345678", "Rahasia123") instanceof HomeActivity);
    }

    @Test
    public void newPasswordIsScoredAndChecked() throws Exception {
        // Granting the SMS permissions up front lets the OTP request go out without the permission
        // prompt that RegisterTest has to answer by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsBroadCastRecieverNew.SMS_PERMISSIONS);
        FragmentActivity screen = openChangePassword(Session.login("dealer1", "Rahasia123"));
        // This is the count of SMS already sent; otpSentAfter then reads the code sent to the
        // dealer's number after this mark.
        int mark = Session.smsSent(server.store);
        screen.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String code = Session.otpSentAfter(server.store, mark, "083812345678");
        Session.awaitText(screen, R.id.vMsgOTP, "Kode telah dikirimkan");
        Session.type(screen, code, OTP_FIELDS);
        // The new-password fields appear only once the OTP is accepted.
        Session.await(() -> screen.findViewById(R.id.vPasswordBaru) != null);
        Fragment form = screen.getSupportFragmentManager().findFragmentById(R.id.fra_ganti_password);
        EditText fresh = form.requireView().findViewById(R.id.vPasswordBaru);
        EditText confirm = form.requireView().findViewById(R.id.vPasswordConfirm);
        ProgressBar score = form.requireView().findViewById(R.id.progressBar);

        // Each text is set on its own and the bar shows the new score at once. Lower case only
        // scores 2 at three letters and 4 at eight letters. Adding a capital and a digit gives 8,
        // and a symbol on top gives the full 10.
        fresh.setText("abc");
        assertEquals(2, score.getProgress());
        fresh.setText("abcdefgh");
        assertEquals(4, score.getProgress());
        fresh.setText("Abcdefg1");
        assertEquals(8, score.getProgress());
        fresh.setText("Baru#Sandi99");
        assertEquals(10, score.getProgress());

        // Four characters that include every kind still fail on length first.
        fresh.setText("Ab#1");
        form.requireView().findViewById(R.id.btn_lanjut).performClick();
        assertEquals("Panjang Minimal 8 karakter", String.valueOf(fresh.getError()));
        // Nine characters with lower case, a digit and a symbol but no capital pass the length
        // check and fail the mix check. The confirm field matches, so the mix is the only fault.
        fresh.setText("abcdefg1!");
        confirm.setText("abcdefg1!");
        form.requireView().findViewById(R.id.btn_lanjut).performClick();
        assertEquals("Password minimal 8 karakter, harus memuat huruf kapital, huruf kecil, angka dan simbol (@,.-_!?#*)",
                String.valueOf(fresh.getError()));
        // A valid password whose confirm differs in the last digit puts the error on the confirm
        // field, not on the new-password field.
        fresh.setText("Baru#Sandi99");
        confirm.setText("Baru#Sandi98");
        form.requireView().findViewById(R.id.btn_lanjut).performClick();
        assertEquals("Password tidak sama", String.valueOf(confirm.getError()));
        shadowOf(Looper.getMainLooper()).idle();

        // After all three refusals the form is still the fragment on screen, and the server still
        // holds the old password.
        assertEquals(form, screen.getSupportFragmentManager().findFragmentById(R.id.fra_ganti_password));
        assertEquals("Rahasia123", server.store.dealer("dealer1").password);
    }

    @Test
    public void anExpiredSessionLogsTheDealerOut() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        SharedPreferences prefs = home.getSharedPreferences("axis_shared_preference", 0);
        long now = System.currentTimeMillis() / 1000;
        // When the key is missing this is 0, and then both stored times below sit a minute either
        // side of now. With an expiredIn of "3600", checked is 360 seconds.
        long checked = Long.parseLong(prefs.getString("expiredIn", "0")) / 10;  // a screen shown again counts a tenth of the lifetime

        // Continuing that example, currentTime becomes now minus 300 seconds. The last check is
        // then 60 seconds inside the allowed span, so the screen must open without the expiry
        // dialog.
        prefs.edit().putString("currentTime", String.valueOf(now - checked + 60)).commit();
        Activity fresh = openChangePassword(home);
        Dialog shown = Session.dialog();
        // Some other dialog may be showing; only one whose message starts with the expiry text
        // fails this check.
        assertTrue(shown == null || !shown.isShowing() || !message(shown).startsWith("Sessi"));
        assertTrue(!fresh.isFinishing());

        // In the same example currentTime is now minus 420 seconds, 60 seconds past the span, so
        // opening the screen must raise the expiry dialog.
        prefs.edit().putString("currentTime", String.valueOf(now - checked - 60)).commit();
        Activity stale = openChangePassword(home);
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        AlertDialog expired = (AlertDialog) Session.dialog();
        assertTrue(message(expired), message(expired).startsWith("Sessi Anda berakhir , Silahkan Login Kembali.."));
        // Confirming the dialog is what starts the log-out.
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A one-element array lets the polling lambda below store the intent it finds.
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(stale).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The log-out reaches the server asynchronously, so the test polls the session id rather
        // than reading it once.
        Session.await(() -> server.store.dealer("dealer1").sessionId == null);
        assertNull(prefs.getString("accessToken", null));
    }

    /**
     * Reads the body text that an AlertDialog puts in the platform's android.R.id.message view.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Akun tab → Ganti Password: the screen the app opens. */
    private static FragmentActivity openChangePassword(Activity home) throws Exception {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // Lets the Akun tab finish switching so its options are in the view tree before the click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.opt_ganti_password).performClick();
        // Robolectric records the intent instead of starting the activity, so the screen is built
        // from it by hand; setup runs create, start and resume.
        Intent next = shadowOf(home).getNextStartedActivity();
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
