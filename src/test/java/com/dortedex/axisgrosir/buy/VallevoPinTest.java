/*
 * Pays a one-unit cart with Vallevo instead of the pulsa balance. Choosing the second payment
 * method shows the Vallevo name and balance. Bayar then opens a four-digit PIN screen whose result
 * is handed back to the confirmation screen by hand. A wrong PIN shows an error dialog and charges
 * nothing, and the correct PIN opens the processing screen and charges only the Vallevo balance.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.TransaksiSedangDiproses;
import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import backend.Store;


import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E4: paying the cart with Vallevo asks for its PIN; a wrong PIN is refused, the right one pays from the Vallevo balance. */
@RunWith(RobolectricTestRunner.class)
public class VallevoPinTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps Bayar, types the PIN into the PIN screen it opens and hands its answer back. */
    private static void payWithPin(Activity confirm, String pin) throws Exception {
        confirm.findViewById(R.id.button_checkout).performClick();
        Intent[] asked = new Intent[1];
        Session.await(() -> (asked[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        // Bayar with Vallevo chosen opens the PIN screen rather than paying at once.
        assertEquals(AskPinVallevoActivity.class, Session.classOf(asked[0]));
        Activity pinScreen = Robolectric.buildActivity(AskPinVallevoActivity.class, asked[0]).setup().get();
        Session.type(pinScreen, pin, R.id.input_pin_1, R.id.input_pin_2, R.id.input_pin_3, R.id.input_pin_4);
        // After all four digits are typed, continue can be tapped.
        assertTrue(pinScreen.findViewById(R.id.btn_continue).isEnabled());
        pinScreen.findViewById(R.id.btn_continue).performClick();
        // Continue closes the PIN screen, so its result code and data are set and can be handed
        // back.
        assertTrue(pinScreen.isFinishing());
        ShadowActivity shadow = shadowOf(pinScreen);
        shadowOf(confirm).receiveResult(asked[0], shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void paysTheCartWithTheVallevoPin() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity buy = DirectPurchaseTest.stockScreen(home);
        buy.findViewById(R.id.button_select_stock).performClick();
        next(buy).findViewById(R.id.button_cancel).performClick();
        buy.findViewById(R.id.button_checkout).performClick();
        Activity confirm = next(buy);
        RecyclerView methods = confirm.findViewById(R.id.rv_payment_method);
        // The second row of the payment list switches the method to Vallevo.
        methods.getChildAt(1).performClick();
        assertEquals("Vallevo", ((TextView) confirm.findViewById(R.id.text_payment_method_name)).getText().toString());
        // The seeded Vallevo balance shown for the chosen method.
        assertTrue(Screens.texts(confirm).contains("Rp.250.000"));

        payWithPin(confirm, "9999");
        Session.await(() -> Session.dialog() instanceof AlertDialog && Session.dialog().isShowing());
        assertTrue(Screens.texts(Session.dialog().getWindow().getDecorView()).toString(),
                Screens.texts(Session.dialog().getWindow().getDecorView()).contains("Terjadi kesalahan, pastikan pin vallevo yang anda masukan sudah benar"));
        // After the wrong PIN, no screen is started and nothing is charged.
        assertFalse(shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(250_000L, dealer.vallevoBalance);
        Session.dialog().dismiss();

        // The PIN that the backend accepts for this dealer.
        payWithPin(confirm, "1234");
        Activity result = next(confirm);
        assertEquals(TransaksiSedangDiproses.class, result.getClass());
        // Traced: 250.000 − 24.000 = 226.000; the pulsa balance stays at 5.000.000.
        assertEquals(250_000L - 24_000L, dealer.vallevoBalance);
        assertEquals(5_000_000L, dealer.balance);
    }
}
