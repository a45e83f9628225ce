/*
 * Observes the start and end dates of a HistoryFragment's range: kind 1 writes the start date into
 * tvStart and kind 0 writes the end date into tvEnd. Each value is reformatted from dd-MM-yyyy to
 * dd MMM yyyy with English month names. Afterwards the fragment's view model reloads transaction
 * info, even when the value was null.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.R;
import app.copy.HistoryFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateRangeObserver<T> implements Observer {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public DateRangeObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            String start = (String) obj;
            if (start != null) {
                TextView textView = (TextView) ((HistoryFragment) this.target).findCachedView(R.id.tvStart);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                String formattedStart;
                try {
                    // The value is shown with a three-letter English month name. SimpleDateFormat
                    // is lenient by default, so a day of 32 rolls into the next month instead of
                    // failing. Text that fails to parse sets the label to an empty string rather
                    // than throwing.
                    formattedStart = simpleDateFormat2.format(simpleDateFormat.parse(start));
                } catch (ParseException e) {
                    formattedStart = "";
                }
                textView.setText(formattedStart);
            }
            ((HistoryFragment) this.target).getViewModel().loadInfoTrx();
            return;
        }
        String end = (String) obj;
        if (end != null) {
            TextView textView2 = (TextView) ((HistoryFragment) this.target).findCachedView(R.id.tvEnd);
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            String formattedEnd;
            try {
                // This is the same conversion as for the start date, and a parse failure blanks
                // tvEnd.
                formattedEnd = simpleDateFormat4.format(simpleDateFormat3.parse(end));
            } catch (ParseException e) {
                formattedEnd = "";
            }
            textView2.setText(formattedEnd);
        }
        ((HistoryFragment) this.target).getViewModel().loadInfoTrx();
    }
}
