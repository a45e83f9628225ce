package app.util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * The small string and view helpers that the code calls under several names (StringFormatter,
 * StringOutlines, Helpers and the compiler outline class): builders, concatenation, the
 * "Rp.%,d" amount formatting with ',' turned into '.', and layout inflation.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A StringBuilder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Same as {@link #newBuilder(String)}. */
    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    /** A StringBuilder holding first and second. */
    public static StringBuilder builderOf(Object first, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /** A StringBuilder holding first, second and third. */
    public static StringBuilder builderOf(Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /** Appends the values to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the values to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder sb, Object first, Object second, Object end) {
        sb.append(first);
        sb.append(second);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatPair(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatTriple(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * String.format(locale, format, args) with every {@code from} replaced by {@code to}, e.g.
     * "Rp.%,d" of 10000 gives "Rp.10.000". The count, expression text, ignore-case flag and mask
     * are the leftovers of the inlined Kotlin calls.
     */
    public static String formatAndReplace(Object[] args, int count, Locale locale, String format, String expression,
            String from, String to, boolean ignoreCase, int mask) {
        return String.format(locale, format, args).replace(from, to);
    }

    /** Same as {@link #formatAndReplace}. */
    public static String format(Object[] args, int count, Locale locale, String format, String expression,
            String from, String to, boolean ignoreCase, int mask) {
        return formatAndReplace(args, count, locale, format, expression, from, to, ignoreCase, mask);
    }

    /** Same as {@link #formatAndReplace}. */
    public static String formatString(Object[] args, int count, Locale locale, String format, String expression,
            String from, String to, boolean ignoreCase, int mask) {
        return formatAndReplace(args, count, locale, format, expression, from, to, ignoreCase, mask);
    }

    /** Puts the {@link #formatAndReplace} text into the view. */
    public static void setFormattedText(Object[] args, int count, Locale locale, String format, String expression,
            String from, String to, boolean ignoreCase, int mask, TextView view) {
        view.setText(formatAndReplace(args, count, locale, format, expression, from, to, ignoreCase, mask));
    }

    /** Inflates the layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The length of the field's text; name and expression only name it. */
    public static int validateField(EditText field, String name, String expression) {
        return field.getText().length();
    }

    /** The field's text. */
    public static String getFieldText(EditText field, String name) {
        return field.getText().toString();
    }

    /** The x where the drawable starts when it sits at the right edge {@code right}. */
    public static int leftOfDrawable(Drawable drawable, String expression, int right) {
        return right - drawable.getBounds().width();
    }
}
