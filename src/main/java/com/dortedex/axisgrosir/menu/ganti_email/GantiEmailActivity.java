package com.dortedex.axisgrosir.menu.ganti_email;

import android.os.Bundle;

import app.model.UsersData;
import app.email.change.ChangeEmailFragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import g1.l.a.k;

import java.util.Objects;

import w0.x.c.i;

/**
 * Back always finishes the activity, whatever fragments are stacked in fra_ganti_email.
 */
public final class GantiEmailActivity extends BaseActivity {
    public UsersData form = new UsersData(null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 65535);
    public String email = "";

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_ganti_email_activity);
        setupToolbar("GANTI EMAIL", this);
        k fragmentManager = (k) O();
        Objects.requireNonNull(fragmentManager);
        g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        // ChangeEmailFragment is the only screen this activity puts into fra_ganti_email.
        transaction.j(R.id.fra_ganti_email, new ChangeEmailFragment());
        transaction.d(null);
        transaction.e();
    }
}
