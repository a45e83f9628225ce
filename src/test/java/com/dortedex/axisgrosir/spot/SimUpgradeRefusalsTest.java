package com.dortedex.axisgrosir.spot;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1's other refusals: check-number's unknown or inactive number, and each rewrite refusal the repository maps. */
@RunWith(RobolectricTestRunner.class)
public class SimUpgradeRefusalsTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String dialogText(int id) {
        return ((TextView) Session.dialog().findViewById(id)).getText().toString();
    }

    private static void awaitDialog(int id) throws Exception {
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing() && Session.dialog().findViewById(id) != null);
    }

    private String newestOtp(String msisdn) {
        synchronized (server.store) {
            String sent = null;
            for (Store.Otp otp : server.store.otps) {
                if (otp.msisdn.equals(Store.normalize(msisdn))) {
                    sent = otp.code;
                }
            }
            return sent;
        }
    }

    /** Runs the upgrade of 083899990001 onto newNumber/newIccid with the right OTP; returns the failed dialog's message. */
    private String rewrite(Activity spot, String newNumber, String newIccid, Runnable beforeSubmit) throws Exception {
        spot.findViewById(R.id.as_sim_card_upgrade).performClick();
        Activity upgrade = NiceNumberTest.next(spot);
        ((EditText) upgrade.findViewById(R.id.input_number)).setText("083899990001");
        upgrade.findViewById(R.id.btn_continue).performClick();
        Session.await(() -> upgrade.findViewById(R.id.new_phone_number_ed) != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) upgrade.findViewById(R.id.old_kode_produksi_sim_ed)).setText("8962116000000000011");
        ((EditText) upgrade.findViewById(R.id.new_phone_number_ed)).setText(newNumber);
        ((EditText) upgrade.findViewById(R.id.new_kode_produksi_sim_ed)).setText(newIccid);
        ((CheckBox) upgrade.findViewById(R.id.agreement_cb)).setChecked(true);
        SimUpgradeTest.near(upgrade.findViewById(R.id.agreement_cb), R.id.btn_continue).performClick();
        Session.await(() -> upgrade.findViewById(R.id.input_otp_1) != null);
        shadowOf(Looper.getMainLooper()).idle();
        String otp = newestOtp("083899990001");
        beforeSubmit.run();
        int[] boxes = {R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4, R.id.input_otp_5, R.id.input_otp_6};
        for (int i = 0; i < 6; i++) {
            ((EditText) upgrade.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        SimUpgradeTest.near(upgrade.findViewById(R.id.input_otp_1), R.id.btn_continue).performClick();
        awaitDialog(R.id.vMessage);
        String message = dialogText(R.id.vMessage);
        Session.dialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        upgrade.finish();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void anUnknownOrInactiveNumberIsRefusedByCheckNumber() throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        spot.findViewById(R.id.as_sim_card_upgrade).performClick();
        Activity upgrade = NiceNumberTest.next(spot);
        for (String number : new String[]{"083800000009", "083877770001"}) {
            ((EditText) upgrade.findViewById(R.id.input_number)).setText(number);
            upgrade.findViewById(R.id.btn_continue).performClick();
            awaitDialog(R.id.txt_msg);
            String message = dialogText(R.id.txt_msg);
            assertTrue(message, message.startsWith("Data nomor ") && message.replaceAll("\\D", "").contains(number.substring(1))
                    && message.endsWith(" tidak ditemukan, pastikan nomor yang anda masukkan sudah benar"));
            Session.dialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, upgrade.findViewById(R.id.new_phone_number_ed));
    }

    @Test
    public void eachRewriteRefusalShowsItsMessageOnTheFailedScreen() throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        Runnable nothing = () -> { };
        assertEquals("MSISDN tidak bisa digunakan", rewrite(spot, "083899990002", "8962116000000000022", nothing));
        assertEquals("Tidak bisa melanjutkan proses upgrade simcard karena nomor 4G yang baru sudah diaktivasi. Silahkan gunakan nomor 4G yang lain",
                rewrite(spot, "083866660001", "8962116000000000201", nothing));
        assertEquals("ICCID tidak sesuai", rewrite(spot, "083877770002", "8962116000000000101", nothing));
        Store.SimCard old = server.store.simCard("083899990001");
        assertEquals("Kamu telah melakukan permintaan upgrade simcard sebelumnya",
                rewrite(spot, "083877770001", "8962116000000000101", () -> old.is4g = true));
        old.is4g = false;
        assertEquals("SUBSCRIBER_NOT_FOUND", rewrite(spot, "083877770001", "8962116000000000101", () -> old.activated = false));
        assertFalse(server.store.simCard("083877770001").activated);
        assertFalse(server.store.simCard("083877770002").activated);
    }
}
