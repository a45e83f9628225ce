/*
 * Handles clicks for both buttons on the level screen. `action` chooses the behaviour, and
 * `target` is the `LevelActivity` that every branch acts on. For action 1 the buy button's current
 * label decides what happens: "KEMBALI" closes the screen, and any other label opens
 * `BuyStockActivity` with a slide transition.
 */
package com.dortedex.axisgrosir.menu.level;

import android.view.View;
import android.widget.Button;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity;

import app.navigation.ActivityNavigator;

import w0.x.c.i;

public final class ButtonClickListener implements View.OnClickListener {
    // 0: back button, 1: buy-stock button
    public final int action;
    /**
     * Every branch casts this to `LevelActivity`, so any other object causes a
     * `ClassCastException` on click.
     */
    public final Object target;

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        if (currentAction != 0) {
            if (currentAction != 1) {
                throw null;
            } else {
                Button buyButton = (Button)((LevelActivity)this.target).findCachedViewById(R.id.btn_beli_stok);
                i.b(buyButton, "btn_beli_stok");
                // Exact, case-sensitive label match; `LevelActivity` sets "TAMBAH STOK" only when
                // its bundle is present.
                if (i.a(buyButton.getText().toString(), "KEMBALI")) {
                    ((LevelActivity)this.target).finish();
                } else {
                    ActivityNavigator.navigate((LevelActivity)this.target, BuyStockActivity.class, 0, true);
                    ((LevelActivity)this.target).overridePendingTransition(R.anim.enter_b, R.anim.exit_a);
                }
            }
        } else {
            ((LevelActivity)this.target).finish();
        }

    }
}
