/*
 * Tests a direct purchase by a dealer whose daily OTP is left as seeded, so paying opens a
 * transaction OTP screen. Each attempt reads the code the backend sent by SMS after a recorded SMS
 * count, types it or a different six-digit code, and passes the OTP screen's result back to the
 * payment screen. A wrong code leads to the failure screen with the balance untouched, and a retry
 * with the right code pays.
 */
package com.dortedex.axisgrosir.buy;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.OtpFailedActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.PurchaseSummaryActivity;
import com.dortedex.axisgrosir.menu.sellro.OTPActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

import static com.dortedex.axisgrosir.buy.DirectPurchaseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E5: without the daily OTP a direct purchase asks for a transaction OTP; the SMS code pays, a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class TransactionOtpTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the payment screen of one SP package onto 083899990001 and taps Bayar; returns it. */
    static Activity payOntoANumber() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.beli_stok).performClick();
        Activity buy = next(home);
        Session.await(() -> buy.findViewById(R.id.button_select_stock) != null);
        buy.findViewById(R.id.button_select_stock).performClick();
        Activity inject = next(buy);
        ((EditText) inject.findViewById(R.id.input_phone_number)).setText("083899990001");
        inject.findViewById(R.id.button_positive).performClick();
        Activity confirm = next(inject);
        confirm.findViewById(R.id.button_checkout).performClick();
        return confirm;
    }

    /** Types the SMS code (or, when not right, another code) into the OTP screen the payment opened and hands its answer back. */
    private void enterOtp(Activity confirm, boolean right) throws Exception {
        // One-slot array so the lambda can store the intent it finds.
        Intent[] asked = new Intent[1];
        Session.await(() -> (asked[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertEquals(OTPActivity.class, Session.classOf(asked[0]));
        // SMS count taken before the OTP screen is built, so only a code sent after this point is
        // read.
        int mark = Session.smsSent(server.store);
        Activity otp = Robolectric.buildActivity(OTPActivity.class, asked[0]).setup().get();
        String sent = Session.otpSentAfter(server.store, mark, "083812345678");
        // A wrong code is the right one plus 1, kept to six digits: "123456" becomes "123457", and
        // "999999" wraps to "000000", so it always differs.
        String code = right ? sent : String.format("%06d", (Integer.parseInt(sent) + 1) % 1_000_000);
        Session.type(otp, code, R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4, R.id.input_otp_5, R.id.input_otp_6);
        // Filling the sixth field submits on its own, with no button tap, and finishes the OTP
        // screen.
        assertTrue(otp.isFinishing());
        ShadowActivity shadow = shadowOf(otp);
        shadowOf(confirm).receiveResult(asked[0], shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void asksForTheTransactionOtp() throws Exception {
        Activity confirm = payOntoANumber();
        enterOtp(confirm, false);
        // The wrong code leads to the failure screen, and the balance stays at the seeded
        // 5.000.000.
        Activity failed = next(confirm);
        assertEquals(OtpFailedActivity.class, failed.getClass());
        assertEquals(5_000_000L, server.store.dealer("dealer1").balance);

        // The pay button stays usable, so a second attempt asks for a new OTP.
        assertTrue(confirm.findViewById(R.id.button_checkout).isEnabled());
        confirm.findViewById(R.id.button_checkout).performClick();
        enterOtp(confirm, true);
        Activity summary = next(confirm);
        assertEquals(PurchaseSummaryActivity.class, summary.getClass());
        assertTrue(Screens.texts(summary).contains("6283899990001"));
        // Traced: 5.000.000 − 24.000 = 4.976.000.
        assertEquals(5_000_000L - 24_000L, server.store.dealer("dealer1").balance);
    }
}
