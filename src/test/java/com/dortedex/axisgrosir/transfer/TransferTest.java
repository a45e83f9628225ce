/*
 * Runs the full SP stock transfer to two numbers and holds the navigation helpers the other
 * transfer tests share. next waits for the activity a screen starts, checks its class and builds
 * it with Robolectric. spList waits until the stock page of the voucher pager has rows. The test
 * checks each screen on the way, then the transaction recorded, the stock balance, and the stock
 * list shown afterwards.
 */
package com.dortedex.axisgrosir.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.voucher.VoucherPagerAdapter;
import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1: shoot SP stock onto two customers' numbers from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Activity next(Activity from, Class<?> expected) throws Exception {
        // A one-element array lets the lambda passed to Session.await store the intent it finds.
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails the test if a different screen was started than the one expected.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked at once.
        return Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();
    }

    /** The SP list's last tab ("lainnya") holds the seeded "SP AXIS 5GB 30 Hari"; returns its list. */
    static RecyclerView spList(Activity vouchers) throws Exception {
        ViewPager pager = vouchers.findViewById(R.id.viewPager);
        // Selects page 3 before waiting, since the list is read from that page's fragment.
        pager.setCurrentItem(3);
        RecyclerView[] list = new RecyclerView[1];
        Session.await(() -> {
            // getView() is null until the page's fragment has created its view, so the wait checks
            // for null first.
            android.view.View root = ((VoucherPagerAdapter) pager.getAdapter()).fragments.get(3).getView();
            list[0] = root == null ? null : root.findViewById(R.id.rv_vouchers);
            // The wait ends only once the list has at least one row, which means the stock has
            // loaded.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void spStockShotOntoTwoNumbersLeavesTheStockAndTheHistory() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        // Skips the SMS code step, so confirming leads straight to the completion screen.
        dealer.dalleVoStatus = "ACTIVE";
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.tembak_sp).performClick();
        Activity vouchers = next(home, VouchersActivity.class);

        RecyclerView list = spList(vouchers);
        assertEquals("SP AXIS 5GB 30 Hari", ((TextView) list.getChildAt(0).findViewById(R.id.text_stock_name)).getText().toString());
        assertEquals("20 items", ((TextView) list.getChildAt(0).findViewById(R.id.text_quantity)).getText().toString());
        list.getChildAt(0).findViewById(R.id.layout_stock).performClick();
        Activity receivers = next(vouchers, ReceiverActivity2.class);

        ((EditText) receivers.findViewById(R.id.input_receiver_number1)).setText("083811112222");
        // Adds row 2 before typing into it, since the form opens with only row 1.
        receivers.findViewById(R.id.button_add_receiver).performClick();
        ((EditText) receivers.findViewById(R.id.input_receiver_number2)).setText("083833334444");
        receivers.findViewById(R.id.button_positive).performClick();
        Activity confirm = next(receivers, TransferConfirmationActivity.class);
        // The quantity is one item per receiver: 2.
        assertEquals("2 items", ((TextView) confirm.findViewById(R.id.text_quantity)).getText().toString());

        confirm.findViewById(R.id.button_positive).performClick();
        Activity done = next(confirm, TransferCompleteActivity.class);
        String shown = ((TextView) done.findViewById(R.id.vMessage)).getText().toString();
        assertTrue(shown, shown.startsWith("Transfer 2 SP sedang diproses. Tembak SP AXIS 5GB 30 Hari ke 2 tujuan berhasil."));

        Store.Trx last = server.store.trxs.get(server.store.trxs.size() - 1);
        assertEquals("tb", last.kind);
        // Receivers are stored with the leading 0 replaced by 62, e.g. "083811112222" becomes
        // "6283811112222".
        assertEquals(java.util.Arrays.asList("6283811112222", "6283833334444"), last.targets);
        // 20 − 2 receivers = 18.
        assertEquals(18, dealer.stock.get(0).balance);

        // Back on the stock list, the SP stock shows what is left.
        home.findViewById(R.id.tembak_sp).performClick();
        Activity again = next(home, VouchersActivity.class);
        RecyclerView after = spList(again);
        // Waits until the first row shows the balance left after the transfer, 20 − 2 = 18.
        Session.await(() -> "18 items".equals(((TextView) after.getChildAt(0).findViewById(R.id.text_quantity)).getText().toString()));
    }
}
