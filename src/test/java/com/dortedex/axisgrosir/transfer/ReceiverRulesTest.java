/*
 * Drives the receiver form of the SP stock transfer through Robolectric against a backend started
 * fresh for each test. Each test sets stock and status directly on the seeded dealer record, logs
 * in, and reaches the form through receiversForm, which reuses TransferTest's navigation helpers.
 * It then taps, types and reads views by id. The first test checks how many receiver rows the form
 * allows. The second checks that one bad number makes the server refuse every receiver.
 */
package com.dortedex.axisgrosir.transfer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity2;
import com.dortedex.axisgrosir.menu.tembak.TransferCompleteActivity;
import com.dortedex.axisgrosir.menu.tembak.TransferConfirmationActivity;
import com.dortedex.axisgrosir.menu.tembak.VouchersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** F1's receiver rules: at most 25 receivers and no more than the stock; a wrong number refuses the whole transfer. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverRulesTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server and store, so balances and transactions changed here
        // cannot reach another test; stopServer ends it after each test.
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and a NullPointerException if the
        // activity has no such view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the home tile, picks the seeded SP stock and opens the receivers form. */
    private static Activity receiversForm(Activity home) throws Exception {
        // Each call clicks the tile again on the same home activity, so a second call opens new
        // screens that read the stock as the server holds it then.
        home.findViewById(R.id.tembak_sp).performClick();
        Activity vouchers = TransferTest.next(home, VouchersActivity.class);
        RecyclerView list = TransferTest.spList(vouchers);
        // Row 0 of the list is the seeded SP stock that every transfer here uses.
        list.getChildAt(0).findViewById(R.id.layout_stock).performClick();
        return TransferTest.next(vouchers, ReceiverActivity2.class);
    }

    private static void tapAdd(Activity form, int times) {
        // The form starts with one row, so each click asks for one more; clicks beyond what the
        // form allows are expected to do nothing.
        for (int i = 0; i < times; i++) {
            form.findViewById(R.id.button_add_receiver).performClick();
        }
    }

    @Test
    public void receiversStopAt25AndAtTheStockLeft() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        // With 40 in stock, the 25-row cap is the limit that is reached: one row plus 30 taps
        // stops at 25 rows, leaving 40 − 25 = 15.
        dealer.stock.get(0).balance = 40;
        Activity home = Session.login("dealer1", "Rahasia123");

        Activity form = receiversForm(home);
        tapAdd(form, 30);
        // Row 25 being visible proves the cap is 25 and not lower.
        assertEquals(View.VISIBLE, form.findViewById(R.id.layInput25).getVisibility());
        assertEquals("25 items", text(form, R.id.text_transferred_stocks));
        assertEquals("15 items", text(form, R.id.text_remaining_stocks));

        // Writes while holding the store's monitor, so the write cannot interleave with server
        // code that locks the same object.
        synchronized (server.store) {
            dealer.stock.get(0).balance = 3;
        }
        // A new form reads the lowered balance of 3: one row plus 5 taps stops at rows 1–3, row 4
        // stays gone, and 3 − 3 = 0 remain.
        Activity small = receiversForm(home);
        tapAdd(small, 5);
        assertEquals(View.VISIBLE, small.findViewById(R.id.layInput3).getVisibility());
        assertEquals(View.GONE, small.findViewById(R.id.layInput4).getVisibility());
        assertEquals("3 items", text(small, R.id.text_transferred_stocks));
        assertEquals("0 items", text(small, R.id.text_remaining_stocks));
        // A removed row frees a place for another.
        small.findViewById(R.id.img_remove2).performClick();
        // Removing row 2 takes the count from 3 to 2, which allows exactly one more row.
        assertEquals("2 items", text(small, R.id.text_transferred_stocks));
        tapAdd(small, 1);
        assertEquals("3 items", text(small, R.id.text_transferred_stocks));
    }

    @Test
    public void aWrongNumberRefusesTheWholeTransfer() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        // With dalleVoStatus ACTIVE, confirming goes straight to the completion screen with no SMS
        // code step; TransferRulesTest shows the other path.
        dealer.dalleVoStatus = "ACTIVE";
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity form = receiversForm(home);
        ((EditText) form.findViewById(R.id.input_receiver_number1)).setText("083811112222");
        tapAdd(form, 1);
        ((EditText) form.findViewById(R.id.input_receiver_number2)).setText("12345");
        form.findViewById(R.id.button_positive).performClick();
        Activity confirm = TransferTest.next(form, TransferConfirmationActivity.class);
        // The transaction count is taken before confirming, so an equal count afterwards shows
        // nothing was recorded.
        int trxs = server.store.trxs.size();

        confirm.findViewById(R.id.button_positive).performClick();
        Activity done = TransferTest.next(confirm, TransferCompleteActivity.class);
        assertEquals("Nomor 12345 tidak valid", text(done, R.id.vMessage));
        // 20 is the seeded balance, so the valid first number was not charged either.
        assertEquals(20, dealer.stock.get(0).balance);
        assertEquals(trxs, server.store.trxs.size());
    }
}
