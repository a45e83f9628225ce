/*
 * Runs two flows against a BackendServer that is started before each test and stopped after it.
 * The first is a SIM upgrade that goes through number entry, a detail form, an OTP step and a
 * result dialog, and is then checked against the server's store. The second is a customer-service
 * call, which asks for the call permission on the first tap and dials only on the second. The near
 * helper picks the button on the right page, because each step of the upgrade flow keeps its own
 * btn_continue in the same view hierarchy.
 */
package com.dortedex.axisgrosir.spot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1-I2: an AXISPOT dealer upgrades a customer's SIM card and calls customer service. */
@RunWith(RobolectricTestRunner.class)
public class SimUpgradeTest {
    /**
     * A fresh server for each test; its store supplies the fixture data and is the record the
     * assertions read.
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

    /** The view with this id in the same page as the anchor (the flow's pages stack up, each with its own button). */
    static View near(View anchor, int id) {
        View page = anchor;
        // Climbs from the anchor through its parents until one holds the id, so the first match
        // comes from the smallest page that contains both views. If no ancestor holds the id, the
        // loop ends in an exception instead of returning null.
        while (page.findViewById(id) == null) {
            page = (View) page.getParent();
        }
        // Searches again from that page, so with several btn_continue views it returns the one
        // under this page, not the first in the whole activity.
        return page.findViewById(id);
    }

    @Test
    public void upgradeACustomersSim() throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        spot.findViewById(R.id.as_sim_card_upgrade).performClick();
        Activity upgrade = NiceNumberTest.next(spot);
        ((EditText) upgrade.findViewById(R.id.input_number)).setText("083899990001");
        // The SMS count before the tap; otpSentAfter takes it with the number, so it picks an OTP
        // sent after this point and not an earlier message.
        int mark = Session.smsSent(server.store);
        upgrade.findViewById(R.id.btn_continue).performClick();
        // The detail form's fields exist only after the number lookup answers. Idling the main
        // looper afterwards runs the posted work before the screen is recorded.
        Session.await(() -> upgrade.findViewById(R.id.new_phone_number_ed) != null);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.record(upgrade, "i1-detail");
        ((EditText) upgrade.findViewById(R.id.old_kode_produksi_sim_ed)).setText("8962116000000000011");
        ((EditText) upgrade.findViewById(R.id.new_phone_number_ed)).setText("083877770001");
        ((EditText) upgrade.findViewById(R.id.new_kode_produksi_sim_ed)).setText("8962116000000000101");
        ((CheckBox) upgrade.findViewById(R.id.agreement_cb)).setChecked(true);
        // The number-entry page's btn_continue is still in the hierarchy, so a plain findViewById
        // could click that one instead of the detail page's.
        near(upgrade.findViewById(R.id.agreement_cb), R.id.btn_continue).performClick();
        Session.await(() -> upgrade.findViewById(R.id.input_otp_1) != null);
        shadowOf(Looper.getMainLooper()).idle();
        String otp = Session.otpSentAfter(server.store, mark, "083899990001");
        Session.type(upgrade, otp, R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4, R.id.input_otp_5, R.id.input_otp_6);
        // Same reason as above, this time anchored on the OTP boxes.
        near(upgrade.findViewById(R.id.input_otp_1), R.id.btn_continue).performClick();
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing());
        Screens.record(upgrade, "i1-result");
        assertEquals("Upgrade SIM Card Berhasil", ((TextView) Session.dialog().findViewById(R.id.vTitle)).getText().toString());
        // The card is kept under the old local number, with its msisdn in the 62 form: the leading
        // 0 of 083899990001 becomes 62, giving 6283899990001.
        assertEquals("6283899990001", server.store.simCard("083899990001").msisdn);
        assertTrue(server.store.simCard("083899990001").is4g);
    }

    @Test
    public void callCustomerService() throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        spot.findViewById(R.id.as_call_cs).performClick();
        // The first tap only requests CALL_PHONE with request code 1; Robolectric records the
        // request as a started REQUEST_PERMISSIONS activity.
        assertEquals(1, shadowOf(spot).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(spot).getNextStartedActivity().getAction());
        // No real dialog answers, so the test grants the permission and delivers the result by
        // hand: code 1, with grant result 0, which is PackageManager.PERMISSION_GRANTED.
        shadowOf(spot.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        spot.onRequestPermissionsResult(1, new String[]{"android.permission.CALL_PHONE"}, new int[]{0});
        assertEquals("Silahkan kembali tekan tombol TELEPON CS untuk menelepon customer service kami", ShadowToast.getTextOfLatestToast());
        // Only this second tap, with the permission held, starts the ACTION_CALL intent with the
        // tel: URI.
        spot.findViewById(R.id.as_call_cs).performClick();
        Intent call = shadowOf(spot).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:838"), call.getData());
    }
}
