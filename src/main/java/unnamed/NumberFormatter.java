package unnamed;

import java.util.Locale;

/**
 * Short form of a counter for the lists: 950 stays "950", 1200 becomes "1.2K", 3400000 "3.4M".
 */
public final class NumberFormatter {

    public NumberFormatter() {
    }

    public static String format(long count) {
        if (count < 1000L) {
            return String.valueOf(count);
        }
        if (count < 999950L) {
            return trim(String.format(Locale.ENGLISH, "%.1f", count / 1000.0)) + "K";
        }
        return trim(String.format(Locale.ENGLISH, "%.1f", count / 1000000.0)) + "M";
    }

    /** "12.0" becomes "12". */
    public static String trim(String number) {
        return number.endsWith(".0") ? number.substring(0, number.length() - 2) : number;
    }
}
