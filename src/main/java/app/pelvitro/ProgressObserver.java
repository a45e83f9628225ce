package app.pelvitro;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver<T> implements Observer<Boolean> {
    public ProgressObserver(VoucherStokFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Boolean it) {
        // A null value counts as false, which hides the bar (8 is View.GONE, 0 is View.VISIBLE).
        boolean shown = it != null ? it.booleanValue() : false;
        int visibility = !shown ? 8 : 0;

        ProgressBar vProgress = (ProgressBar)this.fragment.findCachedView(R.id.vProgress);
        Intrinsics.checkExpressionValueIsNotNull(vProgress, "vProgress");
        vProgress.setVisibility(visibility);
    }

    public final VoucherStokFragment fragment;
}
