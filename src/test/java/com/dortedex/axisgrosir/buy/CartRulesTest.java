/*
 * Checks two cart limits. Checkout is refused once one variant goes past 100 units. After five
 * wrong Vallevo PINs, even the right PIN is refused and the Vallevo balance stays as it was. The
 * PIN flow is driven by building the PIN screen from the intent the confirmation screen started
 * and handing that screen's result back to the confirmation screen by hand.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity2;
import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

import java.util.ArrayList;
import java.util.List;

import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart's rules: at most maxBuy (100) units per variant; five wrong Vallevo PINs lock the Vallevo payment. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {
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
     * Logs in as the seeded dealer and returns the stock screen once both product lists are shown.
     */
    private static Activity openCart() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity buy = DirectPurchaseTest.stockScreen(home);
        return buy;
    }

    /**
     * The select tap puts one unit in the cart; building and cancelling the opened screen leaves
     * that unit there.
     */
    private static void addOne(Activity buy) throws Exception {
        buy.findViewById(R.id.button_select_stock).performClick();
        next(buy).findViewById(R.id.button_cancel).performClick();
    }

    /**
     * Collects the text of every TextView under the view, depth first, so dialog content can be
     * matched without knowing its layout.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps Bayar, types the PIN into the PIN screen it opens and hands its answer back. */
    private static void payWithPin(Activity confirm, String pin) throws Exception {
        confirm.findViewById(R.id.button_checkout).performClick();
        // One-slot array so the lambda can store the intent it finds; a captured local variable
        // would have to be effectively final.
        Intent[] asked = new Intent[1];
        Session.await(() -> (asked[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        Activity pinScreen = Robolectric.buildActivity(AskPinVallevoActivity.class, asked[0]).setup().get();
        Session.type(pinScreen, pin, R.id.input_pin_1, R.id.input_pin_2, R.id.input_pin_3, R.id.input_pin_4);
        pinScreen.findViewById(R.id.btn_continue).performClick();
        ShadowActivity shadow = shadowOf(pinScreen);
        // The two activities were built separately, so the PIN screen's result code and data are
        // passed to the confirmation screen's result handling by hand.
        shadowOf(confirm).receiveResult(asked[0], shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * Waits for an AlertDialog to be showing, reads its texts and dismisses it so the next attempt
     * does not find the old dialog.
     */
    private static List<String> dialogTexts() throws Exception {
        Session.await(() -> Session.dialog() instanceof AlertDialog && Session.dialog().isShowing());
        List<String> shown = texts(Session.dialog().getWindow().getDecorView());
        Session.dialog().dismiss();
        return shown;
    }

    @Test
    public void checkoutStopsAboveTheMaximumPerVariant() throws Exception {
        Activity buy = openCart();
        // Each tap adds a unit and starts the product screen, which is never built; reading the
        // intent consumes it, so the checkout check below sees the checkout's own intent.
        for (int i = 0; i < 99; i++) {
            buy.findViewById(R.id.button_select_stock).performClick();
            assertEquals(BuyConfirmationActivity2.class, Session.classOf(shadowOf(buy).getNextStartedActivity()));
        }
        // 99 taps plus this one make exactly 100 units, the largest count checkout still accepts.
        addOne(buy);
        assertTrue(Screens.texts(buy).contains("100 item"));
        buy.findViewById(R.id.button_checkout).performClick();
        assertEquals(BuyConfirmationActivity.class, Session.classOf(shadowOf(buy).getNextStartedActivity()));

        // The 101st unit makes checkout fail; the toast record is cleared first so the toast read
        // below is the one this tap shows.
        addOne(buy);
        ShadowToast.reset();
        buy.findViewById(R.id.button_checkout).performClick();
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals("Maksimal 100 item per varian", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveWrongVallevoPinsLockThePayment() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        Activity buy = openCart();
        addOne(buy);
        buy.findViewById(R.id.button_checkout).performClick();
        Activity confirm = next(buy);
        RecyclerView methods = confirm.findViewById(R.id.rv_payment_method);
        // The second row of the payment list is Vallevo.
        methods.getChildAt(1).performClick();
        for (int i = 0; i < 5; i++) {
            payWithPin(confirm, "9999");
            assertTrue(dialogTexts().contains("Terjadi kesalahan, pastikan pin vallevo yang anda masukan sudah benar"));
        }
        // A sixth try with the correct PIN still gets the lock message, and no screen is started.
        payWithPin(confirm, dealer.vallevoPin);
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.contains("Pin anda salah 5 kali, silakan coba 15 menit lagi."));
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        // The seeded Vallevo balance of Rp.250.000 stays the same, since no payment went through.
        assertEquals(250_000L, dealer.vallevoBalance);
    }
}
