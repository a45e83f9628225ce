/*
 * Launches the start screen with remote-config defaults set by remote(), and checks three outcomes
 * of the update check. A forced update shows a dialog that cannot be cancelled, has no visible
 * negative button, and opens the store URL from its positive button. An optional update can be
 * dismissed with "Tidak Sekarang", after which start-up creates the log folder. With version
 * 3.2.2, no dialog appears even when the forced flag is set. The defaults are emptied after each
 * test so values do not carry into the next.
 */
package com.dortedex.axisgrosir.startup;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dortedex.axisgrosir.Screens;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1: the start's update check against the remote flags (the stand-in answers the values a run sets). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Sets the values as FirebaseRemoteConfig defaults. force_update_required is always true here,
     * so only the version and the forced flag differ between tests.
     */
    private static void remote(String version, boolean forced) {
        Map<String, Object> values = new HashMap<>();
        values.put("force_update_required", true);
        values.put("force_update_current_version", version);
        values.put("force_update_store_url", "https://store.example/axisgrosir");
        values.put("force_update_status", forced);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    @After
    public void clearRemote() {
        // An empty map replaces this test's defaults before the next test sets its own.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    @Test
    public void forcedUpdateCannotBePassed() throws Exception {
        remote("3.3.0", true);
        Activity start = Screens.launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A hidden negative button and a non-cancelable dialog leave the store button as the only
        // way on.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button's intent carries the configured store URL as its data.
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals("https://store.example/axisgrosir", store.getDataString());
    }

    @Test
    public void optionalUpdateGoesOnAndStartsTheLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The two tests that go past the dialog grant these permissions first; the forced test,
        // which stops at the dialog, grants none.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        remote("3.3.0", false);
        Screens.launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tidak Sekarang", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dismissal's posted work before the dialog and the log folder are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(new File(app.getCacheDir(), "logaxisgrosir").isDirectory());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The forced flag is true here, yet no dialog appears, so the version value decides
        // whether one is shown.
        remote("3.2.2", true);
        Screens.launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(dialog);
        assertTrue(new File(app.getCacheDir(), "logaxisgrosir").isDirectory());
    }
}
