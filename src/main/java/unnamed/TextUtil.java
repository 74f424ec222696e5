package unnamed;

import java.util.Locale;

/**
 * Text search helpers for suggestion lists. Matching ignores case, and treats the Arabic forms of
 * yeh and kaf as the Persian ones, so that a query typed with either keyboard finds the text.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String normalize(CharSequence text) {
        return text.toString().replace('\u064A', '\u06CC').replace('\u0643', '\u06A9').toLowerCase(Locale.ROOT);
    }

    /** Where the query first occurs in the text, or -1 (also for a null text or query). */
    public static int indexOf(CharSequence text, CharSequence query) {
        if (text == null || query == null) return -1;
        return normalize(text).indexOf(normalize(query));
    }

    public static boolean contains(CharSequence text, CharSequence query) {
        return indexOf(text, query) >= 0;
    }

    /** Whether the text contains the query (a null text never matches, an empty query always). */
    public static boolean matches(CharSequence text, CharSequence query) {
        return contains(text, query);
    }
}
