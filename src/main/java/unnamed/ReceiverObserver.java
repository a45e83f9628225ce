/*
 * Observes two Integer stock counts on the receiver activity and writes each into its own TextView
 * using the same available_stock string. A missing view skips the update, a null count shows as 0,
 * and unknown kinds throw a NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity;

/* Kind 0 shows the transferred stock, kind 1 the remaining stock. */
public final class ReceiverObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ReceiverObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Shared holder for the boxed count, passed directly to getString as the format argument.
        Integer num;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Integer num2 = (Integer) obj;
                TextView textView = (TextView) ((ReceiverActivity) this.target).findViewCached(R.id.text_remaining_stocks);
                if (textView != null) {
                    ReceiverActivity receiverActivity = (ReceiverActivity) this.target;
                    if (num2 != null) {
                        num = num2;
                    } else {
                        // A null count displays as 0 rather than the text null.
                        num = 0;
                    }
                    textView.setText(receiverActivity.getString(R.string.available_stock, num));
                    return;
                }
                return;
            }
            throw null;
        }
        Integer num3 = (Integer) obj;
        TextView textView2 = (TextView) ((ReceiverActivity) this.target).findViewCached(R.id.text_transferred_stocks);
        if (textView2 != null) {
            ReceiverActivity receiverActivity2 = (ReceiverActivity) this.target;
            if (num3 != null) {
                num = num3;
            } else {
                num = 0;
            }
            // Both kinds format with available_stock; only the target view differs.
            textView2.setText(receiverActivity2.getString(R.string.available_stock, num));
        }
    }
}
