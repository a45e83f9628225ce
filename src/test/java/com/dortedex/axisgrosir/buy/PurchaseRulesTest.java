/*
 * Checks two refusals in one flow. A direct purchase onto a number the app does not accept as Axis
 * gets an error dialog and starts no screen. A cart checkout with a pulsa balance below the total
 * shows a balance error, keeps the pay button usable and leaves both the balance and the stock
 * unchanged.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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


import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchase rules: only Axis numbers take a direct purchase; a cart beyond the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {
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
    public void refusesOtherNumbersAndAShortBalance() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.beli_stok).performClick();
        Activity buy = next(home);
        // Waits only until a select button exists, not for both product lists.
        Session.await(() -> buy.findViewById(R.id.button_select_stock) != null);
        buy.findViewById(R.id.button_select_stock).performClick();
        Activity inject = next(buy);
        ((EditText) inject.findViewById(R.id.input_phone_number)).setText("081234567890");
        inject.findViewById(R.id.button_positive).performClick();
        // Refused before any request: the positive button starts no confirmation screen.
        assertNull(shadowOf(inject).peekNextStartedActivity());
        assertTrue(Screens.texts(Session.dialog().getWindow().getDecorView()).contains("Harap masukkan inject number Axis"));
        Session.dialog().dismiss();
        // The earlier select tap already put one unit in the cart, so the checkout below has
        // something to confirm.
        inject.findViewById(R.id.button_cancel).performClick();

        // Total units over all stock rows, to be compared after the failed payment.
        int units = 0;
        for (Store.Stock stock : dealer.stock) {
            units += stock.balance;
        }
        // Set below the one unit's Rp.24.000, so the payment must be refused.
        dealer.balance = 10_000L;
        buy.findViewById(R.id.button_checkout).performClick();
        Activity confirm = next(buy);
        confirm.findViewById(R.id.button_checkout).performClick();
        Session.await(() -> Session.dialog() instanceof AlertDialog && Session.dialog().isShowing());
        assertTrue(Screens.texts(Session.dialog().getWindow().getDecorView()).contains("Saldo pulsa Anda tidak mencukupi"));
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        // The button is usable again after the refusal so the dealer can retry.
        assertTrue(confirm.findViewById(R.id.button_checkout).isEnabled());
        assertEquals(10_000L, dealer.balance);
        for (Store.Stock stock : dealer.stock) {
            units -= stock.balance;
        }
        // Subtracting every row's balance again gives 0 only if no stock was added.
        assertEquals(0, units);
    }
}
