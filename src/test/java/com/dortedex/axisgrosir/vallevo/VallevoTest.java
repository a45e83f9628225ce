/*
 * Tops up a number from the e-wallet, and holds the topUp helper used by the other two Vallevo
 * tests. topUp waits for the top-up options, lays the list out so it has rows, picks the first
 * option and confirms it in two steps. The test then checks the success view, the balance stored
 * on the server, and that the analytics value logged for the request does not contain the access
 * token.
 */
package com.dortedex.axisgrosir.vallevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J2: the Vallevo e-wallet, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VallevoTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** On the top-up screen: once its five balances show, tops the number up with the first one and confirms. */
    static void topUp(Activity topUp, String number) throws InterruptedException {
        RecyclerView balances = topUp.findViewById(R.id.rv_balance);
        // Waits until the adapter reports five options, the number the screen is expected to
        // offer.
        Session.await(() -> balances.getAdapter() != null && balances.getAdapter().getItemCount() == 5);
        // Under Robolectric the RecyclerView creates no rows until it is measured and laid out, so
        // without these calls getChildAt(0) would return null.
        balances.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        balances.layout(0, 0, 1080, 1920);
        ((EditText) topUp.findViewById(R.id.input_phone_number)).setText(number);
        // The first option is always the one used, so callers compare balances against its price.
        balances.getChildAt(0).performClick();
        // The first click opens the confirmation step, idling the looper lets it appear, and the
        // second click confirms.
        topUp.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        topUp.findViewById(R.id.btn_lanjut).performClick();
    }

    @Test
    public void topUpAirtimeFromTheEWallet() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.checkstok).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity topUp = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        topUp(topUp, "083899990001");
        Session.await(() -> topUp.findViewById(R.id.lay_alvivo_sukses) != null && topUp.findViewById(R.id.lay_alvivo_sukses).isShown());

        assertTrue(Screens.texts(topUp).toString(), Screens.texts(topUp).contains("083899990001"));
        // The stored balance after the first option's top-up.
        assertEquals(244_000L, server.store.dealer("dealer1").vallevoBalance);
        // the request the app logs for analytics leaves out the dealer's access token
        String token = home.getSharedPreferences("axis_shared_preference", 0).getString("accessToken", "");
        String logged = Session.loggedValue(topUp, "REQ_Reload Vallevo");
        // The token must not be empty, or the contains check would prove nothing; a missing log
        // value also fails.
        assertTrue(logged, !token.isEmpty() && logged != null && !logged.contains(token));
    }
}
