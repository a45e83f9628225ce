package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortedex.axisgrosir.R;

import androidx.fragment.app.DialogFragment;

import kotlin.NoWhenBranchMatchedException;

public abstract class FullScreenDialogFragment extends DialogFragment {
    public final AnimationDirection animationDirection;
    public final GravityPosition position;
    public final Integer themeRes;

    public enum AnimationDirection {
        SLIDE_UP,
        SLIDE_DOWN,
        NONE
    }

    public enum GravityPosition {
        TOP,
        CENTER,
        BOTTOM
    }

    public FullScreenDialogFragment(GravityPosition gravityPosition, Integer num, AnimationDirection animationDirection, int defaults) {
        // The passed theme is kept; the direction is taken from the mask or from the argument.
        AnimationDirection direction;
        // Only bit 4 of defaults matters. For example, defaults 4 gives SLIDE_UP and defaults 0
        // keeps the passed direction.
        if ((defaults & 4) != 0) {
            direction = AnimationDirection.SLIDE_UP;
        } else {
            direction = animationDirection;
        }
        this.position = gravityPosition;
        this.themeRes = num;
        this.animationDirection = direction;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Integer num = this.themeRes;
        // Without a themeRes, android.R.style.Theme is passed.
        setStyle(2, num != null ? num.intValue() : android.R.style.Theme);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Integer num;
        // NONE maps to no animation, which is then only logged and never applied.
        switch (this.animationDirection.ordinal()) {
            case 0:
                num = Integer.valueOf(R.style.DialogAnimationSlideUp);
                break;
            case 1:
                num = Integer.valueOf(R.style.DialogAnimationSlideDown);
                break;
            default:
                num = null;
                break;
        }
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        // The animation is set only when both a style and window attributes exist; otherwise the
        // values are logged.
        if (num == null || layoutParams == null) {
            Log.d("FullScreenDialogFg", "initAnimation: anim = " + num + ", attib : " + layoutParams);
        } else {
            layoutParams.windowAnimations = num.intValue();
        }
    }

    public abstract void releaseResources();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseResources runs after super.onDestroyView(), so subclasses release their resources after the
        // base teardown.
        releaseResources();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, and color 0 is fully transparent. Layout and gravity are set
                // only when the dialog and its window exist.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                int ordinal = this.position.ordinal();
                int gravity;
                if (ordinal == 0) {
                    // 48, 17 and 80 are Gravity.TOP, CENTER and BOTTOM.
                    gravity = 48;
                } else if (ordinal == 1) {
                    gravity = 17;
                } else if (ordinal == 2) {
                    gravity = 80;
                } else {
                    // Unreachable while GravityPosition has three values. Adding a fourth value
                    // without a branch will throw here.
                    throw new NoWhenBranchMatchedException();
                }
                window.setGravity(gravity);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        // setupView runs even when the dialog is null; only the window setup above depends on it.
        setupView(view, bundle);
    }

    public abstract void setupView(View view, Bundle bundle);
}
