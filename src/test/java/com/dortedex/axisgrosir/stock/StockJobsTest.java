/*
 * Logs in as dealer1 and works the home screen's tab at index 2, which lists stock from the
 * BackendServer store. It checks group headings, quantities and expiry rows, opens a live
 * voucher's action sheet, and extends an expired voucher through the confirmation and receipt
 * screens. Helpers select tabs, recognize an expiry row by its formatted text, and tap a row by
 * finding its TextView and climbing to the nearest clickable ancestor. The payment test compares
 * store balances: the fee comes from the main balance by default and from the Vallevo balance once
 * that method is chosen. A short Vallevo balance is refused and leaves everything unchanged.
 */
package com.dortedex.axisgrosir.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.tembak.ExtendConfirmationActivity;
import com.dortedex.axisgrosir.menu.tembak.ExtendReceiptActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1-D2: the stock tab, acting on a voucher, extending expired stock, from log-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StockJobsTest {
    /**
     * A fresh server for each test; the assertions read dealer1's stock and balances from its
     * store.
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

    /** Selects the home screen's tab, as a user taps it. */
    private static void tab(Activity home, int position) {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(position).select();
    }

    /** True when the list shows this expiry date on a row. */
    private static boolean showsExpiry(Activity home, Date expiry) {
        // Formats with Locale.US so the month abbreviation is English whatever the default locale.
        // Only the text up to " (" is matched, so whatever follows the opening parenthesis is
        // ignored.
        String shown = "Berlaku Hingga\n" + new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(expiry) + " (";
        // Any text anywhere on screen may match, so the row's position in the list does not
        // matter.
        return Screens.texts(home).stream().anyMatch(text -> text.startsWith(shown));
    }

    /** Taps the list row that shows the text, as a user would. */
    private static void tap(View root, String text) {
        // find returns null when no TextView has exactly this text, and the loop then fails with a
        // NullPointerException.
        View view = find(root, text);
        // Climbs to the first ancestor with a click listener, which is the row the user would tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // The whole text must match exactly, case included.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** D1: the stock tab lists the dealer's SP and AIGO stock with quantity and expiry; a live voucher opens its action sheet. */
    @Test
    public void stockTabListsStockAndOpensTheActionSheet() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        // Index 2 is the third tab, the stock list.
        tab(home, 2);
        Session.await(() -> Screens.texts(home).contains("SP AXIS 5GB 30 Hari") && Screens.texts(home).contains("AIGO 2GB 7 Hari"));

        List<String> texts = Screens.texts(home);
        List<Store.Stock> stock = server.store.dealer("dealer1").stock;
        assertTrue(texts.containsAll(List.of("SP (1)", "AIGO (2)", "AIGO 8GB 30 Hari", "20 items", "15 items", "5 items", "Kedaluwarsa")));
        // The first two stock entries are live, so both of their expiry rows must be listed.
        assertTrue(showsExpiry(home, stock.get(0).expiry) && showsExpiry(home, stock.get(1).expiry));

        tap(home.getWindow().getDecorView(), "AIGO 2GB 7 Hari");
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        Dialog sheet = Session.dialog();
        // A live AIGO voucher's sheet shows both AIGO actions and hides the SP one, while the
        // expired panel on the home screen stays hidden.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.vTembakAIGOHP).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.vTembakAIGOVC).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.vTembakSP).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_expired).getVisibility());
    }

    /** D2: an expired voucher shows the expired panel; extending it takes the fee shown and the list shows the new expiry. */
    @Test
    public void expiredVoucherIsExtendedFromTheApp() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        tab(home, 2);
        Session.await(() -> Screens.texts(home).contains("AIGO 8GB 30 Hari"));

        tap(home.getWindow().getDecorView(), "AIGO 8GB 30 Hari");
        // Tapping the expired AIGO 8GB row brings up the expired panel with its extend button.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_expired).getVisibility());
        home.findViewById(R.id.button_extend).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExtendConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records a started intent, so the next screen is built by hand from it.
        Activity confirm = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        assertEquals("Rp. 1.000", ((TextView) confirm.findViewById(R.id.text_total_price)).getText().toString());

        confirm.findViewById(R.id.button_positive).performClick();
        Intent[] receipt = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a local captured
        // by a lambda must be effectively final.
        Session.await(() -> (receipt[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertEquals(ExtendReceiptActivity.class.getName(), receipt[0].getComponent().getClassName());
        Activity done = Robolectric.buildActivity(Session.classOf(receipt[0]), receipt[0]).setup().get();
        Store.Dealer dealer = server.store.dealer("dealer1");
        Store.Trx trx = server.store.trxs.get(server.store.trxs.size() - 1);
        assertEquals("ext", trx.kind);
        assertEquals(trx.trxId, ((TextView) done.findViewById(R.id.tv_trx_id)).getText().toString());
        // The shown fee of Rp. 1.000 is 1_000, taken from the 5_000_000 starting main balance,
        // which leaves 4_999_000.
        assertEquals(5_000_000L - 1_000L, dealer.balance);

        // Leaving the stock tab and selecting it again is what the test relies on to show the new
        // expiry.
        tab(home, 0);
        tab(home, 2);
        // Stock entry 2 is the voucher just extended; its expiry now lies in the future.
        Date expiry = dealer.stock.get(2).expiry;
        assertTrue(expiry.after(new Date()));
        Session.await(() -> showsExpiry(home, expiry));
    }

    /** D2 rules: paid by Vallevo the fee leaves the Vallevo balance; a short balance is refused and changes nothing. */
    @Test
    public void extensionPaysFromTheChosenBalanceAndRefusesAShortOne() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        Activity home = Session.login("dealer1", "Rahasia123");
        tab(home, 2);
        Session.await(() -> Screens.texts(home).contains("AIGO 8GB 30 Hari"));
        tap(home.getWindow().getDecorView(), "AIGO 8GB 30 Hari");
        home.findViewById(R.id.button_extend).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity confirm = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        // Tapping the payment card switches the method to Vallevo.
        confirm.findViewById(R.id.card_payment_method).performClick();
        assertEquals("Vallevo", ((TextView) confirm.findViewById(R.id.text_payment_method_name)).getText().toString());

        // 500 is below the 1_000 fee, so this payment must be refused.
        dealer.vallevoBalance = 500L;
        confirm.findViewById(R.id.button_positive).performClick();
        Session.await(() -> "Perpanjang voucher gagal".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals(500L, dealer.vallevoBalance);
        // The refused extension leaves the voucher still expired.
        assertTrue(dealer.stock.get(2).expiry.before(new Date()));

        dealer.vallevoBalance = 250_000L;
        confirm.findViewById(R.id.button_positive).performClick();
        Session.await(() -> shadowOf(confirm).getNextStartedActivity() != null);
        // 250_000 minus the 1_000 fee gives 249_000, and the main balance keeps its 5_000_000.
        assertEquals(249_000L, dealer.vallevoBalance);
        assertEquals(5_000_000L, dealer.balance);
    }
}
