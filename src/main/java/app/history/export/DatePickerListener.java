/*
 * Turns a date picked in a DatePickerDialog into a Date and passes it to the callback given at
 * construction, so callers receive a Date rather than separate year, month and day fields.
 */
package app.history.export;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1<? super Date, Unit> callback;

    public DatePickerListener(Function1<? super Date, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The calendar starts at the current instant, so only year, month and day are replaced and
        // the result keeps the current time of day; month arrives zero-based from the picker,
        // matching Calendar.MONTH, so no adjustment is needed.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, month);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        callback.invoke(selectedCalendar.getTime());
    }
}
