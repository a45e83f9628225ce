/*
 * Observer that redraws the payment method panel of TopUpBalanceActivity whenever the chosen
 * PaymentMethod changes. It sets the icon, a balance line and the name, each looked up through the
 * activity's getCachedView and skipped when that view is absent. A null method falls back to a
 * default icon, an empty balance and an empty name.
 */
package app.alvivo;

import android.widget.ImageView;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.util.StringFormatter;
import app.payment.method.PaymentMethod;

import androidx.lifecycle.Observer;

import java.util.Locale;

public final class PaymentMethodObserver<T> implements Observer {
    public final TopUpBalanceActivity activity;

    @Override
    public void onChanged(Object object) {
        String result;
        String format;
        PaymentMethod paymentMethod = (PaymentMethod)object;
        ImageView imgPaymentMethod = (ImageView)this.activity.getCachedView(R.id.img_payment_method);
        if(imgPaymentMethod != null) {
            imgPaymentMethod.setImageResource((paymentMethod != null ? paymentMethod.icon : R.drawable.ic_payment_pulsa));
        }

        TextView textPaymentMethodBalance = (TextView)this.activity.getCachedView(R.id.text_payment_method_balance);
        if(textPaymentMethodBalance != null) {
            Profile profile = null;
            // Ids 1 and 2 read different profile figures, limit and last sync, into the same
            // Rupiah format; any other id, including the 0 used for a null method, shows an empty
            // balance.
            int id = paymentMethod != null ? paymentMethod.id : 0;
            switch(id) {
                case 1: {
                    profile = this.activity.getProfile();
                    long limit = 0;
                    if(profile != null) {
                        limit = profile.getLimit();
                    }
                    // Negative values are clamped to 0, and a missing profile also gives 0, so the
                    // text never starts below Rp.0; with Locale.US the pattern Rp.%,d turns
                    // 1500000 into Rp.1,500,000 before the separator arguments are applied.
                    Long amount = (limit >= 0 ? Long.valueOf(limit) : 0);
                    Locale locale = Locale.US;
                    // Rupiah amount with '.' as the thousands separator
                    format = StringFormatter.formatAndReplace(new Object[]{amount}, 1, locale, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                }
                case 2: {
                    profile = this.activity.getProfile();
                    long last_sync = 0;
                    if(profile != null) {
                        last_sync = profile.getLastSync();
                    }
                    Long amount = (last_sync >= 0 ? Long.valueOf(last_sync) : 0);
                    Locale locale = Locale.US;
                    format = StringFormatter.formatAndReplace(new Object[]{amount}, 1, locale, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                }
                default: {
                    format = "";
                    break;
                }
            }

            textPaymentMethodBalance.setText(format);
        }

        TextView textPaymentMethodName = (TextView)this.activity.getCachedView(R.id.text_payment_method_name);
        if(textPaymentMethodName != null) {
            if(paymentMethod == null) {
                result = "";
            }
            else {
                result = paymentMethod.name;
                // A method with no name shows an empty label rather than passing null to setText.
                if(result == null) {
                    result = "";
                }
            }

            textPaymentMethodName.setText(result);
        }
    }

    public PaymentMethodObserver(TopUpBalanceActivity activity) {
        super();
        this.activity = activity;
    }
}
