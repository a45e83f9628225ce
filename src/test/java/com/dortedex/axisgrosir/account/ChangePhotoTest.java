/*
 * Changes the profile photo from the Akun tab by answering the gallery pick with a generated
 * picture. The test builds the photo screen from the intent that home started, then feeds it a 12
 * by 7 PNG through the content resolver. Home is then resumed so it reloads the avatar. The test
 * checks the saved file's size against the PNG and the shown bitmap's width against the picture.
 */
package com.dortedex.axisgrosir.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B7: change the profile photo from the Akun tab with a picture picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhotoTest {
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
    public void pickedPictureBecomesTheAvatar() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.opt_ganti_photo).performClick();
        // Robolectric records the started intent rather than opening the screen, so the test
        // builds the screen below.
        Intent next = shadowOf(home).getNextStartedActivity();
        // Granted before the screen is created so its camera check does not prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = Robolectric.buildActivity(Session.classOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.opt_ambil_galeri).performClick();
        // The gallery option starts an activity for a result with ACTION_PICK, and this line reads
        // that request back.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank picture whose width and height differ, so the width check below can tell which
        // side is which.
        ImageIO.write(new BufferedImage(12, 7, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/41");
        // Any read of this content URI now returns the PNG bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the picked URI as if the gallery had returned it; the screen then finishes.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(screen.isFinishing());

        // back on the home screen: the system pauses and resumes it through its controller
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(home), "controller")).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The saved file has the same byte count as the PNG, so the picked bytes are stored as
        // they came.
        assertEquals(png.size(), new File(home.getFilesDir(), "AVATAR.jpg").length());
        Bitmap avatar = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.v_avatar)).getDrawable()).getBitmap();
        // A width of 12 shows the displayed bitmap was decoded from the picked picture.
        assertEquals(12, avatar.getWidth());
    }
}
