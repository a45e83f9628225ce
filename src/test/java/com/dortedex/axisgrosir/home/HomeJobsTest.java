package com.dortedex.axisgrosir.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.level.LevelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C3: the home screen's dashboard, refreshing the account and the sales level, from log-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** C1: the dashboard shows the dealer's balances, level, expired-stock banner; no AXISPOT tile for an RO. */
    @Test
    public void dashboardShowsBalancesLevelAndExpiredStock() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        Session.await(() -> !"-".equals(text(home, R.id.v_level_name)) && Screens.texts(home).contains("1 stok kedaluwarsa"));

        assertEquals("Rp. 5.000.000", text(home, R.id.v_balance_pulsa));
        assertEquals("Rp. 250.000", text(home, R.id.v_balance_vallevo));
        assertTrue(text(home, R.id.v_level_name).length() > 0);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.axis_spot).getVisibility());
    }

    /** C2: the refresh tile fetches the account again and shows the balances now on the server. */
    @Test
    public void refreshShowsTheServersNewBalances() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        server.store.dealer("dealer1").balance = 4_321_000L;
        server.store.dealer("dealer1").vallevoBalance = 12_500L;

        home.findViewById(R.id.btn_refresh).performClick();
        Session.await(() -> "Rp. 4.321.000".equals(text(home, R.id.v_balance_pulsa)));

        assertEquals("Rp. 12.500", text(home, R.id.v_balance_vallevo));
    }

    /** C3: a dealer who bought Rp 12.000.000 of stock this month is Gold on the dashboard and on the level screen. */
    @Test
    public void levelTileOpensTheLevelScreen() throws Exception {
        Store.Trx bought = new Store.Trx();
        bought.kind = "bg";
        bought.dealer = server.store.dealer("dealer1");
        bought.product = server.store.product(202);
        bought.quantity = 316;
        bought.price = 12_000_000L;
        server.store.record(bought);
        Activity home = Session.login("dealer1", "Rahasia123");
        Session.await(() -> "Gold".equals(text(home, R.id.v_level_name)));

        home.findViewById(R.id.lay_level).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Session.classOf(next), next).setup().get();

        assertEquals("Gold", text(screen, R.id.v_level_desc));
        assertTrue(text(screen, R.id.v_message).startsWith("Ayo belanja Rp. 13.000.000 lagi untuk naik ke "));
    }
}
