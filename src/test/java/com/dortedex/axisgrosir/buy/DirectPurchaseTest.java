/*
 * Tests a direct purchase from the stock screen onto a customer number with the dealer's daily OTP
 * set to active, so no transaction OTP is asked. It also holds the navigation helpers used by the
 * other buy tests. next() waits for an activity to start and builds it, and stockScreen() opens
 * the stock screen and waits for its lists. The test checks the total, the stored transaction
 * target, the charged balance and the summary texts.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E2: buy one product (also in the cart) from the stock screen straight onto a customer's number (daily OTP on: no transaction OTP). */
@RunWith(RobolectricTestRunner.class)
public class DirectPurchaseTest {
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
     * Waits for the activity started from the given one, consumes its intent, and builds that
     * activity through its full lifecycle so it can be used.
     */
    static Activity next(Activity from) throws Exception {
        // One-slot array so the lambda can store the intent it finds.
        Intent[] next = new Intent[1];
        Session.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Activity started = Robolectric.buildActivity(Session.classOf(next[0]), next[0]).setup().get();
        // Runs work posted to the main looper during setup so the caller sees the screen in its
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Opens the stock screen from the home tile, once both its pages' lists are in (a later answer would replace the products, and the cart with them). */
    static Activity stockScreen(Activity home) throws Exception {
        home.findViewById(R.id.beli_stok).performClick();
        Activity buy = next(home);
        Session.await(() -> Screens.texts(buy).containsAll(Arrays.asList("SP AXIS 5GB 30 Hari", "AIGO 2GB 7 Hari")));
        return buy;
    }

    @Test
    public void buysOneProductOntoANumber() throws Exception {
        // Marks daily OTP as active on the server, so payment skips the transaction OTP step.
        server.store.dealer("dealer1").dalleVoStatus = "ACTIVE";
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity buy = stockScreen(home);
        // the product is in the cart already
        buy.findViewById(R.id.button_select_stock).performClick();
        next(buy).findViewById(R.id.button_cancel).performClick();
        buy.findViewById(R.id.button_select_stock).performClick();
        Activity inject = next(buy);
        ((EditText) inject.findViewById(R.id.input_phone_number)).setText("083899990001");
        inject.findViewById(R.id.button_positive).performClick();
        // Tapping the positive button with a number buys onto that number instead of adding to the
        // cart.
        Activity confirm = next(inject);
        // Only the one unit onto the number is billed, not the unit already in the cart.
        assertEquals("Rp.24.000", ((TextView) confirm.findViewById(R.id.text_total_tagihan)).getText().toString());
        confirm.findViewById(R.id.button_checkout).performClick();
        Activity summary = next(confirm);

        // The newest stored transaction belongs to this purchase.
        Store.Trx trx = server.store.trxs.get(server.store.trxs.size() - 1);
        // The number typed with a leading 0 is stored with 62 in place of that 0.
        assertEquals("6283899990001", trx.targets.get(0));
        // Traced: 5.000.000 − 24.000 = 4.976.000.
        assertEquals(5_000_000L - 24_000L, server.store.dealer("dealer1").balance);
        List<String> shown = Screens.texts(summary);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(trx.trxId, "6283899990001", "SP AXIS 5GB 30 Hari", "Rp.24.000", "Subtotal Rp.24.000")));
    }
}
