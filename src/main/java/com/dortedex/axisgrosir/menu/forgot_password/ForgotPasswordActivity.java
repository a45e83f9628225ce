package com.dortedex.axisgrosir.menu.forgot_password;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AlertController;

import com.dortedex.axisgrosir.R;

import app.forgotpassword.ForgotPasswordFragment;
import app.forgotpassword.OtpFragment;
import app.core.main.model.password.ForgotPasswordData;

import g1.b.c.g;
import g1.b.c.h;
import g1.l.a.k;

import java.util.Objects;

import w0.x.c.i;

/**
 * Password reset flow in R.id.fra_forgot_password. The reset form shows first, and the OTP
 * fragment follows once request 113 is granted.
 */
public final class ForgotPasswordActivity extends h
{
    public ForgotPasswordData forgotPasswordData;

    public ForgotPasswordActivity()
    {
        this.forgotPasswordData=new ForgotPasswordData(null,null,null,null,null,null,null,null,null,null,1023);
    }

    /**
     * Errors get a one-button dialog that cannot be cancelled, and its OK runs no extra action.
     */
    public final void showError(String message)
    {
        showDialog("Oops",message,EmptyDialogClickListener.instance,false,true);
    }

    public final void showIntroFragment()
    {
        k fragmentManager=(k)this.O();k manager=fragmentManager;Objects.requireNonNull(manager);g1.l.a.a transaction=new g1.l.a.a(manager);
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        transaction.j(R.id.fra_forgot_password,new OtpFragment());
        transaction.d(null);transaction.e();
    }

    public final void showResetFragment()
    {
        k fragmentManager=(k)this.O();k manager=fragmentManager;Objects.requireNonNull(manager);g1.l.a.a transaction=new g1.l.a.a(manager);
        i.b(transaction,"supportFragmentManager.beginTransaction()");
        transaction.j(R.id.fra_forgot_password,new ForgotPasswordFragment());
        transaction.d(null);transaction.e();
    }

    public final void showDialog(String title,String message,DialogInterface.OnClickListener listener,boolean cancelable,
    boolean singleButton)
    {
        g.a builder=new g.a(this);builder.a.e=title;
        // The message goes through Html.fromHtml, so markup is rendered and a literal '<' or '&'
        // must be escaped.
        String text=message;Spanned spanned=Html.fromHtml(text);AlertController.b params=builder.a;params.g=spanned;
        params.c=R.mipmap.ic_launcher;builder.b(android.R.string.ok,listener);params.h="OK";params.i=listener;
        // When singleButton is false, a second "Cancel" button is added that only dismisses the
        // dialog.
        if(!singleButton)
        {
            DismissDialogClickListener dismissInstance=DismissDialogClickListener.instance;DismissDialogClickListener negativeListener=dismissInstance;
            builder.a.j="Cancel";builder.a.k=negativeListener;
        }

        // With cancelable false, back presses and outside taps do not close the dialog, so one of
        // its buttons must be used.
        Dialog dialog=builder.a();i.b(dialog,"builder.create()");dialog.setCancelable(cancelable);
        dialog.show();;
    }

    /**
     * Back does nothing here, so the user cannot step back through the fragments.
     */
    @Override
    public void onBackPressed()
    {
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
        if(requestCode==113)
        {
            // grantResults is read in step with permissions and must be at least as long. An empty
            // permissions array counts as all granted.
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
            if(allGranted)
            {
                showIntroFragment();
                return;
            }
            // With one button and no cancelling, OK is the only way out, and it finishes the
            // activity.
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
