/*
 * Runs two stock-screen flows against a fresh backend that each test starts and stops. The first
 * fills the cart through the product screen and pays with the pulsa balance, then checks the
 * store's stock and balance. The second rebuilds the stock screen and checks that the product
 * lists come back. Both lean on the DirectPurchaseTest helpers, which open the next started
 * activity and wait for the stock screen's lists.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;

import app.landenix.cart.TabPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.Store;

import java.util.Arrays;
import java.util.List;

import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1: put a product twice and another once into the cart, check out and pay with the pulsa balance; the stock lands in the store. */
@RunWith(RobolectricTestRunner.class)
public class BuyStockTest {
    /**
     * Backend that the app talks to during a test, started fresh before each test so stock and
     * balances begin from the same seed.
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
     * Adds up the balance of every stock row of the dealer whose product is in the given bucket,
     * because one bucket can hold several rows; returns 0 when none match.
     */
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
        // Snapshot taken before buying, so the later check compares a difference and does not
        // depend on the seeded amount.
        int before = units(dealer, 101);
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity buy = DirectPurchaseTest.stockScreen(home);
        // Each select tap opens the product screen, and cancel closes it; the unit stays in the
        // cart, so two passes leave 2 units.
        for (int i = 0; i < 2; i++) {
            buy.findViewById(R.id.button_select_stock).performClick();
            Activity inject = next(buy);
            inject.findViewById(R.id.button_cancel).performClick();
            assertTrue(inject.isFinishing());
        }
        assertEquals(View.VISIBLE, buy.findViewById(R.id.layout_footer).getVisibility());
        List<String> footer = Screens.texts(buy);
        // Two units at Rp.24.000 each give Rp.48.000.
        assertTrue(footer.toString(), footer.contains("2 item") && footer.contains("Rp.48.000"));
        // and one AIGO (Rp 11.500, whose tembak fee a stock purchase does not charge)
        View aigo = ((TabPagerAdapter) ((ViewPager) buy.findViewById(R.id.view_pager)).getAdapter()).getItem(1).requireView();
        aigo.findViewById(R.id.button_select_stock).performClick();
        next(buy).findViewById(R.id.button_cancel).performClick();

        buy.findViewById(R.id.button_checkout).performClick();
        Activity confirm = next(buy);
        List<String> shown = Screens.texts(confirm);
        assertTrue(shown.toString(), shown.contains("Subtotal Rp.48.000") && shown.contains("Subtotal Rp.11.500"));
        // Traced: 48.000 + 11.500 = 59.500, with no extra fee added for the AIGO unit.
        assertEquals("Rp.59.500", ((TextView) confirm.findViewById(R.id.text_total_tagihan)).getText().toString());
        assertEquals("Rp.5.000.000", ((TextView) confirm.findViewById(R.id.text_payment_method_balance)).getText().toString());
        confirm.findViewById(R.id.button_checkout).performClick();
        Activity result = next(confirm);

        assertTrue(Screens.texts(result).contains("Transaksi Sedang Diproses"));
        // Only the two bucket-101 units are counted here; the AIGO unit falls in another bucket.
        assertEquals(before + 2, units(dealer, 101));
        // Traced: 5.000.000 − 59.500 = 4.940.500 is left on the pulsa balance.
        assertEquals(5_000_000L - 59_500L, dealer.balance);
    }

    /** E1: the stock screen is built again when the dealer turns the phone, and lists the products again. */
    @Test
    public void stockScreenSurvivesARotation() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.beli_stok).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Built through a controller rather than next(), so recreate() can destroy and rebuild the
        // same screen later.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Session.classOf(intent), intent).setup();
        List<String> products = Arrays.asList("SP AXIS 5GB 30 Hari", "AIGO 2GB 7 Hari");
        Session.await(() -> Screens.texts(screen.get()).containsAll(products));

        // Rebuilds the activity as a rotation does; the lists must load again, so the same wait is
        // repeated on the new instance.
        screen.recreate();
        Session.await(() -> Screens.texts(screen.get()).containsAll(products));
    }
}
