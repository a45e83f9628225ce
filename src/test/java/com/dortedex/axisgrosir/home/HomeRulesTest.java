/*
 * Checks that the home screen's traffic card title follows the load value held in the backend's
 * store. Each case sets store.traffic, logs in again to get a fresh home screen, and waits for the
 * card to leave its placeholder title before comparing.
 */
package com.dortedex.axisgrosir.home;

import android.app.Activity;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** C1's rule: the traffic card follows the server's traffic load. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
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

    /** GREEN and YELLOW have their own titles; any other load reads as busy. */
    @Test
    public void theTrafficCardShowsTheServersLoad() throws Exception {
        String[][] cases = {{"GREEN", "Traffic Sangat Lancar"}, {"YELLOW", "Traffic Lancar"}, {"RED", "Traffic Ramai"}};
        for (String[] c : cases) {
            // The load is set before login so that the new home screen reads it. "RED" stands for
            // any load other than GREEN and YELLOW.
            server.store.traffic = c[0];
            Activity home = Session.login("dealer1", "Rahasia123");
            // "Indikator Traffic" is the title before the load arrives, so waiting for it to
            // change avoids reading too early.
            Session.await(() -> !"Indikator Traffic".equals(text(home, R.id.txt_title_traffic)));
            assertEquals(c[0], c[1], text(home, R.id.txt_title_traffic));
            // The last-update text depends on the clock, so only its length of 19 characters is
            // checked. c[0] names the failing load in the assertion message.
            assertEquals(c[0], 19, text(home, R.id.txt_traffic_lastupdate).length());
        }
    }
}
