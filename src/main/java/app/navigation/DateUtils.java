package app.navigation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Function collections related to Date formatting
 */
public final class DateUtils {
  /**
   * Create formatted current date string.
   *
   * @return Date string formatted as yyyy-MM-dd HH:mm:ss
   */
  public static final String currentDateTime() {
    // Uses the device's default time zone. The English locale keeps digits and names ASCII.
    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(
        new Date());
    w0.x.c.i.b(format, "simpleDateFormat.format(Date())");
    return format;
  }

  /**
   * Reformat date string from String to other date format.
   *
   *
   * @param dateString
   *     Date in String
   * @param formatFrom
   *     Format from
   * @param formatTo
   *     Format to
   * @return Formatted Date string
   */
  public static final String reformatDate(String dateString, String formatFrom, String formatTo) {
    // Parsing is lenient by default, so out-of-range fields roll over instead of failing.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatFrom, Locale.US);
    try {
      String format =
          new SimpleDateFormat(formatTo, Locale.ENGLISH)
              .format(simpleDateFormat.parse(dateString));
      w0.x.c.i.b(format, "simpleDateFormat.format(\u2026Format.parse(dateString))");
      return format;
    } catch (ParseException e) {
      // Safe Catch to prevent crash
      e.printStackTrace();
    }
    // Unparseable input yields an empty string instead of an exception, so callers must handle "".
    return "";
  }
}
