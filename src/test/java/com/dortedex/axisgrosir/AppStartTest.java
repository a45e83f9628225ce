/*
 * Runs under Robolectric with native graphics. A BackendServer is started before the test and
 * stopped after it. The test launches the manifest's launcher through Screens.launch, checks that
 * the user name field, password field and login button are visible and that the version text
 * appears, and records the screen as "start".
 */
package com.dortedex.axisgrosir;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the manifest's launcher, with no stored profile, shows the login form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Each test gets its own server instance.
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
    public void launcherShowsLoginForm() throws Exception {
        // Screens.launch first clears the cached service clients, so no client from an earlier
        // test is reused.
        Activity activity = Screens.launch();

        EditText username = activity.findViewById(R.id.username);
        EditText password = activity.findViewById(R.id.password);
        Button login = activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, username.getVisibility());
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, login.getVisibility());
        // Screens.texts collects every visible text, so the version may appear anywhere on the
        // screen.
        assertTrue(Screens.texts(activity).contains("Version 3.2.2"));
        // Writes start.png and start.txt under target/screens.
        Screens.record(activity, "start");
    }
}
