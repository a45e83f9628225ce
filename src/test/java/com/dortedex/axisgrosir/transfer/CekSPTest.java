/*
 * Opens the SP check screen from the home tile, with camera permission granted in setup. It checks
 * that a number with the carrier prefix leads to a confirmation screen showing the 62-form msisdn,
 * "Belum teregistrasi" and a no-package line. It also checks that another prefix, letters, or an
 * empty field are refused with a field error and no next screen.
 */
package com.dortedex.axisgrosir.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.cek_sp.CekSPActivity;
import com.dortedex.axisgrosir.menu.cek_sp.CekSPConfirmationActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** F3: check an SP number from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class CekSPTest {
    /**
     * A fresh server for each test; it answers the registration lookup.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // Granted before each test, ahead of opening the check screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity cekSp() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.cek_sp).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CekSPActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the check screen is built by hand from
        // it.
        return Robolectric.buildActivity(Session.classOf(next), next).setup().get();
    }

    @Test
    public void typedNumberShowsItsRegistrationStatus() throws Exception {
        Activity cek = cekSp();
        ((EditText) cek.findViewById(R.id.v_nosp)).setText("083899990001");
        cek.findViewById(R.id.btn_ceksp).performClick();
        // The confirmation screen starts at once on the tap; its details arrive afterwards.
        Intent next = shadowOf(cek).getNextStartedActivity();
        assertEquals(CekSPConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        TextView status = confirm.findViewById(R.id.v_regis_desc);
        // The status is filled in after the screen is set up, so the test waits for non-empty
        // text.
        Session.await(() -> status.getText().length() > 0);

        assertEquals("6283899990001", ((TextView) confirm.findViewById(R.id.v_msisdn)).getText().toString());
        assertEquals("Belum teregistrasi", status.getText().toString());
        assertEquals("Kartu dengan nomor 6283899990001 tidak memiliki paket",
                ((TextView) confirm.findViewById(R.id.infoPckg)).getText().toString());
    }

    @Test
    public void numbersOutsideTheCarrierPrefixesAreRefused() throws Exception {
        Activity cek = cekSp();
        EditText number = cek.findViewById(R.id.v_nosp);
        // Three refusals: another prefix, letters after an accepted 0838 start, and an empty
        // field; each must set the same error.
        for (String typed : new String[]{"081234567890", "08381234abc", ""}) {
            number.setText(typed);
            // Clears the previous round's error so each assertion sees only the error set by this
            // click.
            number.setError(null);
            cek.findViewById(R.id.btn_ceksp).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The typed value serves as the assertion message and names the case that failed.
            assertEquals(typed, "Bukan nomor Axis yang valid", String.valueOf(number.getError()));
            // No next screen may start for a refused number.
            assertNull(typed, shadowOf(cek).getNextStartedActivity());
        }
    }
}
