/*
 * Opens each information page from its menu entry and checks the text it shows, against a backend
 * server started before each test and stopped after it. The education page is reached twice:
 * through the login screen's help screen and from the help tab after login. The terms, privacy and
 * about pages are opened from the profile tab. The open helper taps an entry, asserts which screen
 * class it starts, builds that screen from the intent and idles until its content is shown.
 */
package com.dortedex.axisgrosir.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.educate.EducateAwalActivity;
import com.dortedex.axisgrosir.menu.educate.HomeEducateActivity;
import com.dortedex.axisgrosir.menu.kebijakan_dan_privasi.KebijakanAplikasiActivity;
import com.dortedex.axisgrosir.menu.syarat_dan_ketentuan.TNCActivity;
import com.dortedex.axisgrosir.menu.tentang_aplikasi.TentangAplikasiActivity;
import com.google.android.material.tabs.TabLayout;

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

/** L4 and M1-M3: the education, terms, privacy and about pages open from their menu entries and show their content. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the view and opens the screen it starts, which must be of the given class. */
    private static Activity open(Activity from, int view, Class<?> expected) throws Exception {
        from.findViewById(view).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started class is checked before the screen is built, so a wrong entry fails here and
        // not in a later text check.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        // Idling runs the work the screen queues while starting, so its text is in place before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void eachPageOpensFromItsEntry() throws Exception {
        Activity login = Screens.launch();
        // This path starts from the login screen, where no one is logged in.
        Activity help = open(login, R.id.vBantuan, com.dortedex.axisgrosir.menu.bantuan.BantuanActivity.class);
        assertTrue(Screens.texts(open(help, R.id.v_educated, EducateAwalActivity.class)).contains("Panduan penggunaan aplikasi Grosir AXIS."));

        // The logged-in home screen is built separately and does not depend on the guest screens
        // above.
        Activity home = Session.login("dealer1", "Rahasia123");
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(open(home, R.id.v_educated, HomeEducateActivity.class)).contains("Panduan penggunaan aplikasi Grosir AXIS."));

        // Index 4 is the profile tab, which holds the terms, privacy and about entries.
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        Activity tnc = open(home, R.id.opt_tnc, TNCActivity.class);
        assertTrue(Screens.texts(tnc).contains("Syarat dan Ketentuan"));
        // Robolectric's WebView does not render pages, so the terms body is checked through the
        // bundled asset URL the page loaded.
        assertEquals("file:///android_asset/tnc.html", shadowOf((WebView) tnc.findViewById(R.id.v_tnc)).getLastLoadedUrl());
        assertTrue(Screens.texts(open(home, R.id.opt_kebijakan, KebijakanAplikasiActivity.class))
                .contains("Data yang Anda berikan hanya digunakan untuk layanan Grosir AXIS."));
        Activity about = open(home, R.id.opt_about, TentangAplikasiActivity.class);
        // The about page must show all three texts: its title, the app name and the version line.
        assertTrue(Screens.texts(about).containsAll(java.util.Arrays.asList("TENTANG APLIKASI", "AXIS Mobile Grosir", "Version 3.2.2")));
    }
}
