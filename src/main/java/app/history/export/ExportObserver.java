/*
 * Records a picked date as the start of the export range and shows it in the host fragment's
 * tvStart label. The stored view model value is also what the export failure message in
 * ExportResultObserver reads back, so the label and that message show the same date.
 */
package app.history.export;

import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w0.x.c.i;
import kotlin.jvm.internal.Lambda;

public final class ExportObserver extends Lambda<Unit> implements Function1<Date, Unit> {
    public final FilterReportFragment fragment;

    public ExportObserver(FilterReportFragment fragment) {
        // super(1) gives the lambda an arity of one, which matches the single Date argument of
        // invoke.
        super(1);
        this.fragment = fragment;
    }



    // Stores the picked start date and shows it
    @Override
    public Unit invoke(Date value) {
        Date it = (Date) value;
        // A null date throws here, before startDate is changed, so the view model keeps its
        // earlier value.
        if(it == null) {
            i.f("it");
            throw null;
        }
        fragment.viewModel.startDate = it;
        // The pattern gives a two-digit day, a short month name for locale "in" and a four-digit
        // year, the same pattern the export failure message uses.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));
        TextView tvStart = (TextView) fragment.findCachedViewById(R.id.tvStart);
        i.b(tvStart, "tvStart");

        tvStart.setText(dateFormat.format(fragment.viewModel.startDate));
        return Unit.INSTANCE;
    }
}
