/*
 * Shows or hides the vProgress bar of VoucherStokFragment for each Boolean it observes.
 */
package app.pelvitro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver<T> implements Observer<Boolean> {
    public ProgressObserver(VoucherStokFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Boolean it) {
        // A null value counts as false, which hides the bar.
        boolean shown = it != null ? it.booleanValue() : false;
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        int visibility = !shown ? View.GONE : View.VISIBLE;

        ProgressBar vProgress = (ProgressBar)this.fragment.findCachedView(R.id.vProgress);
        Intrinsics.checkExpressionValueIsNotNull(vProgress, "vProgress");
        vProgress.setVisibility(visibility);
    }

    public final VoucherStokFragment fragment;
}
