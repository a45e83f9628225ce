/*
 * Refreshes the confirmation screen's payment-method area whenever the observed payment method
 * changes, setting its icon, a balance line and the method's name. Each view is fetched through
 * the activity's getCachedView and skipped when that returns null, so one missing view still
 * leaves the others updated. A null payment method gets the fallback icon, an empty balance and an
 * empty name.
 */
package app.voucher;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.tembak.TransferConfirmationActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.payment.method.PaymentMethod;

import app.util.StringFormatter;

import java.util.Locale;

public final class PaymentMethodObserver2<T> implements Observer<PaymentMethod> {

    public final TransferConfirmationActivity activity;

    @Override
    public void onChanged(PaymentMethod paymentMethod) {
        ImageView imageView = (ImageView) this.activity.getCachedView(R.id.img_payment_method);
        if (imageView != null) {
            imageView.setImageResource(paymentMethod != null ? paymentMethod.icon : R.drawable.ic_payment_pulsa);
        }
        TextView textView = (TextView) this.activity.getCachedView(R.id.text_payment_method_balance);
        if (textView != null) {
            String pulsa;
            Profile profile;
            Long balance;
            // A null method maps to id 0, which falls to the default branch and clears the balance
            // text; id 1 shows the profile's primary balance and id 2 its secondary balance.
            switch (paymentMethod != null ? paymentMethod.id : 0) {
                case 1:
                    profile = this.activity.getProfile();
                    // When the activity has no profile, the balance shown is zero, formatted with
                    // the same pattern as a real balance.
                    balance = profile != null ? Long.valueOf(profile.getPrimaryBalance()) : Long.valueOf(0L);
                    pulsa = StringFormatter.formatAndReplace(new Object[]{balance}, 1, Locale.US, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                case 2:
                    profile = this.activity.getProfile();
                    balance = profile != null ? Long.valueOf(profile.getSecondaryBalance()) : Long.valueOf(0L);
                    pulsa = StringFormatter.formatAndReplace(new Object[]{balance}, 1, Locale.US, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                default:
                    pulsa = "";
            }
            textView.setText(pulsa);
        }

        TextView textView2 = (TextView) this.activity.getCachedView(R.id.text_payment_method_name);
        if (textView2 != null) {
            String name;
            if (paymentMethod != null) {
                // A method without a name clears the label instead of leaving a previous method's
                // name on screen.
                if (paymentMethod.name != null) {
                    name = paymentMethod.name;
                } else {
                    name = "";
                }
            } else {
                name = "";
            }

            textView2.setText(name);
        }
    }

    public PaymentMethodObserver2(TransferConfirmationActivity activity) {
        this.activity = activity;
    }
}
