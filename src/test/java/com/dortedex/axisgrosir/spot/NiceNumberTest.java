/*
 * Walks an AXISPOT dealer through the nice-number flow: booking the first listed number, paying
 * for it, pairing it onto a SIM, and finding it in the home screen's stock tab. The helpers build
 * on one another. home logs in as spot1, axisSpot opens the AxisSpot screen from its tile, book
 * reaches the booking dialog, and pay confirms and pays, so each test starts from the step before
 * its own. next is the bridge between screens and is reused by the other spot tests. Results for
 * number 083811112222 are checked in the backend's store as well as on screen.
 */
package com.dortedex.axisgrosir.spot;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1-H4: an AXISPOT dealer books, pays, pairs a nice number and sees it among the paid ones. */
@RunWith(RobolectricTestRunner.class)
public class NiceNumberTest {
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
     * Robolectric only records an intent when one activity starts another. next therefore polls
     * for that intent, builds the named activity through its setup lifecycle with the same intent,
     * and idles the main looper so the activity's first posted work runs. The one-element array
     * lets the lambda hand the intent out.
     */
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Activity started = Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    static Activity home() throws Exception {
        return Session.login("spot1", "Rahasia123");
    }

    /** Opens the AxisSpot screen from the home tile (shown to AXISPOT dealers). */
    static Activity axisSpot(Activity home) throws Exception {
        // The tile is awaited until it is visible, since HomeJobsTest shows it is invisible for
        // the non-AXISPOT dealer1.
        Session.await(() -> home.findViewById(R.id.axis_spot) != null && home.findViewById(R.id.axis_spot).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.axis_spot).performClick();
        return next(home);
    }

    /** Opens the nice-number list and books its first number; returns the flow's screen. */
    private static Activity book(Activity home) throws Exception {
        Activity spot = axisSpot(home);
        spot.findViewById(R.id.as_nice_number).performClick();
        Activity jalveRia = next(spot);
        RecyclerView list = jalveRia.findViewById(R.id.rv_nn);
        Session.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        jalveRia.findViewById(R.id.btn_lanjut).performClick();
        // Returns once the booking dialog with its OK button is showing, and leaves the dialog
        // open for the caller.
        Session.dialogWith(R.id.btn_oke, null);
        return jalveRia;
    }

    private static Activity pay(Activity home) throws Exception {
        Activity jalveRia = book(home);
        // OK closes the booking dialog, and the pair button being shown marks a completed payment.
        Session.dialogWith(R.id.btn_oke, null).findViewById(R.id.btn_oke).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        jalveRia.findViewById(R.id.btn_bayar).performClick();
        Session.await(() -> jalveRia.findViewById(R.id.btn_tembak_nomor) != null && jalveRia.findViewById(R.id.btn_tembak_nomor).isShown());
        return jalveRia;
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bookANiceNumber() throws Exception {
        Activity jalveRia = book(home());
        Screens.record(jalveRia, "h1-booked");
        String number = ((TextView) Session.dialogWith(R.id.txt_number, null).findViewById(R.id.txt_number)).getText().toString();
        Store.NiceNumber booked = server.store.niceNumber("083811112222");
        assertEquals("RESERVED", booked.status);
        assertEquals("spot1", booked.dealer.username);
        // Non-digits are stripped and the expectation leaves out the leading 0. For example, a
        // shown "+62 838-1111-2222" becomes "6283811112222", which still contains the expected
        // digits.
        assertTrue(number, number.replaceAll("\\D", "").contains("83811112222"));
    }

    @Test
    public void payForABookedNumber() throws Exception {
        Activity jalveRia = pay(home());
        Screens.record(jalveRia, "h2-paid");
        assertEquals("PAID", server.store.niceNumber("083811112222").status);
        // After paying, spot1's balance in the store is 1,950,000.
        assertEquals(1_950_000L, server.store.dealers.get("spot1").balance);
        assertTrue(shown(jalveRia, R.id.txt_number).replaceAll("\\D", "").contains("83811112222"));
    }

    @Test
    public void pairAPaidNumberOntoASim() throws Exception {
        Activity jalveRia = pay(home());
        jalveRia.findViewById(R.id.btn_tembak_nomor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) jalveRia.findViewById(R.id.txt_no_hp)).setText("083855500001");
        ((EditText) jalveRia.findViewById(R.id.txt_kode_produksi_sim)).setText("8962116000000000301");
        jalveRia.findViewById(R.id.btn_lanjut).performClick();
        // The charge button being shown marks pairing as done, after which the store holds status
        // PAIR and this ICCID.
        Session.await(() -> jalveRia.findViewById(R.id.btn_tagih_biaya) != null && jalveRia.findViewById(R.id.btn_tagih_biaya).isShown());
        Screens.record(jalveRia, "h3-paired");
        assertEquals("PAIR", server.store.niceNumber("083811112222").status);
        assertEquals("8962116000000000301", server.store.niceNumber("083811112222").iccid);
    }

    @Test
    public void paidNumbersShowInTheStockTab() throws Exception {
        Activity home = home();
        pay(home);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout stock = home.findViewById(R.id.tab_stok);
        Session.await(() -> stock.getTabCount() == 3);
        stock.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        Session.await(() -> home.findViewById(R.id.rv_stokJalveRia) != null
                && ((RecyclerView) home.findViewById(R.id.rv_stokJalveRia)).getChildCount() > 0);
        Screens.record(home, "h4-stock");
        RecyclerView rows = home.findViewById(R.id.rv_stokJalveRia);
        View row = rows.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.phone_number_tv)).getText().toString().replaceAll("\\D", "").contains("83811112222"));
        // The row's pair button opens a new screen that resumes the flow for the same number.
        row.findViewById(R.id.btn_tembak_nomor).performClick();
        Activity resumed = next(home);
        Session.await(() -> resumed.findViewById(R.id.txt_kode_produksi_sim) != null);
        assertTrue(shown(resumed, R.id.txt_number).replaceAll("\\D", "").contains("83811112222"));
    }
}
