/*
 * Checks the FAQ in two places against a backend server started before each test and stopped after
 * it. On the logged-in help tab, tapping the first question shows its answer and a second tap
 * removes it from Screens.texts. On the help screen started from the login screen, the list holds
 * the first question and tapping another question makes its answer section visible.
 */
package com.dortedex.axisgrosir.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.bantuan.BantuanActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1: the FAQ pages of the help tab (logged in) and of the help screen before log-in; a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class HelpFaqTest {
    /**
     * The expected answer to the help tab's first question.
     */
    private static final String ANSWER = "Aplikasi untuk RO membeli dan mengelola stok AXIS.";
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
    public void helpTabQuestionOpensItsAnswer() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        // Before the tap the answer is absent from the screen's texts, so the tap is what shows
        // it.
        assertFalse(Screens.texts(home).contains(ANSWER));
        home.findViewById(R.id.btnFaq1).performClick();
        assertTrue(Screens.texts(home).contains(ANSWER));
        // A second tap on the same question removes the answer again.
        home.findViewById(R.id.btnFaq1).performClick();
        assertFalse(Screens.texts(home).contains(ANSWER));
    }

    @Test
    public void helpBeforeLoginShowsTheFaq() throws Exception {
        Activity login = Screens.launch();
        login.findViewById(R.id.vBantuan).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // The login screen's help entry must start the help screen class.
        assertEquals(BantuanActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the start, so the help screen is built from the intent and
        // idled here.
        Activity help = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Screens.texts(help).contains("Apa itu Grosir AXIS?"));
        help.findViewById(R.id.btnFaq11).performClick();
        // Tapping a question makes its answer section visible.
        assertEquals(View.VISIBLE, help.findViewById(R.id.expFaq11).getVisibility());
    }
}
