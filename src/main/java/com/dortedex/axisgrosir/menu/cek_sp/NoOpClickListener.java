/*
 * Shared click listener that does nothing, attached to the confirmation screen's btn_tembak_sp
 * button.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Clicks are ignored
    @Override
    public final void onClick(View it) {
    }
}
