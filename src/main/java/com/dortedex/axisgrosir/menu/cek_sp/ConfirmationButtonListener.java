/*
 * Handles the two buttons of the confirmation screen. Position 0 (btn_ok) closes it; position 1
 * (btn_ok_empty) opens the check screen again and then closes this one.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.view.View;

import app.navigation.ActivityNavigator;

public final class ConfirmationButtonListener implements View.OnClickListener {
    public final int position;
    public final Object host;

    public ConfirmationButtonListener(int position, Object host) {
        this.position = position;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        switch(this.position) {
            case 0:
                ((CekSPConfirmationActivity)this.host).finish();
                break;
            case 1:
                ActivityNavigator.navigate((CekSPConfirmationActivity)this.host, CekSPActivity.class, 0, true);
                ((CekSPConfirmationActivity)this.host).finish();
                break;
            default:
                // Any other position throws a NullPointerException.
                throw null;
        }
    }
}
