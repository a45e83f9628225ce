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
        Integer num = null;
        CardView cardView2 = (CardView) activity.findViewCached(R.id.layout_footer);
        // Starts at 0 so a hidden or missing footer leaves no bottom padding.
        Integer valueOf = 0;
        if (cardView2 != null && cardView2.getVisibility() == View.VISIBLE) {
            CardView cardView22 = (CardView) activity.findViewCached(R.id.layout_footer);
            if (cardView22 != null) {
                num = cardView22.getHeight();
            }
            // num is null if the second lookup fails; the null check below turns that into zero
            // padding.
            valueOf = num;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) activity.findViewCached(R.id.nested_scroll_view);
        if (nestedScrollView != null) {
            nestedScrollView.setPadding(0, 0, 0, valueOf != null ? valueOf.intValue() : 0);
        }
    }
}
