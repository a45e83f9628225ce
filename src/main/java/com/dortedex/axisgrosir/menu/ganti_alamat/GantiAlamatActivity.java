/*
 * Sets up an address change screen in R.id.FrameGantiAlamatFragment. It commits
 * AddressResultFragment and then AddressChangeFragment, each added to the back stack, so the form
 * is shown with the result fragment one entry beneath it. The back key finishes the activity
 * instead of popping those entries.
 */
package com.dortedex.axisgrosir.menu.ganti_alamat;

import android.os.Bundle;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import address.change.AddressChangeFragment;
import address.change.AddressResultFragment;

import app.model.UsersData;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import w0.x.c.i;

public final class GantiAlamatActivity extends BaseActivity
{
    /**
     * isFirstOpen starts true, newAddress empty and usersData null; this class reads none of the
     * three.
     */
    public boolean isFirstOpen;

    public String newAddress;

    public UsersData usersData;

    public GantiAlamatActivity()
    {
        this.isFirstOpen=true;

        this.newAddress="";
    }

    @Override
    public void onBackPressed()
    {
        // Finishing here bypasses the back stack, so the back key never reveals
        // AddressResultFragment.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganti_alamat);
        FragmentManager fragmentManager=this.getSupportFragmentManager();
        FragmentManager manager=fragmentManager;
        Objects.requireNonNull(manager);
        FragmentTransaction transaction=manager.beginTransaction();
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.FrameGantiAlamatFragment,new AddressResultFragment());
        transaction.addToBackStack(null);
        transaction.commit();
        // Both transactions are queued and run in commit order, leaving AddressChangeFragment
        // shown and AddressResultFragment one back stack entry below.
        showFormFragment();
    }

    public final void showFormFragment()
    {

        FragmentManager fragmentManager=this.getSupportFragmentManager();
        FragmentManager manager=fragmentManager;
        Objects.requireNonNull(manager);
        FragmentTransaction transaction=manager.beginTransaction();
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.FrameGantiAlamatFragment,new AddressChangeFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
