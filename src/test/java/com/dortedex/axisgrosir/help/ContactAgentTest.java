/*
 * Checks the agent-contact screen both for a logged-in dealer and for a guest, against a backend
 * server started before each test and stopped after it. The dealer reaches it from the help tab
 * and first sees the agent for the profile's region, then changes the region. The guest reaches it
 * from the login screen's help entry and searches for a region. Both paths fill the same three
 * region fields through chooseRegion and wait for the agent's name to load. The contact button is
 * then checked to start a VIEW intent on an api.whatsapp.com send link for that agent's phone
 * number.
 */
package com.dortedex.axisgrosir.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.hubungi_agent.HubungiAgenActivity;
import com.dortedex.axisgrosir.menu.hubungi_agent.HubungiAgenAwalActivity;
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

/** L3: the agent of the dealer's (or the chosen) region is listed, and a tap opens the WhatsApp chat link. */
@RunWith(RobolectricTestRunner.class)
public class ContactAgentTest {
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
     * The view with this id must be a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the region into the three fields, leaving each until the next field offers its list (built from the server's). */
    private static void chooseRegion(Activity screen, String province, String district, String subdistrict) throws Exception {
        AutoCompleteTextView provinsi = screen.findViewById(R.id.vProvinsi);
        AutoCompleteTextView kota = screen.findViewById(R.id.vKotaKab);
        AutoCompleteTextView kecamatan = screen.findViewById(R.id.vKecamatan);
        provinsi.setText(province);
        // Moving focus from the province field to the district field makes the app offer the
        // district list. The condition fails until that list's adapter exists, so the loop repeats
        // the focus moves.
        Session.await(() -> provinsi.getAdapter() != null && provinsi.requestFocus() && kota.requestFocus() && kota.getAdapter() != null);
        kota.setText(district);
        // The same focus hand-off leaves the district field and waits for the subdistrict list.
        Session.await(() -> kota.requestFocus() && kecamatan.requestFocus() && kecamatan.getAdapter() != null);
        kecamatan.setText(subdistrict);
        // Moving focus back off the subdistrict field applies the last choice, and idling runs the
        // resulting work.
        provinsi.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the button and returns the data URI of the VIEW intent it starts; if nothing was
     * started, getNextStartedActivity returns null and the next line throws.
     */
    private static String whatsAppLink(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        return chat.getDataString();
    }

    @Test
    public void dealerSeesTheAgentOfTheRegionAndChats() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Index 3 is the help tab; idling shows its content before the contact button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // Session.open taps the view and returns the screen it starts.
        Activity screen = Session.open(home, R.id.btn_hubagen);
        assertTrue(screen instanceof HubungiAgenActivity);
        // The agent's name arrives from the server, so it is awaited; the province comes from the
        // dealer's own region.
        Session.await(() -> "Andi Pratama".equals(text(screen, R.id.v_NamaAgen)));
        assertEquals("DKI JAKARTA", text(screen, R.id.v_Provinsi));

        // This opens the region fields so another region can be chosen.
        screen.findViewById(R.id.vUbahLok).performClick();
        chooseRegion(screen, "JAWA TIMUR", "KOTA SURABAYA", "GUBENG");
        screen.findViewById(R.id.btn_update).performClick();
        // A different agent's name shows that the update asked the server about the newly chosen
        // region.
        Session.await(() -> "Dedi Saputra".equals(text(screen, R.id.v_NamaAgen)));

        assertEquals("https://api.whatsapp.com/send?phone=6281333334444", whatsAppLink(screen, R.id.btn_hubagn));
    }

    @Test
    public void guestFindsTheAgentOfTheChosenRegionAndChats() throws Exception {
        Activity login = Screens.launch();
        Activity help = Session.open(login, R.id.vBantuan);
        Activity screen = Session.open(help, R.id.btn_hubagen);
        // A guest gets its own screen class, where a region must be chosen before an agent is
        // shown.
        assertTrue(screen instanceof HubungiAgenAwalActivity);

        chooseRegion(screen, "JAWA BARAT", "KOTA BANDUNG", "SUMUR BANDUNG");
        // The search button takes the place of the dealer screen's update button.
        screen.findViewById(R.id.btn_cari_agen).performClick();
        Session.await(() -> "Rina Kusuma".equals(text(screen, R.id.v_NamaAgen)));

        assertEquals("https://api.whatsapp.com/send?phone=6281322223333", whatsAppLink(screen, R.id.btn_hub_agn));
    }
}
