/*
 * Checks every product quantity in the BuyStockActivity view model against the cart's minimum and
 * maximum per variant before opening BuyConfirmationActivity. The limits come from the activity's
 * cart LiveData. A broken limit shows a toast and stops the checkout; otherwise a checkout
 * analytics event is logged and the cart items are passed on.
 */
package app.landenix.cart;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.Grosir;
import app.model.InfoGrosir;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Checks the per-variant quantity limits and opens the purchase confirmation
 *
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final BuyStockActivity activity;

    public CheckoutClickListener(BuyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Integer min = null;
        InfoGrosir grosir = activity.cart.getValue();
        if (grosir != null) {
            min = grosir.getMinBuy();
        }
        Integer max = null;
        grosir = activity.cart.getValue();
        if (grosir != null) {
            max = grosir.getMaxBuy();
        }
        // Without the cart info the limits are unknown, so checkout waits for it.
        if (min == null || max == null) {
            return;
        }
        boolean isMin = false;
        for (Grosir item : activity.getViewModel().products) {
            int itemQty = item.getQuantity();
            // Only variants with at least one unit are held to the minimum, so products left at
            // quantity 0 pass. With min 5, a quantity of 3 fails and shows Minimal 5 item per
            // varian.
            if (1 <= itemQty && min > itemQty) {
                isMin = true;
                break;
            }
        }
        if (isMin) {
            Toast.makeText(activity, "Minimal " + min + " item per varian", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean isMax = false;
        for (Grosir item : activity.getViewModel().products) {
            int itemQty = item.getQuantity();
            // The maximum applies to every product, whatever its quantity; with max 10, a quantity
            // of 11 stops the checkout.
            if (itemQty > max) {
                isMax = true;
                break;
            }
        }
        if (isMax) {
            Toast.makeText(activity, "Maksimal " + max + " item per varian", Toast.LENGTH_SHORT).show();
            return;
        }

        FirebaseAnalytics analityc = BaseApp.analytics;
        try {
            com.orhanobut.logger.Logger.d("stock_purchase_checkout", new Object[]{null});
            analityc.logEvent("stock_purchase_checkout", null);
        } catch (Exception ignored) {
            // analytics failures do not block the checkout
        }
        Intent intent2 = new Intent(activity, BuyConfirmationActivity.class);
        // The cart items are copied into a new ArrayList because putParcelableArrayListExtra needs
        // one.
        intent2.putParcelableArrayListExtra("KEY_CART_ITEMS",
            new ArrayList<>(activity.getViewModel().getCartItems())
        );
        activity.startActivity(intent2);
    }
}
