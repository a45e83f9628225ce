/*
 * Runs the physical voucher order screen, built straight from an intent rather than from a home
 * tile. The first test registers a package named com.whatsapp so the screen finds it. Confirming
 * must then start a VIEW intent aimed at that package, whose URI carries the sales rep's phone and
 * the prefilled order text. The second test leaves the package out, so the screen shows its
 * failure text and an install button that opens the store listing.
 */
package com.dortedex.axisgrosir.transfer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** F2: order physical SP and AIGO vouchers from the sales rep, up to the WhatsApp chat. */
@RunWith(RobolectricTestRunner.class)
public class VoucherFisikTest {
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
    public void orderGoesToTheSalesRepsWhatsApp() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installs the package in Robolectric's package manager, so the screen's check for it
        // succeeds.
        shadowOf(home.getPackageManager()).installPackage(whatsapp);
        Activity order = Robolectric.buildActivity(VoucherFisikActivity.class, new Intent(home, VoucherFisikActivity.class)).setup().get();
        // The username view is waited for because the screen's content appears only after its data
        // is loaded.
        Session.await(() -> order.findViewById(R.id.vUsername) != null);
        assertEquals("dealer1", ((TextView) order.findViewById(R.id.vUsername)).getText().toString());

        order.findViewById(R.id.img_increase_sp).performClick();
        // One increase tap each: the summary below shows 50 SP and 100 AIGO, so one step adds 50
        // and 100 respectively.
        order.findViewById(R.id.img_increase_aigo).performClick();
        ((EditText) order.findViewById(R.id.vTulisPesan)).setText("Kirim besok");
        order.findViewById(R.id.btn_lanjut).performClick();
        // Runs the work posted to the main looper, so the summary fields are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", ((TextView) order.findViewById(R.id.v_SP)).getText().toString());
        assertEquals("100", ((TextView) order.findViewById(R.id.v_AIGO)).getText().toString());

        order.findViewById(R.id.btn_konfirmasi_order).performClick();
        Intent[] chat = new Intent[1];
        Session.await(() -> (chat[0] = shadowOf(order).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, chat[0].getAction());
        assertEquals("com.whatsapp", chat[0].getPackage());
        Uri uri = chat[0].getData();
        // The rep's phone is given in 62 form.
        assertEquals("6281311112222", uri.getQueryParameter("phone"));
        // The text lists a greeting line, the dealer's username, phone and address, then the order
        // quantities, then the note typed above.
        assertEquals("Hi Andi Pratama \nUsername: dealer1\nNomor HP: 083812345678\nAlamat: Jl. Merdeka 1, Jakarta\n\n"
                + "*Order*\nSP Kosong: 50pcs\nAIGO Kosong: 100pcs\n\nIsi Pesan:\nKirim besok", uri.getQueryParameter("text"));
    }

    @Test
    public void withoutWhatsAppTheOrderOffersTheStoreLink() throws Exception {
        // No package is installed in this test, so the screen's check for it fails.
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity order = Robolectric.buildActivity(VoucherFisikActivity.class, new Intent(home, VoucherFisikActivity.class)).setup().get();
        Session.await(() -> order.findViewById(R.id.vUsername) != null);
        order.findViewById(R.id.img_increase_sp).performClick();
        order.findViewById(R.id.btn_lanjut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.btn_konfirmasi_order).performClick();
        // The install button exists only on the failure path.
        Session.await(() -> order.findViewById(R.id.btn_install_whatsapp) != null);

        assertEquals("Install Whatsapp untuk dapat memproses Order SP - AIGO. Anda akan terhubung dengan sales representative terdekat di kota Anda.",
                ((TextView) order.findViewById(R.id.vGagal)).getText().toString());
        order.findViewById(R.id.btn_install_whatsapp).performClick();
        // Read right after the click with no wait, so the click is expected to start the intent at
        // once.
        Intent store = shadowOf(order).getNextStartedActivity();
        assertEquals("market://details?id=com.whatsapp&hl=in", store.getDataString());
    }
}
