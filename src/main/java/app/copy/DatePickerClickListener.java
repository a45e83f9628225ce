/*
 * Opens a date picker for one of the history filter's two date fields and writes the picked date
 * back to the fragment's view model. onClick first builds the listener, then seeds the dialog from
 * the date already stored for that field, so both directions share the same dd-MM-yyyy text in
 * startDate or endDate. The field is chosen by comparing dateView's id with the cached tvStart
 * view's id: a match means the start date, anything else the end date. The fragment must have a
 * context, or throwNpe is raised before any dialog is built.
 */
package app.copy;

import com.orhanobut.logger.Logger;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class DatePickerClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final TextView dateView;

    public DatePickerClickListener(HistoryFragment fragment, TextView dateView) {
        this.fragment = fragment;
        this.dateView = dateView;
    }

    public final void onClick(View it) {
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        DatePickerDialog.OnDateSetListener listener = (DatePickerDialog.OnDateSetListener)(new DatePickerDialog.OnDateSetListener() {
            public final void onDateSet(DatePicker v, int y, int m, int dayOfMonth) {
                String dayText = String.valueOf(dayOfMonth);
                if (dayText == null) {
                    Intrinsics.checkParameterIsNotNull(dayText, "x");
                    throw null;
                }

                // Pads a one-digit day to two digits, so day 5 becomes "05" and day 17 is left as
                // it is.
                if (dayText.length() < 2) {
                    dayText = "0" + dayText;
                }

                String day = dayText;
                // DatePicker months are zero-based, so m is shifted up by one before padding: m 2
                // gives "03".
                String monthText = String.valueOf(m + 1);
                if (monthText == null) {
                    Intrinsics.checkParameterIsNotNull(monthText, "x");
                    throw null;
                }

                String month;
                if (monthText.length() < 2) {
                    month = "0" + monthText;
                } else {
                    month = monthText;
                }

                // Day, month and year are joined with hyphens, so day 5 and m 2 give "05-03-"
                // followed by the year; the reading code below splits on the same hyphen and
                // relies on this order.
                String startDate = day + "-" + month + "-" + String.valueOf(y);
                Logger.log(Log.INFO, "HistroryFilter  1", startDate, null);

                String x = String.valueOf(DatePickerClickListener.this.dateView.getId());
                Logger.log(Log.INFO, "HistroryFilter  2", x, null);

                TextView tvStart = (TextView) DatePickerClickListener.this.fragment.findCachedView(R.id.tvStart);
                Intrinsics.checkExpressionValueIsNotNull(tvStart, "tvStart");
                String z = String.valueOf(tvStart.getId());
                Logger.log(Log.INFO, "HistroryFilter  3", z, null);
                // The same id comparison is used when reading the stored date, so a field is
                // always seeded from the value it writes.
                if (DatePickerClickListener.this.dateView.getId() == ((TextView)DatePickerClickListener.this.fragment.findCachedView(R.id.tvStart)).getId()) {
                    DatePickerClickListener.this.fragment.getViewModel().startDate.setValue(startDate);
                } else {
                    DatePickerClickListener.this.fragment.getViewModel().endDate.setValue(startDate);
                }

            }
        });
        String yearStr = "0";
        boolean yearFromStart = this.dateView.getId() == ((TextView)this.fragment.findCachedView(R.id.tvStart)).getId();

        // If the stored value is null or has fewer than three hyphen-separated parts, the
        // exception is swallowed and yearStr stays "0".
        try {
            if (yearFromStart) {
                yearStr = this.fragment.getViewModel().startDate.getValue().toString();
            } else {
                yearStr = this.fragment.getViewModel().endDate.getValue().toString();
            }

            List year = StringsKt.split(yearStr, new String[]{"-"}, false, 0);
            yearStr = (String)year.get(2);
        } catch (Exception ignored) {
        }

        // Each stored part must be digits, because parseInt sits outside the try and throws
        // otherwise.
        int y = Integer.parseInt(yearStr);

        String monthStr = "0";
        boolean monthFromStart = this.dateView.getId() == ((TextView)this.fragment.findCachedView(R.id.tvStart)).getId();
        try {
            if (monthFromStart) {
                monthStr = this.fragment.getViewModel().startDate.getValue().toString();
            } else {
                monthStr = this.fragment.getViewModel().endDate.getValue().toString();
            }

            List month = StringsKt.split(monthStr, new String[]{"-"}, false, 0);
            monthStr = (String)month.get(1);
        } catch (Exception ignored) {
        }

        // The stored month is one-based, so one is subtracted for the dialog; with the fallback
        // "0" the month becomes -1.
        int m = Integer.parseInt(monthStr) - 1;

        String dayStr = "0";
        boolean dayFromStart = this.dateView.getId() == ((TextView)this.fragment.findCachedView(R.id.tvStart)).getId();
        try {
            if (dayFromStart) {
                dayStr = this.fragment.getViewModel().startDate.getValue().toString();
            } else {
                dayStr = this.fragment.getViewModel().endDate.getValue().toString();
            }

            List day = StringsKt.split(dayStr, new String[]{"-"}, false, 0);
            // Index 0 is the day, matching the day-month-year order written by the listener.
            dayStr = (String)day.get(0);
        } catch (Exception ignored) {
        }

        int d = Integer.parseInt(dayStr);
        // y, m and d all come from the same field's stored date, so reopening a field starts on
        // its last picked date.
        DatePickerDialog picker = new DatePickerDialog(context, listener, y, m, d);
        picker.show();
    }
}
