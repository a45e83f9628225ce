/*
 * Runs a registration screen that shows a form fragment at start and adds an OTP fragment on top
 * of it once the SMS permission result arrives with every entry granted; a denial instead shows a
 * blocking alert that closes the screen. Both steps go into the same container with the same
 * animations and join the back stack, though back presses are ignored. showAlert is the shared
 * dialog builder used by the denial path and by showMessage, and form is public state that other
 * code can reach through this activity.
 */
package com.dortedex.axisgrosir.menu.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortedex.axisgrosir.R;

import app.core.common.model.account.ForgotPasswordData;
import app.password.RegisterFormFragment;
import app.password.RegisterOtpFragment;

import java.util.Objects;

/**
 * Hosts the registration flow in FrameRegisterFragment. It starts with the form and moves to the
 * OTP step only after every permission in request 112 is granted. form starts with every field
 * empty.
 */
public final class RegisterActivity extends AppCompatActivity {
    /**
     * Public and mutable, assigned once in the constructor; nothing in this class reads or
     * replaces it afterwards.
     */
    public ForgotPasswordData form;

    /**
     * The message is parsed as HTML, so tags such as <b> render as styling and a literal < in
     * plain text has to be escaped. The OK button always calls listener, and as a standard
     * AlertDialog button it also dismisses the dialog; cancelable decides whether back or a touch
     * outside can close it.
     */
    public final void showAlert(String title, String message, final DialogInterface.OnClickListener listener, boolean cancelable, boolean okOnly) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        Spanned spanned = Html.fromHtml(message);
        builder.setMessage(spanned);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("OK", listener);
        // okOnly ^ true is the same as !okOnly, so the Cancel button exists only when okOnly is
        // false, and it only dismisses the dialog without calling listener.
        if (okOnly ^ true) {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                public final void onClick(android.content.DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            builder.setNegativeButton("Cancel", cancelListener);
        }
        Dialog dialog = builder.create();
        w0.x.c.i.b(dialog, "builder.create()");
        // Set on the built dialog, so with false the dialogs from showMessage and the denial path
        // can only be closed through OK.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_register);
        // The transaction is built on every creation, but it is committed only on a fresh start.
        RegisterFormFragment fragment = new RegisterFormFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
        transaction.add(R.id.FrameRegisterFragment, fragment);
        String tag = RegisterFormFragment.class.getSimpleName();
        transaction.addToBackStack(tag);
        // After recreation the fragment manager restores the form fragment from saved state, so
        // committing again would put a second copy in the container; in that case the built
        // transaction is simply dropped.
        if (savedInstanceState == null) {
            transaction.commit();
        }
        // SOFT_INPUT_ADJUST_RESIZE
        this.getWindow().setSoftInputMode(32);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Starts true, so only a result other than 0 can clear it.
        boolean granted = true;
        if (permissions == null) {
            w0.x.c.i.f("permissions");
            throw null;
        }
        if (grantResults == null) {
            w0.x.c.i.f("grantResults");
            throw null;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code of the SMS permission request
        if (requestCode == 112) {
            // Every result must equal 0, the platform value for a granted permission, and the
            // first other value stops the scan. An interrupted request, with empty arrays, opens
            // nothing and keeps the form.
            if (grantResults.length == 0) {
                return;
            }
            // The loop bound comes from permissions and the same index reads grantResults. For
            // example, results {0, -1} stop at index 1 and clear granted.
            int length = permissions.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                int result = grantResults[index];
                String permission = permissions[index];
                if (result == (0)) {
                    index = index + 1;
                    continue;
                }
                granted = false;
                break;
            }
            if (granted) {
                // add rather than replace leaves the form fragment under the OTP fragment in the
                // same container, and the class-name tag names the back stack entry.
                RegisterOtpFragment otpFragment = new RegisterOtpFragment();
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                Objects.requireNonNull(fragmentManager);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
                transaction.add(R.id.FrameRegisterFragment, otpFragment);
                String tag = RegisterOtpFragment.class.getSimpleName();
                transaction.addToBackStack(tag);
                transaction.commit();

            } else {
                // The alert is OK-only and not cancelable, so OK is the only way out, and it
                // finishes the activity and ends registration.
                DialogInterface.OnClickListener finishListener = new DialogInterface.OnClickListener() {
                    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
                        RegisterActivity.this.finish();
                    }
                };
                this.showAlert("Pesan", "Akses SMS tidak dijinkan, registrasi dibatalkan", finishListener, false, true);
            }
        }
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Runs before onCreate, so form already exists before any fragment is attached.
     */
    public RegisterActivity() {
        this.form = new ForgotPasswordData((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 1023);
    }

    /**
     * Reuses the non-cancelable OK-only alert with a listener that does nothing, so OK just closes
     * the dialog.
     */
    public final void showMessage(String message) {
        DialogInterface.OnClickListener noOpListener = new DialogInterface.OnClickListener() {
            public final void onClick(android.content.DialogInterface dialogInterface, int i) {
            }
        };
        this.showAlert("Pesan", message, noOpListener, false, true);
    }
}
