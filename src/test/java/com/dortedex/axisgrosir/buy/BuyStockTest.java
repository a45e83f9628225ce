package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.view.View;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import java.util.List;

import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E1: put a product twice into the cart, check out and pay with the pulsa balance; the stock lands in the store. */
@RunWith(RobolectricTestRunner.class)
public class BuyStockTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static int units(Store.Dealer dealer, int bucketId) {
        int units = 0;
        for (Store.Stock stock : dealer.stock) {
            if (stock.product.bucketId == bucketId) {
                units += stock.balance;
            }
        }
        return units;
    }

    @Test
    public void buysStockToOwnInventoryWithTheCart() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        int before = units(dealer, 101);
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.beli_stok).performClick();
        Activity buy = next(home);
        Session.await(() -> buy.findViewById(R.id.button_select_stock) != null);
        for (int i = 0; i < 2; i++) {
            buy.findViewById(R.id.button_select_stock).performClick();
            Activity inject = next(buy);
            inject.findViewById(R.id.button_cancel).performClick();
            assertTrue(inject.isFinishing());
        }
        assertEquals(View.VISIBLE, buy.findViewById(R.id.layout_footer).getVisibility());
        List<String> footer = Screens.texts(buy);
        assertTrue(footer.toString(), footer.contains("2 item") && footer.contains("Rp.48.000"));

        buy.findViewById(R.id.button_checkout).performClick();
        Activity confirm = next(buy);
        List<String> shown = Screens.texts(confirm);
        assertTrue(shown.toString(), shown.contains("Subtotal Rp.48.000") && shown.contains("Rp.48.000"));
        confirm.findViewById(R.id.button_checkout).performClick();
        Activity result = next(confirm);

        assertTrue(Screens.texts(result).contains("Transaksi Sedang Diproses"));
        assertEquals(before + 2, units(dealer, 101));
        assertEquals(5_000_000L - 48_000L, dealer.balance);
    }
}
