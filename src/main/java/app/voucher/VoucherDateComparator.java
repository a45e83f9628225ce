/*
 * Orders vouchers by expiration date, parsed with the formatter the caller supplies, so earlier
 * dates sort first.
 */
package app.voucher;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import kotlin.comparisons.ComparisonsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Elements are cast to Voucher, so sorting a list of any other type throws ClassCastException.
 */
public final class VoucherDateComparator<T> implements Comparator<T> {
  public final SimpleDateFormat formatter;

  @Override
  public final int compare(T first, T second) {
    try {
      return ComparisonsKt.compareValues(this.formatter.parse(((Voucher)first).getExpirationDate()), this.formatter.parse(((Voucher)second).getExpirationDate()));
    } catch (ParseException e) {
      // A date the formatter cannot parse aborts the sort, with the ParseException rethrown
      // unchecked.
      throw sneakyThrow(e);
    }
  }

  public VoucherDateComparator(SimpleDateFormat formatter) {
    this.formatter = formatter;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
