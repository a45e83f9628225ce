/*
 * Hosts a password recovery flow in R.id.fra_forgot_password. It starts with
 * ForgotPasswordFragment and switches to OtpFragment when permission request 113 comes back fully
 * granted. Each switch replaces the current fragment and adds a back stack entry, but the back key
 * does nothing here. showDialog is the one dialog builder; showError and the permission refusal
 * both call it with a single OK button and no back-key cancel.
 */
package com.dortedex.axisgrosir.menu.forgot_password;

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

import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.OtpFragment;
import app.core.common.model.account.ForgotPasswordData;

import java.util.Objects;

import w0.x.c.i;

public final class ForgotPasswordActivity extends AppCompatActivity
{
    /**
     * Created fresh with each activity instance; nothing in this class touches it after
     * construction.
     */
    public ForgotPasswordData formData;

    public ForgotPasswordActivity()
    {
        this.formData=new ForgotPasswordData(null,null,null,null,null,null,null,null,null,null,1023);
    }

    public final void showError(String message)
    {
        // Titled "Oops", with one OK button that adds no action and no cancel by back key.
        // AlertDialog buttons dismiss the dialog, so pressing OK is how it closes.
        showDialog("Oops",message,EmptyDialogClickListener.instance,false,true);
    }

    public final void showIntroFragment()
    {
        // Despite its name, this shows OtpFragment, the step reached after request 113 is fully
        // granted.
        FragmentManager fragmentManager=this.getSupportFragmentManager();FragmentManager manager=fragmentManager;Objects.requireNonNull(manager);FragmentTransaction transaction=manager.beginTransaction();
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.fra_forgot_password,new OtpFragment());
        transaction.addToBackStack(null);transaction.commit();
    }

    public final void showResetFragment()
    {
        FragmentManager fragmentManager=this.getSupportFragmentManager();FragmentManager manager=fragmentManager;Objects.requireNonNull(manager);FragmentTransaction transaction=manager.beginTransaction();
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        // ForgotPasswordFragment is the first screen, committed from onCreate.
        transaction.replace(R.id.fra_forgot_password,new ForgotPasswordFragment());
        transaction.addToBackStack(null);transaction.commit();
    }

    public final void showDialog(String title,String message,DialogInterface.OnClickListener listener,boolean cancelable,
    boolean singleButton)
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);builder.setTitle(title);
        // The message is parsed as HTML, so tags in it render as formatting and a literal < or &
        // must be escaped.
        String text=message;Spanned spanned=Html.fromHtml(text);builder.setMessage(spanned);
        builder.setIcon(R.mipmap.ic_launcher);builder.setPositiveButton("OK",listener);
        // When singleButton is false, a Cancel button is added that only dismisses the dialog.
        if(!singleButton)
        {
            DismissDialogClickListener dismissInstance=DismissDialogClickListener.instance;DismissDialogClickListener negativeListener=dismissInstance;
            builder.setNegativeButton("Cancel",negativeListener);
        }

        // With cancelable false, the back key cannot close the dialog, leaving its buttons as the
        // only way out.
        Dialog dialog=builder.create();i.b
(dialog,"builder.create()");dialog.setCancelable(cancelable);
        dialog.show();;
    }

    @Override
    public void onBackPressed()
    {
        // Back is swallowed: with no super call, neither the fragment back stack nor the activity
        // reacts.
        return;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.layout_forgot_password);
        showResetFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,
    int[] grantResults)
    {
        // A null array never reaches the loop; throw null ends the call with a
        // NullPointerException.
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

        super.onRequestPermissionsResult(requestCode,permissions,grantResults);boolean allGranted=true;
        // Other request codes get only the super call.
        if(requestCode==113)
        {
            // grantResults is read in step with permissions and must be at least as long. An
            // interrupted request, with empty arrays, opens nothing.
            if(grantResults.length==0) return;
            // resultIndex moves in step with index, pairing each permission with its result. The
            // loop stops at the first result other than 0 (PERMISSION_GRANTED), and allGranted
            // stays true if permissions is empty.
            String[]permissionArray=permissions;int count=permissionArray.length,resultIndex=0,index=0;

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
            // For example, results {0, -1} fail at the second entry and lead to the dialog, while
            // {0, 0} open OtpFragment.
            if(allGranted)
            {
                showIntroFragment();
                return;
            }
            // Single OK button and not cancelable, so after a refusal the only exit is OK, which
            // finishes the activity.
            showDialog("Pesan","Akses SMS tidak dijinkan, set password dibatalkan",
            new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(DialogInterface dialog,int which)
                {
                     ForgotPasswordActivity.this.finish();
                }
            },
            false, true);
        }
    }
}
