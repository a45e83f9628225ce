/*
 * Hosts a flow of fragments that starts with InputPhoneNumberFragment, placed in
 * nice_number_host_fragment on first creation. Back presses pop fragments until only that first
 * entry is left, and the next back press finishes the activity with BaseActivity's fade
 * transition.
 */
package com.dortedex.axisgrosir.menu.axis_spot.ralvavex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import app.ralvavex.phone.InputPhoneNumberFragment;

import androidx.fragment.app.FragmentManager;

public final class RalvaVexActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        Log.d("RalvaVexActivity", "onBackPressed: " + count);
        // The first fragment is itself a back-stack entry, so at a count of 1, popping would leave
        // an empty container. The activity finishes instead.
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
        // After recreation the fragment manager restores the fragment, and adding it again would
        // stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        InputPhoneNumberFragment fragment = new InputPhoneNumberFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are the enter, exit, pop-enter and pop-exit animations for this
        // transaction.
        transaction.setCustomAnimations(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
        transaction.add(R.id.nice_number_host_fragment, fragment);
        transaction.addToBackStack(InputPhoneNumberFragment.class.getSimpleName());
        transaction.commit();
    }
}
