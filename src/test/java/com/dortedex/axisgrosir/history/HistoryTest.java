/*
 * Checks that the home screen's history tab lists a dealer's stock purchase and that tapping its
 * row opens a detail dialog with the purchase's figures. purchase seeds the store and openHistory
 * switches to the tab; both are package-visible and reused by FilterHistoryTest. Data is seeded
 * before logging in. The test then waits for the list, which fills asynchronously, before reading
 * any row.
 */
package com.dortedex.axisgrosir.history;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** G1: the home screen's history tab lists the dealer's purchases; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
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
     * Records a kind "bg" purchase of ten units of product 101 for dealer1, targeted at the
     * dealer's own normalized number. It returns what store.record returns, and callers compare
     * that value's trxId against the screen.
     */
    static Store.Trx purchase(Store store) {
        Store.Trx trx = new Store.Trx();
        trx.kind = "bg";
        trx.dealer = store.dealer("dealer1");
        trx.product = store.product(101);
        trx.quantity = 10;
        // price and priceNormal hold totals for all ten units, while the detail dialog is expected
        // to show per-unit values: 240,000 / 10 gives "Rp. 24.000" and 250,000 / 10 gives "Rp.
        // 25.000".
        trx.price = 24_000L * 10;
        trx.priceNormal = 25_000L * 10;
        trx.targets.add(Store.normalize(trx.dealer.msisdn));
        trx.description = "Beli stok " + trx.product.name;
        return store.record(trx);
    }

    static RecyclerView openHistory(Activity home) throws Exception {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab index 1 is the history tab. Idling the main looper lets the tab change take effect
        // before the list view is looked up. The adapter may still be empty at that point, so
        // callers await the rows themselves.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.vRecView);
        return list;
    }

    @Test
    public void historyTabListsThePurchaseAndOpensItsDetail() throws Exception {
        Store.Trx trx = purchase(server.store);
        Activity home = Session.login("dealer1", "Rahasia123");

        RecyclerView list = openHistory(home);
        Session.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        View row = list.getChildAt(0);
        assertEquals(trx.trxId, ((TextView) row.findViewById(R.id.trxcode)).getText().toString());
        assertEquals("Beli stok SP AXIS 5GB 30 Hari", ((TextView) row.findViewById(R.id.paket)).getText().toString());
        assertEquals("Sukses", ((TextView) row.findViewById(R.id.status)).getText().toString());
        // The detail dialog is awaited rather than read at once, because it may only appear after
        // the main looper runs.
        row.performClick();
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        Dialog dialog = Session.dialog();
        assertEquals(trx.trxId, ((TextView) dialog.findViewById(R.id.vTrxCode)).getText().toString());
        assertEquals("Beli stok SP AXIS 5GB 30 Hari", ((TextView) dialog.findViewById(R.id.vPaketName)).getText().toString());
        assertEquals("Sukses", ((TextView) dialog.findViewById(R.id.tstatus)).getText().toString());
        // Quantity reads "10" and the total "Rp. 240.000" is the recorded price unchanged, while
        // the two unit prices above are derived from the totals.
        assertEquals("10", ((TextView) dialog.findViewById(R.id.qtyv)).getText().toString());
        assertEquals("Rp. 24.000", ((TextView) dialog.findViewById(R.id.pricesatuan)).getText().toString());
        assertEquals("Rp. 25.000", ((TextView) dialog.findViewById(R.id.pricenormal)).getText().toString());
        assertEquals("Rp. 240.000", ((TextView) dialog.findViewById(R.id.totalprice)).getText().toString());
    }
}
