/*
 * Opens the change-email screen with a toolbar and places a ChangeEmailFragment in the activity's
 * container on creation.
 */
package com.dortedex.axisgrosir.menu.ganti_email;

import android.os.Bundle;

import app.model.UsersData;
import app.email.change.ChangeEmailFragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import w0.x.c.i;

public final class GantiEmailActivity extends BaseActivity {
    /**
     * Starts with empty strings in its first three fields and in the fifth, and null in the rest.
     */
    public UsersData form = new UsersData("", "", "", null, "", null,
            null, null, null, null, null, null, null, null, null, null);

    public String email = "";

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping the fragment added to the back stack, so one press
        // leaves the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_ganti_email_activity);
        setupToolbar("GANTI EMAIL", this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.fra_ganti_email, new ChangeEmailFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
