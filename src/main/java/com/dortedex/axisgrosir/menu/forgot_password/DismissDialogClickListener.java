/*
 * A shared, stateless click listener that closes whichever dialog it is attached to, for any
 * button; the one static instance serves every caller.
 */
package com.dortedex.axisgrosir.menu.forgot_password;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener
{
    public static final DismissDialogClickListener instance;
    static
    {
        instance=new DismissDialogClickListener();
    }
    @Override
    public final void onClick(DialogInterface dialogInterface,int which)
    {
        dialogInterface.dismiss();
    }
}
