/*
 * Checks two server-side rules of the SP stock transfer: the SMS code step when the dealer's daily
 * status is not set, and refusal when the stock shrinks between confirmation and sending. The
 * helper confirmation walks from login through the stock list and the receiver form, using
 * TransferTest's helpers. It returns the confirmation screen, and each test presses its positive
 * button. Results are read from the completion screen's message, the dealer's stock balance and
 * the store's transaction list.
 */
package com.dortedex.axisgrosir.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.dortedex.axisgrosir.menu.sellro.OTPActivity;
import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity2;
import com.dortedex.axisgrosir.menu.tembak.TransferCompleteActivity;
import com.dortedex.axisgrosir.menu.tembak.TransferConfirmationActivity;
import com.dortedex.axisgrosir.menu.tembak.VouchersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1's rules: the SMS OTP when the daily OTP is off, and a transfer above the stock refused. */
@RunWith(RobolectricTestRunner.class)
public class TransferRulesTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in, picks the seeded SP stock, types the receivers and opens the confirmation. */
    private static Activity confirmation(String... receivers) throws Exception {
        // Logs in anew on each call, so each test starts from a fresh home screen.
        Activity home = Session.login("dealer1", "Rahasia123");
        home.findViewById(R.id.tembak_sp).performClick();
        Activity vouchers = TransferTest.next(home, VouchersActivity.class);
        RecyclerView list = TransferTest.spList(vouchers);
        list.getChildAt(0).findViewById(R.id.layout_stock).performClick();
        Activity form = TransferTest.next(vouchers, ReceiverActivity2.class);
        // Only two input ids are listed, so passing more than two receivers throws
        // ArrayIndexOutOfBoundsException.
        int[] inputs = {R.id.input_receiver_number1, R.id.input_receiver_number2};
        for (int i = 0; i < receivers.length; i++) {
            // The form already shows one row, so add is clicked only before typing the second
            // receiver.
            if (i > 0) {
                form.findViewById(R.id.button_add_receiver).performClick();
            }
            ((EditText) form.findViewById(inputs[i])).setText(receivers[i]);
        }
        form.findViewById(R.id.button_positive).performClick();
        return TransferTest.next(form, TransferConfirmationActivity.class);
    }

    private static String shown(Activity done) {
        return ((TextView) done.findViewById(R.id.vMessage)).getText().toString();
    }

    @Test
    public void withoutTheDailyOtpTheSmsOtpIsAskedAndChecked() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        Activity confirm = confirmation("083811112222");
        // mark is taken before the click and passed to otpSentAfter with the dealer's number, to
        // find the code that this confirmation caused to be sent.
        int mark = Session.smsSent(server.store);
        confirm.findViewById(R.id.button_positive).performClick();
        Activity otpScreen = TransferTest.next(confirm, OTPActivity.class);

        String sent = Session.otpSentAfter(server.store, mark, dealer.msisdn);
        Session.type(otpScreen, sent, R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4, R.id.input_otp_5, R.id.input_otp_6);
        // Typing the sixth digit is expected to finish the code screen with a result.
        assertTrue(otpScreen.isFinishing());
        // Robolectric does not pass results between activities built separately, so the code
        // screen's result is handed to the confirmation screen by hand, which then goes on with
        // the transfer.
        shadowOf(confirm).receiveResult(new Intent(confirm, OTPActivity.class),
                shadowOf(otpScreen).getResultCode(), shadowOf(otpScreen).getResultIntent());

        Activity done = TransferTest.next(confirm, TransferCompleteActivity.class);
        assertTrue(shown(done), shown(done).startsWith("Transfer 1 SP sedang diproses. Tembak SP AXIS 5GB 30 Hari ke 1 tujuan berhasil."));
        // One receiver: 20 − 1 = 19.
        assertEquals(19, dealer.stock.get(0).balance);
    }

    @Test
    public void aTransferAboveTheStockLeftIsRefused() throws Exception {
        Store.Dealer dealer = server.store.dealer("dealer1");
        dealer.dalleVoStatus = "ACTIVE";
        // Two receivers against 20 in stock pass the form's own check.
        Activity confirm = confirmation("083811112222", "083833334444");
        // Meanwhile the stock was used elsewhere: one unit is left.
        synchronized (server.store) {
            // Lowered after the confirmation screen has loaded, so only the server can see that 2
            // units exceed the 1 left.
            dealer.stock.get(0).balance = 1;
        }
        int trxs = server.store.trxs.size();
        confirm.findViewById(R.id.button_positive).performClick();

        Activity done = TransferTest.next(confirm, TransferCompleteActivity.class);
        assertEquals("Stok tidak mencukupi, sisa 1", shown(done));
        assertEquals(1, dealer.stock.get(0).balance);
        // Both the balance and the transaction count are unchanged, so the refusal wrote nothing.
        assertEquals(trxs, server.store.trxs.size());
    }
}
