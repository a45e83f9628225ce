/*
 * Redraws the payment-method row of the confirmation activity whenever the selected method
 * changes: the icon, the balance text and the name. Each view is fetched through the activity's
 * view cache and is skipped if absent. The balance shown depends on the method id, which selects
 * either the primary or the secondary balance from the activity's profile.
 */
package app.voucher;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.payment.method.PaymentMethod;
import app.util.StringFormatter;
import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.tembak.ExtendConfirmationActivity;
import com.dortedex.axisgrosir.model.Profile;

import java.util.Locale;

/** Shows the selected payment method with its balance. */
public final class PaymentMethodObserver<T> implements Observer<PaymentMethod> {
  public final ExtendConfirmationActivity activity;
  
  @Override
  public void onChanged(PaymentMethod method) {
    ImageView img = (ImageView)activity.findCachedViewById(R.id.img_payment_method);
    if (img != null) {
      // A null method falls back to the default payment icon.
      img.setImageResource(method != null ? method.icon : R.drawable.ic_payment_pulsa);
    }

    TextView balance = (TextView)activity.findCachedViewById(R.id.text_payment_method_balance);
    String balanceString = "";
    if (balance != null) {
      // Id 1 shows the primary balance and id 2 the secondary one. Any other id, or a null method
      // (treated as 0), sets the text to empty.
      int id = method != null ? method.id : 0;
      if (id != 1) {
        if (id != 2) {
          balanceString = "";
        } else {
          Profile profile = activity.getProfile();
          // A missing profile is formatted as a zero balance with the same Rp.%,d pattern.
          Long amount = profile != null ? Long.valueOf(profile.getSecondaryBalance()) : Long.valueOf(0L);
          balanceString = StringFormatter.formatString(new Object[]{amount}, 1, Locale.US, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
        }
      } else {
        Profile profile = activity.getProfile();
        Long amount = profile != null ? Long.valueOf(profile.getPrimaryBalance()) : Long.valueOf(0L);
        balanceString = StringFormatter.formatString(new Object[]{amount}, 1, Locale.US, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
      }

      balance.setText(balanceString);
    }

    TextView name = (TextView)activity.findCachedViewById(R.id.text_payment_method_name);
    if (name != null) {
      // A null method or a null name leaves the name text empty.
      String text = "";
      if (method != null) {
        String methodName = method.name;
        if (methodName != null) {
          text = methodName;
        }
      }

      name.setText(text);
    }

  }

  public PaymentMethodObserver(ExtendConfirmationActivity activity) {
    this.activity = activity;
  }
}
