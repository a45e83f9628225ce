/*
 * Checks the refusals and rules in the nice-number flow: the category filter, the daily booking
 * limit, payment with too little balance, and an ICCID of the wrong length. niceNumbers opens the
 * list as the AXISPOT dealer spot1 and waits for its first rows, and bookFirst selects the first
 * row and continues to the booking. Each test changes the store before that, then asserts both the
 * message the app shows and the number's status in the store, which reflects what the server did.
 * The status checks rely on 083811112222 being the first listed number.
 */
package com.dortedex.axisgrosir.spot;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1-H3's rules: the category filter, the booking limit, the balance check when paying, the ICCID length. */
@RunWith(RobolectricTestRunner.class)
public class NiceNumberRulesTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity niceNumbers() throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        spot.findViewById(R.id.as_nice_number).performClick();
        Activity jalveRia = NiceNumberTest.next(spot);
        RecyclerView list = jalveRia.findViewById(R.id.rv_nn);
        // Waiting for at least one laid-out row keeps getChildAt(0) in bookFirst from returning
        // null.
        Session.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return jalveRia;
    }

    /** Picks the list's first number and taps continue (the booking). */
    private static void bookFirst(Activity jalveRia) {
        RecyclerView list = jalveRia.findViewById(R.id.rv_nn);
        list.getChildAt(0).performClick();
        // Idling lets the row selection be applied before continue is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        jalveRia.findViewById(R.id.btn_lanjut).performClick();
    }

    private static List<String> listed(Activity jalveRia) {
        RecyclerView list = jalveRia.findViewById(R.id.rv_nn);
        List<String> numbers = new ArrayList<>();
        for (Object item : ((app.filter.adapter.JalveRiaAdapter) list.getAdapter()).items) {
            if (item instanceof app.filter.model.NumberItem) {
                // Non-digits are stripped so that a number formatted for display, such as
                // "0838-5555-6789", compares as the plain string "083855556789".
                numbers.add(String.valueOf(((app.filter.model.NumberItem) item).number).replaceAll("\\D", ""));
            }
        }
        return numbers;
    }

    @Test
    public void theCategoryFilterListsOnlyTheChosenCategory() throws Exception {
        Activity jalveRia = niceNumbers();
        jalveRia.findViewById(R.id.filter_btn).performClick();
        Intent[] request = new Intent[1];
        // The filter screen is started for a result. Peeking leaves the intent in place for
        // NiceNumberTest.next to start the activity, while the same intent is kept in the
        // one-element array so the result can be handed back later.
        Session.await(() -> (request[0] = shadowOf(jalveRia).peekNextStartedActivityForResult() == null ? null
                : shadowOf(jalveRia).peekNextStartedActivityForResult().intent) != null);
        Activity filter = NiceNumberTest.next(jalveRia);
        RecyclerView options = filter.findViewById(R.id.filter_rv);
        // The filter screen offers three categories.
        Session.await(() -> options.getChildCount() == 3);
        // the current categories (all three at start) come preselected: leave only CAT18
        options.getChildAt(0).findViewById(R.id.container_filter_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        options.getChildAt(2).findViewById(R.id.container_filter_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btn_terapkan).performClick();
        // Tapping apply must finish the filter screen.
        assertTrue(filter.isFinishing());
        // Robolectric does not pass results between activities built separately, so the filter's
        // result code and intent are delivered to the list screen by hand against the saved
        // request.
        shadowOf(jalveRia).receiveResult(request[0], shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Two numbers are awaited, and after one more idle the exact numbers are compared in list
        // order.
        Session.await(() -> listed(jalveRia).size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> numbers = listed(jalveRia);
        assertEquals("[083855556789, 083877778888]", numbers.toString());
    }

    @Test
    public void anEleventhBookingInADayIsRefusedWithTheLimitMessage() throws Exception {
        // Ten PAID numbers dated now and owned by spot1 are added, with msisdns 083800000000
        // through 083800000009. The additions are made while holding the store's lock, so they do
        // not interleave with other code synchronized on the store.
        synchronized (server.store) {
            Store.Dealer spot = server.store.dealers.get("spot1");
            for (int i = 0; i < 10; i++) {
                Store.NiceNumber number = new Store.NiceNumber();
                number.msisdn = "08380000000" + i;
                number.category = "REGULAR";
                number.price = 50_000L;
                number.status = "PAID";
                number.dealer = spot;
                number.trxId = "T" + number.msisdn;
                number.trxDate = new Date();
                server.store.niceNumbers.add(number);
            }
        }
        Activity jalveRia = niceNumbers();
        // With ten numbers already transacted today, booking is refused with the limit message and
        // 083811112222 must stay FREE.
        bookFirst(jalveRia);
        Session.dialogWith(R.id.txt_msg, "Maaf, dalam 1 hari anda hanya bisa bertransaksi maksimal 10 nomor. Tolong coba lagi esok.");
        assertEquals("FREE", server.store.niceNumber("083811112222").status);
    }

    @Test
    public void payingWithABalanceShortOfThePriceShowsTheBalanceFailure() throws Exception {
        // The balance is lowered before login. After the payment is refused, the number must stay
        // RESERVED and the balance stay at 49,999, so a refused payment neither charges the dealer
        // nor releases the booking.
        server.store.dealers.get("spot1").balance = 49_999L;
        Activity jalveRia = niceNumbers();
        bookFirst(jalveRia);
        // Tapping OK closes the booking dialog before pay is tapped.
        Session.dialogWith(R.id.btn_oke, null).findViewById(R.id.btn_oke).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        jalveRia.findViewById(R.id.btn_bayar).performClick();
        Session.await(() -> jalveRia.findViewById(R.id.detail_nice_number_gagal) != null && jalveRia.findViewById(R.id.detail_nice_number_gagal).isShown());
        assertEquals(jalveRia.getString(R.string.detail_nice_number_insufficient_balance_error),
                ((TextView) jalveRia.findViewById(R.id.detail_nice_number_gagal)).getText().toString());
        assertEquals("RESERVED", server.store.niceNumber("083811112222").status);
        assertEquals(49_999L, server.store.dealers.get("spot1").balance);
    }

    @Test
    public void anIccidOutside18To20DigitsIsRefusedBeforePairing() throws Exception {
        Activity jalveRia = niceNumbers();
        bookFirst(jalveRia);
        Session.dialogWith(R.id.btn_oke, null).findViewById(R.id.btn_oke).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        jalveRia.findViewById(R.id.btn_bayar).performClick();
        Session.await(() -> jalveRia.findViewById(R.id.btn_tembak_nomor) != null && jalveRia.findViewById(R.id.btn_tembak_nomor).isShown());
        jalveRia.findViewById(R.id.btn_tembak_nomor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String refused = "Maaf prosess tembak nomor tidak dapat dilakukan. ICCID antara 18-20 digit";
        // Both ICCIDs are too short, at 17 and 7 digits, below the 18-20 range. The accepted case
        // in NiceNumberTest uses 19 digits.
        for (String iccid : new String[]{"89621160000000003", "8962116"}) {
            ((EditText) jalveRia.findViewById(R.id.txt_no_hp)).setText("083855500001");
            ((EditText) jalveRia.findViewById(R.id.txt_kode_produksi_sim)).setText(iccid);
            jalveRia.findViewById(R.id.btn_lanjut).performClick();
            // Each refusal dialog is dismissed before the next attempt, so the next iteration
            // waits for its own dialog.
            Session.dialogWith(R.id.errmsg, refused).dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The number stays PAID rather than becoming PAIR, so neither refused ICCID reached
        // pairing.
        assertEquals("PAID", server.store.niceNumber("083811112222").status);
    }
}
