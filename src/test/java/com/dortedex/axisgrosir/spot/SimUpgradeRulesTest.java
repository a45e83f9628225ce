/*
 * Checks refusals in the SIM upgrade flow reached from the AxisSpot screen. checkNumber opens the
 * upgrade screen as spot1, enters a number and taps continue. The store's data decides each
 * outcome: 083866660001 is already on 4G, 083800000009 is unknown, and 083899990001 goes on to the
 * OTP step. In the OTP case the test reads the code actually sent by SMS, types a different one,
 * and then checks that the store's SIM records are unchanged.
 */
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1's refusals: an unknown number and a number already on 4G at check-number, and a wrong customer OTP. */
@RunWith(RobolectricTestRunner.class)
public class SimUpgradeRulesTest {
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
     * Returns right after tapping continue, without waiting, so callers wait for the dialog or for
     * the next step's fields themselves.
     */
    private static Activity checkNumber(String number) throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        spot.findViewById(R.id.as_sim_card_upgrade).performClick();
        Activity upgrade = NiceNumberTest.next(spot);
        ((EditText) upgrade.findViewById(R.id.input_number)).setText(number);
        upgrade.findViewById(R.id.btn_continue).performClick();
        return upgrade;
    }

    private static String dialogText(int id) {
        return ((TextView) Session.dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void aNumberAlreadyOn4gIsRefusedWithItsReason() throws Exception {
        checkNumber("083866660001");
        // The wait also requires txt_msg, so that dialogText does not read a dialog that lacks the
        // message view.
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing() && Session.dialog().findViewById(R.id.txt_msg) != null);
        assertEquals("Nomor anda sudah 4G", dialogText(R.id.txt_msg));
    }

    @Test
    public void anUnknownNumberIsRefusedWithItsNumber() throws Exception {
        Activity upgrade = checkNumber("083800000009");
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing() && Session.dialog().findViewById(R.id.txt_msg) != null);
        String message = dialogText(R.id.txt_msg);
        // Only the digits of the number are compared, without its leading 0, because the number
        // may be formatted. The text before and after it is checked exactly.
        assertTrue(message, message.startsWith("Data nomor ") && message.replaceAll("\\D", "").contains("83800000009")
                && message.endsWith(" tidak ditemukan, pastikan nomor yang anda masukkan sudah benar"));
        // The next step's new-number field is absent, so the flow did not advance.
        assertNull(upgrade.findViewById(R.id.new_phone_number_ed));
    }

    @Test
    public void aWrongCustomerOtpFailsAndLeavesTheSim() throws Exception {
        // The SMS count is taken before starting, so otpSentAfter reads only the code sent during
        // this test.
        int mark = Session.smsSent(server.store);
        Activity upgrade = checkNumber("083899990001");
        Session.await(() -> upgrade.findViewById(R.id.new_phone_number_ed) != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) upgrade.findViewById(R.id.old_kode_produksi_sim_ed)).setText("8962116000000000011");
        ((EditText) upgrade.findViewById(R.id.new_phone_number_ed)).setText("083877770001");
        ((EditText) upgrade.findViewById(R.id.new_kode_produksi_sim_ed)).setText("8962116000000000101");
        ((CheckBox) upgrade.findViewById(R.id.agreement_cb)).setChecked(true);
        SimUpgradeTest.near(upgrade.findViewById(R.id.agreement_cb), R.id.btn_continue).performClick();
        Session.await(() -> upgrade.findViewById(R.id.input_otp_1) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The wrong code is chosen to differ from the real one: "111111" if the sent code is
        // "000000", otherwise "000000".
        String wrong = Session.otpSentAfter(server.store, mark, "083899990001").equals("000000") ? "111111" : "000000";
        // The six digits are typed one per OTP box, in order.
        Session.type(upgrade, wrong, R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4, R.id.input_otp_5, R.id.input_otp_6);
        SimUpgradeTest.near(upgrade.findViewById(R.id.input_otp_1), R.id.btn_continue).performClick();
        Session.await(() -> Session.dialog() != null && Session.dialog().isShowing() && Session.dialog().findViewById(R.id.vMessage) != null);

        // The server's error code is expected verbatim in the dialog.
        assertEquals("INVALID_OTP_CODE", dialogText(R.id.vMessage));
        // The old SIM keeps its ICCID and stays off 4G, and the new SIM is not activated, so a
        // failed OTP changes neither card.
        Store.SimCard old = server.store.simCard("083899990001");
        assertEquals("8962116000000000011", old.iccid);
        assertFalse(old.is4g);
        assertFalse(server.store.simCard("083877770001").activated);
    }
}
