package com.dortedex.axisgrosir.menu.axis_spot.ralvavex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import app.ralvavex.phone.InputPhoneNumberFragment;

import g1.l.a.j;
import g1.l.a.k;
import g1.l.a.t;

import w0.x.c.u;

/**
 * Hosts the SIM upgrade flow and shows InputPhoneNumberFragment first.
 */
public final class RalvaVexActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        j fragmentManager = O();
        int count = fragmentManager.d();
        Log.d("RalvaVexActivity", "onBackPressed: " + count);
        // With a count of one or less the activity finishes instead of handing back to the
        // superclass.
        if (count <= 1) {
            super.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_card_upgrade);
        InputPhoneNumberFragment fragment = new InputPhoneNumberFragment();
        k fragmentManager = (k) O();
        t transaction = new g1.l.a.a(fragmentManager);
        transaction.k(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
        transaction.b(R.id.nice_number_host_fragment, fragment);
        transaction.d(u.a(InputPhoneNumberFragment.class).i());
        transaction.e();
    }
}
