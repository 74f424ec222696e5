/*
 * NumberPicker formatter that prints a value with at least two digits using %02d, through one
 * Formatter that writes into a shared StringBuilder. It rebuilds the formatter when the default
 * locale's zero digit no longer matches the cached one.
 */
package unnamed;

import android.widget.NumberPicker;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class TwoDigitFormatter implements NumberPicker.Formatter {
    public final StringBuilder builder = new StringBuilder();
    public final Object[] formatterArgs = new Object[1];
    public Formatter formatter;
    public char zeroDigit;

    public TwoDigitFormatter() {
        updateLocale(Locale.getDefault());
    }

    public static char zeroDigitFor(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale).getZeroDigit();
    }

    public final Formatter createFormatter(Locale locale) {
        return new Formatter(builder, locale);
    }

    public final void updateLocale(Locale locale) {
        formatter = createFormatter(locale);
        zeroDigit = zeroDigitFor(locale);
    }

    @Override
    public String format(int value) {
        final Locale currentLocale = Locale.getDefault();
        // Only the zero digit is compared, so a locale change that keeps the same digits reuses
        // the current formatter.
        if (zeroDigit != zeroDigitFor(currentLocale)) {
            updateLocale(currentLocale);
        }
        formatterArgs[0] = value;
        // The builder is emptied first because Formatter appends to it. Then 7 gives "07" and 123
        // gives "123".
        builder.delete(0, builder.length());
        formatter.format("%02d", formatterArgs);
        return formatter.toString();
    }
}
