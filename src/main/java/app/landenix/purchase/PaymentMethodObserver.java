/*
 * Refreshes the payment-method section of BuyConfirmationActivity whenever the selected
 * PaymentMethod changes: its icon, a balance line and its name. A null method shows the pulsa
 * icon, an empty balance and an empty name. The balance depends on the method id: id 1 shows the
 * profile's sales limit, id 2 its Vallevo balance, and any other id shows nothing. Each view is
 * updated only if the cached lookup finds it.
 */
package app.landenix.purchase;

import android.widget.ImageView;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.payment.method.PaymentMethod;

import app.util.StringFormatter;

import androidx.lifecycle.Observer;

import java.util.Locale;

public final class PaymentMethodObserver<T> implements Observer {
    public PaymentMethodObserver(BuyConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PaymentMethod paymentMethod = (PaymentMethod) o;
        ImageView iconView = (ImageView) this.activity.findCachedView(R.id.img_payment_method);
        if (iconView != null) {
            int iconRes;
            if (paymentMethod != null) {
                iconRes = paymentMethod.icon;
            } else {
                iconRes = R.drawable.ic_payment_pulsa;
            }

            iconView.setImageResource(iconRes);
        }

        String text;
        int methodId = 0;
        TextView balanceView = (TextView) this.activity.findCachedView(R.id.text_payment_method_balance);
        if (balanceView != null) {
            if (paymentMethod != null) {
                methodId = paymentMethod.id;
            }

            switch (methodId) {
                case 1: {
                    Profile profile = this.activity.getProfile();
                    Long balance = profile != null ? profile.getSalesLimit() : 0L;
                    Locale locale = Locale.US;
                    w0.x.c.i.b(locale, "Locale.US");
                    // Under Locale.US the pattern Rp.%,d groups with commas, for example
                    // Rp.1,500,000 for 1500000, before StringFormatter.formatAndReplace applies
                    // its "," and "." arguments. A missing profile formats 0.
                    text = StringFormatter.formatAndReplace(new Object[]{balance}, 1, locale, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                }
                case 2: {
                    Profile profile = this.activity.getProfile();
                    // Unlike the sales-limit case, a missing profile passes null to the formatter
                    // rather than 0.
                    Long balance = profile != null ? Long.valueOf(profile.getVallevoBalance()) : null;
                    Locale locale = Locale.US;
                    w0.x.c.i.b(locale, "Locale.US");
                    text = StringFormatter.formatAndReplace(new Object[]{balance}, 1, locale, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                }
                default:
                    text = "";
            }

            balanceView.setText(text);
        }

        TextView nameView = (TextView) this.activity.findCachedView(R.id.text_payment_method_name);
        if (nameView != null) {
            if (paymentMethod != null) {
                String name = paymentMethod.name;
                if (name != null) {
                    text = name;
                    nameView.setText(text);
                    // The early return after setting the name means the empty-text fallback below
                    // runs only for a null method or a null name.
                    return;
                }
            }

            text = "";
            nameView.setText(text);
        }

    }

    public final BuyConfirmationActivity activity;
}
