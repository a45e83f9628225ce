/*
 * Changes the dealer's e-mail from the Akun tab in two passes, each on its own screen. The first
 * pass sends a value with no at sign: the screen must show the try-later message and the server
 * must keep the old address. The second pass sends a well-formed address, which must show the
 * success message and be stored. Each pass waits for the current address to load into the field
 * before typing.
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

/** B5: change the e-mail from the Akun tab. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {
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
    public void newEmailIsSavedAndConfirmed() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // a malformed address is refused: the screen shows no success and nothing changes
        Activity refused = Session.open(home, R.id.opt_ganti_email);
        EditText malformed = refused.findViewById(R.id.vEmail);
        Session.await(() -> "dealer1@mail.example".equals(malformed.getText().toString()));
        // This text has no at sign, so it is not a valid address.
        malformed.setText("baru.mail.example");
        refused.findViewById(R.id.btn_lanjut).performClick();
        Session.await(() -> refused.findViewById(R.id.vSelamat) != null
                && "Coba set email kembali nanti".equals(((TextView) refused.findViewById(R.id.vSelamat)).getText().toString()));
        // The refusal leaves the server's record untouched.
        assertEquals("dealer1@mail.example", server.store.dealer("dealer1").email);
        // Leaves the refused screen, so the second pass opens a new one from home.
        refused.findViewById(R.id.btn_kembali).performClick();

        Activity screen = Session.open(home, R.id.opt_ganti_email);
        EditText field = screen.findViewById(R.id.vEmail);
        Session.await(() -> "dealer1@mail.example".equals(field.getText().toString()));
        field.setText("baru@mail.example");
        screen.findViewById(R.id.btn_lanjut).performClick();
        // Runs the queued save request before polling for the result text.
        shadowOf(Looper.getMainLooper()).idle();

        Session.await(() -> screen.findViewById(R.id.vSelamat) != null
                && "Selamat email berhasil dirubah".equals(((TextView) screen.findViewById(R.id.vSelamat)).getText().toString()));
        assertEquals("baru@mail.example", server.store.dealer("dealer1").email);
    }
}
