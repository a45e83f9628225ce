package com.dortedex.axisgrosir.menu.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AlertController;

import com.dortedex.axisgrosir.R;

import app.model.ForgotPasswordData;
import app.password.RegisterFormFragment;
import app.password.RegisterOtpFragment;

import g1.b.c.g;
import g1.b.c.h;
import g1.l.a.k;

import java.util.Objects;

import w0.x.c.u;

/**
 * Hosts the registration flow in FrameRegisterFragment. It starts with the form and moves to the
 * OTP step only after every permission in request 112 is granted. form starts with every field
 * null.
 */
public final class RegisterActivity extends h {
    public ForgotPasswordData form;

    /**
     * message is parsed as HTML, so markup in it is interpreted rather than shown as typed. A
     * Cancel button that only dismisses is added unless okOnly is set. With cancelable false, only
     * the buttons can close the dialog.
     */
    public final void showAlert(String title, String message, final DialogInterface.OnClickListener listener, boolean cancelable, boolean okOnly) {
        g.a builder = new g.a(this);
        builder.a.e = title;
        Spanned spanned = Html.fromHtml(message);
        AlertController.b params = builder.a;
        params.g = spanned;
        params.c = R.mipmap.ic_launcher;
        builder.b(android.R.string.ok, listener);
        AlertController.b buttonParams = builder.a;
        buttonParams.h = "OK";
        buttonParams.i = listener;
        if (okOnly ^ true) {
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                public final void onClick(android.content.DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            buttonParams.j = "Cancel";
            buttonParams.k = cancelListener;
        }
        Dialog dialog = builder.a();
        w0.x.c.i.b(dialog, "builder.create()");
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_register);
        // The form fragment gets its class name as back-stack tag. Because onBackPressed does
        // nothing, the back key never pops it.
        RegisterFormFragment fragment = new RegisterFormFragment();
        k fragmentManager = (k) this.O();
        Objects.requireNonNull(fragmentManager);
        g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
        transaction.k(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
        transaction.b(R.id.FrameRegisterFragment, fragment);
        String tag = u.a(RegisterFormFragment.class).i();
        transaction.d(tag);
        transaction.e();
        // SOFT_INPUT_ADJUST_RESIZE
        this.getWindow().setSoftInputMode(32);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
            // first other value stops the scan. An empty array leaves granted true and opens the
            // OTP step.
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
                RegisterOtpFragment otpFragment = new RegisterOtpFragment();
                k fragmentManager = (k) this.O();
                Objects.requireNonNull(fragmentManager);
                g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
                transaction.k(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
                transaction.b(R.id.FrameRegisterFragment, otpFragment);
                String tag = u.a(RegisterOtpFragment.class).i();
                transaction.d(tag);
                transaction.e();
            } else {
                // The dialog cannot be cancelled and offers only OK, so a refusal always ends in
                // finish().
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

    public RegisterActivity() {
        this.form = new ForgotPasswordData((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 1023);
    }

    /**
     * Shows message in a dialog that cannot be cancelled and has only OK, whose button does
     * nothing beyond closing it.
     */
    public final void showMessage(String message) {
        DialogInterface.OnClickListener noOpListener = new DialogInterface.OnClickListener() {
            public final void onClick(android.content.DialogInterface dialogInterface, int i) {
            }
        };
        this.showAlert("Pesan", message, noOpListener, false, true);
    }
}
