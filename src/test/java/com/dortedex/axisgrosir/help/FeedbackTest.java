/*
 * Sends feedback from the logged-in help tab and from the help screen reached before login, then
 * checks the entry that lands in the backend server store's suggestion list. A third test checks
 * the form's own checks, which refuse a ten-digit number and then a missing topic before anything
 * is sent. Setup starts the server, grants the location, network, phone-state and Wi-Fi
 * permissions and gives the emulated phone a SIM operator name. The send helper chooses topic
 * index 2, types the message and taps send. It then waits for a dialog whose message contains the
 * success text.
 */
package com.dortedex.axisgrosir.help;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranActivity;
import com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranAwalActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L2: feedback from the help tab (logged in) and from the help screen before log-in lands in the server's suggestion box. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // Permissions are granted on the application under test, so each screen that checks them
        // finds them granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE);
        // the phone has a SIM card (Robolectric's telephony has no operator name unless told)
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperatorName("AXIS");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Picks the topic, types the message, sends, and waits for the thank-you dialog. */
    private void send(Activity form, String message) throws Exception {
        ((Spinner) form.findViewById(R.id.vTopik)).setSelection(2);
        // Idling lets the spinner's selection callback run before the message is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.vPesan)).setText(message);
        form.findViewById(R.id.btn_lanjut).performClick();
        // The dialog and message view are checked for null before the cast, so polling does not
        // throw while no dialog, or a dialog without a message view, is showing.
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing()
                && Session.dialog().findViewById(android.R.id.message) != null
                && ((TextView) Session.dialog().findViewById(android.R.id.message)).getText().toString().contains("berhasil dikirim"));
    }

    @Test
    public void dealersFeedbackReachesTheSuggestionBox() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Index 3 is the help tab.
        shadowOf(Looper.getMainLooper()).idle();
        Activity form = Session.open(home, R.id.btn_email);
        assertTrue(form instanceof KritikSaranActivity);
        // For a dealer, the number field is filled in from the logged-in account.
        assertEquals("083812345678", ((TextView) form.findViewById(R.id.vNomorHP)).getText().toString());

        send(form, "Sinyal internet lambat di toko");

        // Index 0 is valid because the server store starts each test with no suggestions and this
        // test sends one.
        Map<String, String> stored = server.store.suggestions.get(0);
        assertEquals("Sinyal internet lambat di toko", stored.get("message"));
        // Topic index 2 chosen in send is stored as this text.
        assertEquals("Keluhan Akses Internet", stored.get("topic"));
        assertEquals("083812345678", stored.get("masterNumber"));
    }

    @Test
    public void guestsFeedbackReachesTheSuggestionBox() throws Exception {
        Activity login = Screens.launch();
        Activity help = Session.open(login, R.id.vBantuan);
        Activity form = Session.open(help, R.id.btn_email);
        assertTrue(form instanceof KritikSaranAwalActivity);
        // the screen asks for a client token as it opens; the user sends once it has arrived
        Session.await(() -> form.getSharedPreferences("axis_shared_preference", 0).getString("currentTime", null) != null);
        ((EditText) form.findViewById(R.id.vNamaLengkap)).setText("Budi Santoso");
        ((EditText) form.findViewById(R.id.vNomorHP)).setText("081298765432");
        ((EditText) form.findViewById(R.id.vEmail)).setText("budi@mail.example");

        // A guest has to fill in name, number and email before sending, and these are typed above.
        send(form, "Mohon info cara daftar RO");

        Map<String, String> stored = server.store.suggestions.get(0);
        assertEquals("Mohon info cara daftar RO", stored.get("message"));
        assertEquals("Keluhan Akses Internet", stored.get("topic"));
        assertEquals("Budi Santoso", stored.get("name"));
        // For a guest, the typed number is stored as masterNumber.
        assertEquals("081298765432", stored.get("masterNumber"));
    }

    /** The form's own checks: a number of 10 digits is refused, then a missing topic; nothing is sent. */
    @Test
    public void formRefusesShortNumberAndMissingTopic() throws Exception {
        // The form is reached from the login screen through help, so no login happens and the
        // guest form's checks apply.
        Activity form = Session.open(Session.open(Screens.launch(), R.id.vBantuan), R.id.btn_email);
        EditText phone = form.findViewById(R.id.vNomorHP);
        ((EditText) form.findViewById(R.id.vNamaLengkap)).setText("Budi Santoso");
        // Ten digits fail the number check.
        phone.setText("0812345678");
        ((EditText) form.findViewById(R.id.vEmail)).setText("budi@mail.example");
        ((EditText) form.findViewById(R.id.vPesan)).setText("Halo");

        form.findViewById(R.id.btn_lanjut).performClick();
        // String.valueOf turns a missing error into the text null, so the assertion fails instead
        // of throwing on a null error.
        assertEquals("Nomor tidak valid", String.valueOf(phone.getError()));

        // Eleven digits pass the number check, so the next check is the topic, which was never
        // chosen.
        phone.setText("08123456789");
        form.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The topic error is set on the spinner's selected view, not on the spinner.
        assertEquals("Harus diisi", String.valueOf(((TextView) ((Spinner) form.findViewById(R.id.vTopik)).getSelectedView()).getError()));
        // Neither refused tap reached the server.
        assertTrue(server.store.suggestions.isEmpty());
    }
}
