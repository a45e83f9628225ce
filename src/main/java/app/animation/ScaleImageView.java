/*
 * Scales an image view up by ten percent when it becomes highlighted and back down when it is
 * cleared. setHighlighted compares the new state with the stored one and acts only on a change. It
 * picks animateUp or animateDown, and mustAnimate decides between a 150 ms animation and an
 * immediate jump.
 */
package app.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public abstract class ScaleImageView extends ImageView {
    public boolean selected;
    public boolean mustAnimate;

    public final void animateDown(int duration) {
        // Scales from 1.1 back to 1.0 around the view's centre (pivot 0.5, 0.5 of its own size).
        // fillAfter keeps the end scale, so the view does not snap back when the animation ends.
        ScaleAnimation anim = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(duration);
        anim.setFillAfter(true);
        startAnimation(anim);
    }

    public void setHighlighted(boolean selected) {
        if (this.selected != selected) {
            if (mustAnimate) {
                if (selected) {
                    animateUp(150);
                } else {
                    animateDown(150);
                }
            } else {
                // Without animation the new scale is applied at once
                if (selected) {
                    animateUp(0);
                } else {
                    animateDown(0);
                }
            }
            // The flag is updated only after the animation starts. A repeated call with the same
            // value therefore does nothing.
            this.selected = selected;
        }
    }

    public final void animateUp(int duration) {
        // Mirrors animateDown, going from 1.0 to 1.1 about the same centre pivot.
        ScaleAnimation anim = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        startAnimation(anim);
    }

    public void setMustAnimateChange(boolean enabled) {
        mustAnimate = enabled;
    }

    protected ScaleImageView() {
        // Passes a null Context to ImageView.
        super(null);
    }
}
