/*
 * Runs the Vallevo registration from the home screen up to its OTP step. It then broadcasts an
 * SMS_RETRIEVED intent holding the store's last SMS to that number. It checks that the six OTP
 * boxes show the code the server sent, and that the dealer's vallevoId is set afterwards. The
 * shadow replaces startSmsRetriever in the Play services client class with a task that has already
 * succeeded. The config instruments that package so Robolectric can apply the shadow.
 */
package com.dortedex.axisgrosir.startup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A4: the SMS Retriever hands the OTP message to the running OTP screen, which fills the code in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmsOtpTest.PlayServicesSmsRetriever.class, instrumentedPackages = "com.google.android.gms.internal.auth-api-phone")
public class SmsOtpTest {
    /** Stands in for Google Play services, which this JVM lacks: the SMS Retriever starts. */
    @Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab")
    public static class PlayServicesSmsRetriever {
        @Implementation
        protected Task<Void> startSmsRetriever() {
            // An already-completed task with a null result, so any success listener the app
            // attaches runs at once.
            return Tasks.forResult(null);
        }
    }


    /**
     * A fresh server for each test; its store holds the sent SMS and the dealer record.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // Clearing the id first makes the final assertion show that this run set it.
        server.store.dealer("dealer1").vallevoId = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void otpSmsFillsTheOtpScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, SmsRetriever.SEND_PERMISSION);  // the SMS broadcast below comes, as from Play services, with its send permission
        Activity home = Session.login("dealer1", "Rahasia123");
        Activity register = Session.open(home, R.id.btn_regdompul);
        ((EditText) register.findViewById(R.id.v_msisdn_vallevo)).setText("083855501234");
        ((EditText) register.findViewById(R.id.v_pin_vallevo)).setText("654321");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        // The SMS count before the tap; otpSentAfter uses it to skip earlier messages to the same
        // number.
        int mark = Session.smsSent(server.store);
        register.findViewById(R.id.btn_lanjut).performClick();
        // Runs the tap's posted work so the OTP has been sent before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        String sent = Session.otpSentAfter(server.store, mark, "083855501234");
        // Waits for the OTP screen's message, so the boxes are showing before the broadcast
        // arrives.
        Session.awaitText(register, R.id.vMsgOTP, "Kode telah dikirimkan");
        int[] boxes = {R.id.vOTP1, R.id.vOTP2, R.id.vOTP3, R.id.vOTP4, R.id.vOTP5, R.id.vOTP6};
        // The boxes are collected in order vOTP1 to vOTP6, so joining their text gives the code
        // from left to right.
        EditText[] fields = new EditText[6];
        for (int i = 0; i < 6; i++) {
            fields[i] = register.findViewById(boxes[i]);
        }

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The SUCCESS status marks the retrieval as succeeded. The message is the full SMS text
        // the store recorded, so the screen must pull the code out of it.
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, server.store.lastSms("083855501234"));
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Delivers the broadcast to registered receivers before the boxes are read.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder filled = new StringBuilder();
        for (EditText field : fields) {
            filled.append(field.getText());
        }
        // For a sent code of 123456, the six boxes joined in order must read 123456.
        assertEquals(sent, filled.toString());
        // The enabled back button marks the end of registration; by then the dealer's vallevoId
        // holds the 62 form of 083855501234.
        Session.await(() -> register.findViewById(R.id.btn_kembali) != null && register.findViewById(R.id.btn_kembali).isEnabled());
        assertEquals("6283855501234", server.store.dealer("dealer1").vallevoId);
    }
}
