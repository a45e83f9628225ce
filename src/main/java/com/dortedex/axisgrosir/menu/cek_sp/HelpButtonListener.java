/*
 * Click handler for the help screen: position 0 (back) and position 1 (OK) both close
 * CekSPBantuan, so host must be that activity.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.view.View;

public final class HelpButtonListener implements View.OnClickListener {

    public final int position;
    public final Object host;

    public HelpButtonListener(int position, Object host) {
        this.position = position;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        switch(this.position) {
            case 0:
                ((CekSPBantuan)this.host).finish();
                break;
            case 1:
                ((CekSPBantuan)this.host).finish();
                break;
            default:
                // Any other position throws a NullPointerException.
                throw null;
        }
    }
}
