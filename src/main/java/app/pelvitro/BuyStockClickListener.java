/*
 * Opens BuyStockActivity from the StokTabFragment's host activity when the bound view is clicked,
 * passing 0 and false through to ActivityNavigator.navigate unchanged.
 */
package app.pelvitro;

import android.view.View;

import app.navigation.ActivityNavigator;

import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity;

public final class BuyStockClickListener implements View.OnClickListener {
    public final StokTabFragment fragment;

    public BuyStockClickListener(StokTabFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        ActivityNavigator.navigate(this.fragment.getActivity(), BuyStockActivity.class, 0, false);
    }
}
