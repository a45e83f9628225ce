package app.landenix.cart;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity;

/**
 * Pads the scroll view so that the visible footer does not cover its content
 *
 */
public final class FooterPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BuyStockActivity activity;

    public FooterPaddingListener(BuyStockActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every layout pass, so the padding follows changes in the footer's height and
     * visibility.
     */
    @Override
    public final void onGlobalLayout() {
        Integer footerHeight = null;
        CardView footer = (CardView) activity.findViewCached(R.id.layout_footer);
        // Starts at 0 so a hidden or missing footer leaves no bottom padding.
        Integer bottomPadding = 0;
        if (footer != null && footer.getVisibility() == View.VISIBLE) {
            CardView footerAgain = (CardView) activity.findViewCached(R.id.layout_footer);
            if (footerAgain != null) {
                footerHeight = footerAgain.getHeight();
            }
            // footerHeight is null if the second lookup fails; the null check below turns that into
            // zero padding.
            bottomPadding = footerHeight;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) activity.findViewCached(R.id.nested_scroll_view);
        if (nestedScrollView != null) {
            nestedScrollView.setPadding(0, 0, 0, bottomPadding != null ? bottomPadding.intValue() : 0);
        }
    }
}
