/*
 * A stateless click listener that does nothing; its single shared instance serves dialog buttons
 * that need no action of their own.
 */
package com.dortedex.axisgrosir.menu.forgot_password;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
    public static final EmptyDialogClickListener instance;
    static
    {
        instance=new EmptyDialogClickListener();
    }
    @Override
    public final void onClick(DialogInterface dialogInterface,int num)
    {
    }
}
