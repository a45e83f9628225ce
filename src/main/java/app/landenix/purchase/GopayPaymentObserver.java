/*
 * Handles the result of the payment request that leads to SwitchPaymentGopay from
 * BuyConfirmationActivity. As in the checkout observer, the checkout button is re-enabled,
 * progress hidden and needsTokenCheck set before the result is examined. Success opens
 * SwitchPaymentGopay. Failure shows GopayFailedDialog when the package named in the check has a
 * launch intent, and GopayNotInstalledDialog otherwise.
 */
package app.landenix.purchase;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.dortedex.axisgrosir.menu.payment.payment_gopay.SwitchPaymentGopay;

import app.navigation.Result;
import app.payment.gopay.failed.GopayFailedDialog;
import app.payment.gopay.failed.GopayNotInstalledDialog;

import androidx.lifecycle.Observer;

public final class GopayPaymentObserver<T> implements Observer {
    public GopayPaymentObserver(BuyConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        BuyConfirmationActivity host = this.activity;
        kotlin.reflect.KProperty[] propertyRefs = BuyConfirmationActivity.propertyRefs;
        Button checkoutButton = (Button) host.findCachedView(R.id.button_checkout);
        if (checkoutButton != null) {
            checkoutButton.setEnabled(true);
        }

        host.showProgress(false);
        host.needsTokenCheck = true;
        if (result instanceof Result.Success) {
            host.startActivity(new Intent(host, SwitchPaymentGopay.class));
        } else if (result instanceof Result.Failure) {
            PackageManager packageManager = host.getPackageManager();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry; either case selects the not-installed dialog.
            if (packageManager.getLaunchIntentForPackage("com.gojek.app") != null) {
                GopayFailedDialog failedDialog = new GopayFailedDialog();
                String tag = "GOPAY_PAY_FAILED";
                // The tag lets the fragment manager find the dialog by name later.
                failedDialog.show(host.getSupportFragmentManager(), tag);
            } else {
                GopayNotInstalledDialog notInstalledDialog = new GopayNotInstalledDialog();
                String tag = "GOPAY_NOT_INSTALLED";
                notInstalledDialog.show(host.getSupportFragmentManager(), tag);
            }
        }

    }

    public final BuyConfirmationActivity activity;
}
