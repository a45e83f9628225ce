/*
 * Checks that the report button in the dialog after a failed log-in starts an ACTION_SEND intent.
 * Its stream extra must be a URI under the app's FileProvider authority that points at the newest
 * log file. Two logs are written into the cache's logaxisgrosir folder, and log_1.csv is given the
 * later modification time, so it is the one expected.
 */
package com.dortedex.axisgrosir.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3: the error dialog's report mails the newest log file through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest {
    /**
     * A fresh server for each test; it answers the log-in attempt that raises the error dialog.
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

    @Test
    public void reportAttachesTheNewestLog() throws Exception {
        File logs = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logaxisgrosir");
        logs.mkdirs();
        File older = new File(logs, "log_0.csv");
        File newer = new File(logs, "log_1.csv");
        Files.write(older.toPath(), "old".getBytes());
        Files.write(newer.toPath(), "new".getBytes());
        // 2_000_000 ms is later than 1_000_000 ms, which makes log_1.csv the newest file by
        // last-modified time.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        // A password other than the one the other tests log in with, so the log-in fails and the
        // dialog with the report button appears.
        Activity login = Session.submit("dealer1", "salah");
        Session.await(() -> Session.dialog() != null && Session.dialog().findViewById(R.id.report) != null);
        Dialog dialog = Session.dialog();
        // The click starts the mail intent from the login activity, which is where the next line
        // reads it.
        dialog.findViewById(R.id.report).performClick();

        Intent mail = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dortedex.axisgrosir.provider", attached.getAuthority());
        // Only the end of the path is checked, since the provider places the file under its own
        // path prefix.
        assertTrue(attached.getPath().endsWith("/log_1.csv"));
    }
}
