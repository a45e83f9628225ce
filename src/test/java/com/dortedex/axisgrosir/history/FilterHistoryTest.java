/*
 * Checks that choosing a category in the history tab's picker dialog narrows the list to
 * transactions of that kind. The test seeds the backend's store with the purchase from
 * HistoryTest.purchase and a second transaction of kind "ts", logs in as dealer1 and opens the
 * history tab. It then drives the picker dialog and waits for the list to reload. A fresh
 * BackendServer is started before each test and stopped after it, so seeded data stays within one
 * test.
 */
package com.dortedex.axisgrosir.history;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** G3: the history tab's category picker lists only the chosen kind of transaction. */
@RunWith(RobolectricTestRunner.class)
public class FilterHistoryTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void choosingACategoryListsOnlyItsTransactions() throws Exception {
        HistoryTest.purchase(server.store);
        Store.Trx shot = new Store.Trx();
        shot.kind = "ts";
        shot.dealer = server.store.dealer("dealer1");
        shot.product = server.store.product(101);
        shot.quantity = 1;
        shot.targets.add("6283899990001");
        shot.description = "Tembak " + shot.product.name;
        server.store.record(shot);
        Activity home = Session.login("dealer1", "Rahasia123");
        RecyclerView list = HistoryTest.openHistory(home);
        // Two transactions are recorded but a single row is awaited, so the category selected at
        // start already leaves one of them out.
        Session.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        home.findViewById(R.id.vSelection).performClick();
        ListView kinds = ((AlertDialog) Session.dialog()).getListView();
        assertEquals("Tembak Satuan", kinds.getAdapter().getItem(1));
        // A tap on a dialog entry is simulated by building entry 1's view and reporting position 1
        // to the list's item-click listener, which is the same path a real tap takes.
        kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
        // The test never sets shot.trxId, so it is filled in when the transaction is recorded. The
        // wait ends only once the single row is the "ts" transaction, not merely when some single
        // row is shown.
        Session.await(() -> list.getChildCount() == 1
                && shot.trxId.equals(((TextView) list.getChildAt(0).findViewById(R.id.trxcode)).getText().toString()));

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tembak Satuan", ((TextView) home.findViewById(R.id.vSelection)).getText().toString());
        // For this kind the package field holds the bare product name, not the recorded
        // description "Tembak SP AXIS 5GB 30 Hari".
        assertEquals("SP AXIS 5GB 30 Hari", ((TextView) list.getChildAt(0).findViewById(R.id.paket)).getText().toString());
    }
}
