/*
 * Observes the search screen's item count and total price and updates cached footer views of the
 * target activity. The kind given at construction decides which Integer stream an instance
 * handles. Missing views are skipped and null values count as zero.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.SearchActivity;

import java.util.Arrays;
import java.util.Locale;

/* Kind 0 updates the footer and item count, kind 1 the total price. */
public final class SearchObserver<T> implements androidx.lifecycle.Observer<T> {
    public final int kind;
    public final Object target;

    public SearchObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) obj;
                TextView textView = (TextView) ((SearchActivity) this.target).findCachedView(R.id.text_total_price);
                if (textView != null) {
                    long j = 0;
                    if (num != null) {
                        j = (long) num.intValue();
                    }
                    Locale locale = Locale.US;
                    w0.x.c.i.b(locale, "Locale.US");
                    // For example, 25000 formats as "Rp.25,000" in Locale.US and becomes
                    // "Rp.25.000" after the comma swap; a null price shows "Rp.0".
                    String format = String.format(locale, "Rp.%,d", Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
                    w0.x.c.i.b(format, "java.lang.String.format(locale, format, *args)");
                    textView.setText(kotlin.text.StringsKt.replace(format, ",", ".", false));
                    return;
                }
                return;
            }
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
        Integer num2 = (Integer) obj;
        CardView cardView = (CardView) ((SearchActivity) this.target).findCachedView(R.id.layout_footer);
        if (cardView != null) {
            if (num2 != null) {
                i = num2.intValue();
            } else {
                i = 0;
            }
            // A count of 0 equals View.VISIBLE, so an empty selection hides the footer and any
            // other count shows it.
            cardView.setVisibility(i == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        TextView textView2 = (TextView) ((SearchActivity) this.target).findCachedView(R.id.text_quantity);
        if (textView2 != null) {
            if (num2 != null) {
                i = num2.intValue();
            } else {
                i = 0;
            }
            // A null count is shown as 0 items.
            textView2.setText(((SearchActivity) this.target).getString(R.string.total_item, Integer.valueOf(i)));
        }
    }
}
