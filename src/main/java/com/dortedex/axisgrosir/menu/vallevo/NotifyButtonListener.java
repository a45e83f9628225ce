/*
 * Turns a click into an activity result. Each known index adds an int extra "hasil" to the intent
 * that launched the activity, returns that intent with RESULT_OK, and finishes. Back and "nanti"
 * both give 0 and "ya" gives 1, so the caller must read the extra; the result code is the same for
 * all three.
 */
package com.dortedex.axisgrosir.menu.vallevo;

import android.app.Activity;
import android.view.View;

/**
 * Shared click handler for ActivityNotifyVallevo's buttons. The owner must be that activity, or the
 * casts fail on click.
 */
public final class NotifyButtonListener implements View.OnClickListener
{
    // 0 = back, 1 = "nanti", 2 = "ya"
    public final int __index;
    /**
     * Held as Object and cast to ActivityNotifyVallevo on every click.
     */
    public final Object target;
    public NotifyButtonListener(int index,Object owner)
    {
        this.__index=index;
        this.target=owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.__index)
        {
            case 0:
            {
              Activity activity=(ActivityNotifyVallevo)(this.target);
              activity.setIntent(activity.getIntent());
              ((ActivityNotifyVallevo)(this.target)).getIntent().putExtra("hasil",0);
              // The result is the launching intent itself, so the caller also gets back any extras
              // it sent in, alongside "hasil".
              activity.setResult(Activity.RESULT_OK,activity.getIntent());

              ((ActivityNotifyVallevo)(this.target)).finish();
            }
            break;

            case 1:
            {
              Activity activity=(ActivityNotifyVallevo)(this.target);
              activity.setIntent(activity.getIntent());
              ((ActivityNotifyVallevo)(this.target)).getIntent().putExtra("hasil",0);
              activity.setResult(Activity.RESULT_OK,activity.getIntent());
              ((ActivityNotifyVallevo)(this.target)).finish();
            }
            break;

            case 2:
            {
              Activity activity=(ActivityNotifyVallevo)(this.target);
              activity.setIntent(activity.getIntent());
              ((ActivityNotifyVallevo)(this.target)).getIntent().putExtra("hasil",1);
              activity.setResult(Activity.RESULT_OK,activity.getIntent());
              ((ActivityNotifyVallevo)(this.target)).finish();
            }
            break;

            // Any other index throws a NullPointerException, but only when clicked, not at
            // construction.
            default:throw null;
        }
    }
}
