/*
 * Runs the change-password flow. It first shows a username step, after copying the saved profile's
 * username and phone into the form. When the permission request with code 115 returns, the OTP
 * step replaces that step only if every permission was granted; otherwise a message dialog offers
 * to close the screen. The back button is ignored throughout.
 */
package com.dortedex.axisgrosir.menu.ganti_password;

import android.content.DialogInterface;
import android.os.Bundle;

import app.core.common.model.account.ForgotPasswordData;
import app.changepassword.OtpFragment;
import app.changepassword.ShowUsernameFragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import w0.x.c.i;

public final class GantiPasswordActivity extends BaseActivity {
    /**
     * All fields start null. onCreate then fills username, phone and msisdn when a profile exists.
     */
    public ForgotPasswordData passwordForm = new ForgotPasswordData(null, null, null, null, null, null, null, null, null, null, 1023);

    /**
     * Called only from the permission result, and only after every requested permission was
     * granted. It replaces the username step with the OTP step.
     */
    public final void showPasswordFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.fra_ganti_password, new OtpFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_ganti_password);
        setupToolbar("GANTI PASSWORD", this);
        // With no profile, the form keeps the empty username and phone it was built with.
        Profile profile = getProfile();
        if (profile != null) {
            this.passwordForm.setUsername(profile.getUsername());
            this.passwordForm.setPhone(profile.getPhone());
            // The profile's phone fills both the phone and msisdn fields.
            this.passwordForm.setMsisdn(profile.getPhone());
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.fra_ganti_password, new ShowUsernameFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted;
        if (permissions == null) {
            i.f("permissions");
            throw null;
        }
        if (grantResults == null) {
            i.f("grantResults");
            throw null;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get only the superclass handling.
        if (requestCode == 115) {
            // resultIndex and permissionIndex always advance together, so grantResults must have
            // at least as many entries as permissions. An interrupted request, with empty arrays,
            // opens nothing.
            if (grantResults.length == 0) {
                return;
            }
            int resultIndex = 0;
            int length = permissions.length;
            int permissionIndex = 0;
            // continue only when every requested permission was granted
            while (true) {
                if (permissionIndex >= length) {
                    allGranted = true;
                    break;
                }
                int nextIndex = resultIndex + 1;
                // A value of 0 is PackageManager.PERMISSION_GRANTED. For example, with two
                // permissions and results {0, -1}, the first check passes, the second fails, and
                // the dialog is shown.
                if (grantResults[resultIndex] != 0) {
                    allGranted = false;
                    break;
                }
                permissionIndex++;
                resultIndex = nextIndex;
            }
            if (allGranted) {
                showPasswordFragment();
            } else {
                showDialog("Pesan", "Akses SMS tidak dijinkan, ganti password dibatalkan", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Confirming the dialog ends the password change by closing the activity.
                        GantiPasswordActivity.this.finish();
                    }
                }, false, true);
            }
        }
    }
}
