/*
 * Runs a registration flow in R.id.FrameVallevoFragment. onCreate reports the screen and shows
 * VallevoStartFragment, and the result of permission request 114 decides between moving on and a
 * message that closes the activity. Fragment switches go on the back stack, but the back key
 * finishes the activity instead of popping them.
 */
package com.dortedex.axisgrosir.menu.vallevo;

import android.content.DialogInterface;
import android.os.Bundle;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import app.vallevo.VallevoOtpFragment;
import app.vallevo.VallevoStartFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import w0.x.c.i;

/**
 * Registration flow shown in R.id.FrameVallevoFragment. It starts with the intro fragment, and the
 * OTP fragment follows once request 114 is granted.
 */
public final class RegisterVallevoActivity extends BaseActivity
{
    /**
     * All three fields start empty rather than null; this class reads none of them.
     */
    public String vallevoNumber;
    public String otpCode;
    public String vallevoPin;

    public RegisterVallevoActivity()
    {
        this.vallevoNumber="";
        this.otpCode="";
        this.vallevoPin="";
    }

    @Override
    public void onBackPressed()
    {
        // Finishing skips the back stack, so the back key never returns from VallevoOtpFragment to
        // VallevoStartFragment.
        this.finish();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.layout_register_vallevo);
        // trackScreen comes from BaseActivity and runs before the first fragment is committed.
        this.trackScreen("REGISTER VALLEVO",this);
        this.showIntroFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[]permissions,int[]grantResults)
    {
        // A null array stops at throw null with a NullPointerException before the super call.
        if(permissions==null)
        {
            i.f("permissions");
            throw null;
        }
        if(grantResults==null)
        {
            i.f("grantResults");
            throw null;
        }
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Other request codes get only the super call.
        if(requestCode==114)
        {
            String[]permissionArray=permissions;
            // allGranted stays true if permissions is empty while grantResults is not, and that
            // case opens VallevoOtpFragment.
            boolean allGranted=true;
            // grantResults is read in step with permissions, so it must be at least as long. An
            // interrupted request, with empty arrays, opens nothing.
            if(grantResults.length==0) return;
            // index walks permissions and resultIndex walks grantResults together. A result other
            // than 0 (PERMISSION_GRANTED) at any position ends the walk.
            int resultIndex=0,index=0,count=permissionArray.length;
            while(true)
            {
                if(index>=count) break;
                String permission=permissionArray[index];
                int nextResultIndex=resultIndex+1;
                if(grantResults[resultIndex]!=0)
                {
                    allGranted=false;
                    break;
                }
                index++;
                resultIndex=nextResultIndex;
            }
            // For example, {0, 0} opens the OTP step, while {-1, 0} fails at the first entry and
            // shows the refusal dialog.
            if(allGranted)
            {
                this.showPurchaseFragment();
                return;
            }
            // Not cancelable and single-button, so OK is the only exit, and it finishes the
            // activity.
            showDialog("Pesan","Akses SMS tidak dijinkan, sambungkan vallevo dibatalkan",
            new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(DialogInterface dialog,int which)
                {
                    RegisterVallevoActivity.this.finish();
                }
            },
            false,true);
        }
    }

    public final void showIntroFragment()
    {
        FragmentManager fragmentManager=this.getSupportFragmentManager();
        FragmentManager manager=fragmentManager;
        Objects.requireNonNull(manager);
        FragmentTransaction transaction=manager.beginTransaction();
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        // VallevoStartFragment replaces whatever is in the frame and gets its own back stack
        // entry.
        transaction.replace(R.id.FrameVallevoFragment,new VallevoStartFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Despite its name, this shows VallevoOtpFragment in the same frame, again adding a back stack
     * entry.
     */
    public final void showPurchaseFragment()
    {
        FragmentManager fragmentManager=this.getSupportFragmentManager();
        FragmentManager manager=fragmentManager;
        Objects.requireNonNull(manager);
        FragmentTransaction transaction=manager.beginTransaction();
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.FrameVallevoFragment,new VallevoOtpFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
