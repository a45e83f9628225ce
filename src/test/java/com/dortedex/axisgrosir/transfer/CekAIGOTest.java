/*
 * Opens the AIGO check screen from the home tile, types a serial and taps check through the
 * cekAigo helper. It then checks two answers from the BackendServer store. A used voucher opens
 * the confirmation screen with its serial, status, injected number and validity date. An empty
 * card shows a dialog message and starts no screen.
 */
package com.dortedex.axisgrosir.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOActivity;
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** F4: check an AIGO voucher serial from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class CekAIGOTest {
    /**
     * A fresh server for each test; its store knows both serials used below.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns right after the tap, before any answer arrives; each test waits for its own result.
     */
    private static Activity cekAigo(String serial) throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.cek_aigo).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CekAIGOActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the check screen is built by hand from
        // it.
        Activity cek = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        ((EditText) cek.findViewById(R.id.v_serialnumber)).setText(serial);
        cek.findViewById(R.id.btn_cek_aigo).performClick();
        return cek;
    }

    @Test
    public void typedSerialOfAUsedVoucherShowsItsStatus() throws Exception {
        Activity cek = cekAigo("1000200030009999");
        Intent[] next = new Intent[1];
        // The array keeps the intent found by the polling lambda, since captured locals must be
        // effectively final.
        Session.await(() -> (next[0] = shadowOf(cek).getNextStartedActivity()) != null);
        assertEquals(CekAIGOConfirmationActivity.class.getName(), next[0].getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();

        assertEquals("1000200030009999", ((TextView) shown.findViewById(R.id.v_serialnumber)).getText().toString());
        assertEquals("USED", ((TextView) shown.findViewById(R.id.v_status)).getText().toString());
        assertEquals("6283811110000", ((TextView) shown.findViewById(R.id.v_nomor_inject)).getText().toString());
        // The expected validity is two days from today, formatted as "dd MMMM yyyy" in the default
        // locale, as the screen shows it.
        Calendar validity = Calendar.getInstance();
        validity.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(new SimpleDateFormat("dd MMMM yyyy").format(validity.getTime()),
                ((TextView) shown.findViewById(R.id.v_masa_aktif)).getText().toString());
    }

    @Test
    public void typedSerialOfAnEmptyCardShowsItHoldsNoPackage() throws Exception {
        Activity cek = cekAigo("1000200030004001");
        // The empty-card answer is a dialog, recognized by its standard android message view.
        Session.await(() -> Session.dialog() != null && Session.dialog().findViewById(android.R.id.message) != null);

        assertEquals("Voucher kosong atau belum terisi paket",
                ((TextView) Session.dialog().findViewById(android.R.id.message)).getText().toString());
        // A null next intent means the check started no screen.
        assertEquals(null, shadowOf(cek).getNextStartedActivity());
    }
}
