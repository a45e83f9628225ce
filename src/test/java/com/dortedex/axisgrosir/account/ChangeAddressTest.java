/*
 * Changes the dealer's address through the Akun tab, then checks both the confirmation screen and
 * the server's stored record. The test polls the screen instead of reading it once, because the
 * current address and the save result both arrive from the server asynchronously.
 */
package com.dortedex.axisgrosir.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** B6: change the address from the Akun tab. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAddressTest {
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
    public void newAddressIsSavedAndShown() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // Lets the fifth tab, Akun, lay out its options before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = Session.open(home, R.id.opt_ganti_alamat);

        // The test waits for the stored address to fill the field first, so that a late load does
        // not overwrite the typed text.
        Session.await(() -> screen.findViewById(R.id.vAlamat) != null
                && "Jl. Merdeka 1, Jakarta".equals(((EditText) screen.findViewById(R.id.vAlamat)).getText().toString()));
        ((EditText) screen.findViewById(R.id.vAlamat)).setText("Jl. Sudirman 5, Bandung");
        screen.findViewById(R.id.btn_lanjut).performClick();

        Session.await(() -> screen.findViewById(R.id.vMessage) != null
                && "Jl. Sudirman 5, Bandung".equals(((TextView) screen.findViewById(R.id.vMessage)).getText().toString()));
        // The server record must hold the new address, not just the screen.
        assertEquals("Jl. Sudirman 5, Bandung", server.store.dealer("dealer1").address);
    }
}
