/*
 * Opens the product search with the buy screen's products passed in, the way the buy screen would
 * open it. It checks that the cart footer carries over and that typing a query shows only the
 * matching family under its header. It also checks that a match's select button opens the product
 * screen and that a query with no match shows the empty state instead of the list.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity;
import com.dortedex.axisgrosir.menu.landenix.SearchActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E3: the product search, opened with the buy screen's products and cart, groups the matches by family. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductsTest {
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
    public void searchesProducts() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        // Cast to the concrete screen to reach its view model's product list.
        BuyStockActivity buy = (BuyStockActivity) DirectPurchaseTest.stockScreen(home);
        buy.findViewById(R.id.button_select_stock).performClick();
        next(buy).findViewById(R.id.button_cancel).performClick();

        Intent intent = new Intent(buy, SearchActivity.class);
        // The products, with the one unit just put in the cart, are handed over under the key the
        // search screen reads.
        intent.putParcelableArrayListExtra("KEY_CART_ITEMS", new ArrayList<>(buy.getViewModel().products));
        Activity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The footer shows the cart handed over: 1 unit at Rp.24.000.
        assertTrue(Screens.texts(search).containsAll(Arrays.asList("1 item", "Rp.24.000")));

        ((EditText) search.findViewById(R.id.input_search)).setText("aigo");
        // Moves the main-looper clock on a second so any delayed filtering has run before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = Screens.texts(search);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("AIGO LAINNYA", "AIGO 2GB 7 Hari", "AIGO 8GB 30 Hari", "Rp.11.500")));
        // The SP family does not match "aigo", so its product is not shown.
        assertFalse(shown.contains("SP AXIS 5GB 30 Hari"));

        // The first select button now belongs to the first AIGO match.
        search.findViewById(R.id.button_select_stock).performClick();
        Activity picked = next(search);
        assertEquals(BuyConfirmationActivity2.class, picked.getClass());
        assertTrue(Screens.texts(picked).contains("AIGO 2GB 7 Hari"));

        ((EditText) search.findViewById(R.id.input_search)).setText("xyz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.list_stock).getVisibility());
    }
}
