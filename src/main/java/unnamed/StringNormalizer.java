/*
 * Lower-cases with the English locale, turning null into an empty string; normalize also trims
 * unless keepWhitespace is true.
 */
package unnamed;

import java.util.Locale;

public final class StringNormalizer {

  public static String toLowerSafe(String s) {
    return (s != null) ? s.toLowerCase(Locale.ENGLISH) : "";
  }

  public static String trimLower(String s) {
    return toLowerSafe(s).trim();
  }

  public static String normalize(String value, boolean keepWhitespace) {
    return keepWhitespace ? toLowerSafe(value) : trimLower(value);
  }
}
