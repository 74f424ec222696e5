package unnamed;

/**
 * Rewrites the digits of a text before TypefaceUtils gives it the app's typeface. mode 0 leaves
 * text as it is; PERSIAN_DIGITS writes Latin and Arabic-Indic digits as Persian digits; LATIN_DIGITS
 * writes Persian and Arabic-Indic digits as Latin digits.
 */
public class TextTransformer {
    public static final int NONE = 0;
    public static final int PERSIAN_DIGITS = 1;
    public static final int LATIN_DIGITS = 2;

    public static int mode = NONE;

    public static String transform(String text) {
        if (text == null || mode == NONE) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int digit = -1;
            if (c >= '0' && c <= '9') digit = c - '0';
            else if (c >= '\u06F0' && c <= '\u06F9') digit = c - '\u06F0';
            else if (c >= '\u0660' && c <= '\u0669') digit = c - '\u0660';
            if (digit < 0) out.append(c);
            else out.append((char) ((mode == PERSIAN_DIGITS ? '\u06F0' : '0') + digit));
        }
        return out.toString();
    }
}
